/*
 * Holds four shared KeyedLambda instances, each pairing a fixed int key and false with a different
 * HashFunction body.
 */
package unnamed;

public abstract class HashConstants {
    public static final KeyedLambda ALPHA = new KeyedLambda(-489887388, false, HashFunction.ALPHA_BODY);
    public static final KeyedLambda BETA = new KeyedLambda(1629163587, false, HashFunction.BETA_BODY);
    public static final KeyedLambda GAMMA = new KeyedLambda(-546752734, false, HashFunction.GAMMA_BODY);
    public static final KeyedLambda DELTA = new KeyedLambda(1572298241, false, HashFunction.DELTA_BODY);
}
