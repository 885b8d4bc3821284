/*
 * Minified holder kept under its name for ItemCardRenderer: a is the material ListItem colors
 * with the given packed container color, the others at their defaults; textColors those with the
 * given packed text color for the headline and overline, on the screen's background (RowColors).
 */
package unnamed

import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object ve1 {
    @JvmStatic
    fun a(containerColor: Long, composer: Composer): ListItemColors {
        lateinit var colors: ListItemColors
        composeWith(composer) { colors = ListItemDefaults.colors(containerColor = Color(containerColor.toULong())) }
        return colors
    }

    @JvmStatic
    fun textColors(textColor: Long, composer: Composer): ListItemColors {
        lateinit var colors: ListItemColors
        composeWith(composer) {
            colors = ListItemDefaults.colors(Color.Transparent, Color(textColor.toULong()), overlineColor = Color(textColor.toULong()))
        }
        return colors
    }
}
