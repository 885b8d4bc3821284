/*
 * Gives access to the current color scheme through a composition local and builds the dark scheme
 * from fixed ARGB values. The accent color is resolved through the stored preferences.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;

public final class AppColors {
    public static final int defaultIndex = 0;
    /** The decompiled name of defaultIndex. */
    public static final int marker = defaultIndex;
    /**
     * defaultColor is reused as the third entry of the dark scheme.
     */
    public static final long defaultColor = ColorKt.Color(4278190080L);

    /**
     * The scheme is read from ThemeDefaults.colors, so this must be called during composition with
     * a Composer.
     */
    public static ThemeHolder2 colors(Composer composer) {
        return (ThemeHolder2) composer.consume(ThemeDefaults.colors);
    }

    public static ThemeHolder2 darkColors() {
        SharedPreferences prefs = AppContextHolder.prefs.prefs;
        // The first argument is true. The same preference-based accent lookup fills the second and
        // fourth entries, and the rest are constant colors.
        return new ThemeHolder2(
                true,
                PreferenceHolder.accentColor(ColorKt.Color(4281908728L)),
                defaultColor,
                PreferenceHolder.accentColor(ColorKt.Color(4281908728L)),
                ColorKt.Color(4278190080L),
                ColorKt.Color(4279308821L),
                ColorKt.Color(4279900959L),
                ColorKt.Color(4279308821L),
                ColorKt.Color(4280229925L),
                ColorKt.Color(4280032546L),
                ColorKt.Color(4294243831L),
                ColorKt.Color(4287533723L),
                ColorKt.Color(4286217863L),
                ColorKt.Color(4294668677L),
                ColorKt.Color(4278190080L),
                ColorKt.Color(4280690477L),
                ColorKt.Color(4280229925L),
                ColorKt.Color(4281216821L),
                ColorKt.Color(3860602146L)
        );
    }
}
