/*
 * Holds one shared PaddingValues of 12 for its first and third values and 0 for the others.
 */
package unnamed;

public abstract class DefaultContentPadding {
    public static final PaddingValues padding;

    static {
        float f = DpConstants.DEFAULT_PADDING;
        padding = new PaddingValues(12.0f, 0.0f, 12.0f, 0.0f);
    }
}
