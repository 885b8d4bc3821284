/*
 * SettingsScreens' info row: the material ListItem colors with the given packed container color
 * (as ve1.a), and the stability flag of ListItemDefaults that its changed mask carries. Java: Kotlin
 * can't read the compiler's $stable field.
 */
package unnamed;

import androidx.compose.material3.ListItemColors;
import androidx.compose.material3.ListItemDefaults;
import androidx.compose.runtime.Composer;

public final class RowColors {
    private RowColors() {}

    public static final int stability = ListItemDefaults.$stable;

    public static ListItemColors rowColors(long containerColor, Composer composer) { return ve1.a(containerColor, composer); }
}
