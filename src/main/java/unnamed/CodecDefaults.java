/*
 * A shared Codec built once when the class loads; its provider is created only on Android and is
 * null elsewhere.
 */
package unnamed;

public final class CodecDefaults {
    public static final Codec defaultInstance;

    static {
        Codec codec = new Codec((byte) 9, false);
        codec.provider = PlatformUtils.isAndroid() ? codec.createProvider() : null;
        defaultInstance = codec;
    }
}
