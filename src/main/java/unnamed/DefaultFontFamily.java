/*
 * Filter whose only behavior of its own is printing itself as FontFamily.Default.
 */
package unnamed;

public final class DefaultFontFamily extends AbstractFilter {
    @Override
    public final String toString() {
        return "FontFamily.Default";
    }
}
