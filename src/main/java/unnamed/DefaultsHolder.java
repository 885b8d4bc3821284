/*
 * Exposes one shared ComposeSlot, built from byte 6, as DEFAULT.
 */
package unnamed;

public abstract class DefaultsHolder extends BaseDefaults {
    public static final ComposeSlot DEFAULT = new ComposeSlot((byte) 6);
}
