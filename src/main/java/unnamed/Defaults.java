/*
 * Exposes the default role and makes CornerSizeToken initialise when this class loads.
 */
package unnamed;

public abstract class Defaults {
    public static final SwHolder defaultRole = SwHolder.Primary;

    static {
        // read only so that CornerSizeToken gets initialised
        final CornerSizeToken shape = CornerSizeToken.CornerExtraLarge;
    }
}
