/*
 * Gives access to the current color scheme through a composition local and builds the dark scheme
 * from fixed ARGB values. The accent color is resolved through the stored preferences.
 */
package unnamed;

import android.content.SharedPreferences;

public final class AppColors {
    public static final int defaultIndex = 0;
    /**
     * defaultColor is reused as the third entry of the dark scheme.
     */
    public static final long defaultColor = ColorHelper.colorOf(4278190080L);

    /**
     * The scheme is read from ColorLocal, so this must be called during composition with a
     * Composer.
     */
    public static ColorSchemeData colors(Composer composer) {
        return (ColorSchemeData) composer.consume(ColorLocal.local);
    }

    public static ColorSchemeData darkColors() {
        SharedPreferences prefs = PreferenceHolder.prefs;
        // The first argument is true. The same preference-based accent lookup fills the second and
        // fourth entries, and the rest are constant colors.
        return new ColorSchemeData(
                true,
                PreferenceHolder.accentColor(ColorHelper.colorOf(4281908728L)),
                defaultColor,
                PreferenceHolder.accentColor(ColorHelper.colorOf(4281908728L)),
                ColorHelper.colorOf(4278190080L),
                ColorHelper.colorOf(4279308821L),
                ColorHelper.colorOf(4279900959L),
                ColorHelper.colorOf(4279308821L),
                ColorHelper.colorOf(4280229925L),
                ColorHelper.colorOf(4280032546L),
                ColorHelper.colorOf(4294243831L),
                ColorHelper.colorOf(4287533723L),
                ColorHelper.colorOf(4286217863L),
                ColorHelper.colorOf(4294668677L),
                ColorHelper.colorOf(4278190080L),
                ColorHelper.colorOf(4280690477L),
                ColorHelper.colorOf(4280229925L),
                ColorHelper.colorOf(4281216821L),
                ColorHelper.colorOf(3860602146L)
        );
    }
}
