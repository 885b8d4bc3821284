/*
 * SettingsScreens' info row: the material ListItem colors with the given packed text color for its
 * label and value (ve1.textColors), and the stability flag of ListItemDefaults that its changed mask carries. Java: Kotlin
 * can't read the compiler's $stable field.
 */
package unnamed;

import androidx.compose.material3.ListItemColors;
import androidx.compose.material3.ListItemDefaults;
import androidx.compose.runtime.Composer;

public final class RowColors {
    private RowColors() {}

    public static final int stability = ListItemDefaults.$stable;

    public static ListItemColors rowColors(long textColor, Composer composer) { return ve1.textColors(textColor, composer); }
}
