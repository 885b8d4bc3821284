/*
 * SettingsScreens' scaffolds' container color under the name it reads it by: transparent, as
 * ServerStatusPanel's scaffold (the page's background shows through).
 */
package unnamed

import androidx.compose.ui.graphics.Color

object ColorValues {
    @JvmField val duration: Long = Color.Transparent.value.toLong()
}
