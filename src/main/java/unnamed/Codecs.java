/*
 * Builds five shared adapters once, when the class loads; each pairs a save lambda with a restore
 * lambda selected by a variant byte.
 */
package unnamed;

public abstract class Codecs {
   public static final CacheAdapter codecA = ValueRegistry.create(new SaveLambda((byte)3), new RestoreLambda((byte)10));
   public static final CacheAdapter codecB = ValueRegistry.create(new SaveLambda((byte)4), new RestoreLambda((byte)11));
   public static final CacheAdapter codecC = ValueRegistry.create(new SaveLambda((byte)5), new RestoreLambda((byte)12));
   public static final CacheAdapter codecD = ValueRegistry.create(new SaveLambda((byte)6), new RestoreLambda((byte)13));
   public static final CacheAdapter codecE = ValueRegistry.create(new SaveLambda((byte)7), new RestoreLambda((byte)14));
}
