/*
 * Minified name of a TextStyle as SettingsComponentsKt.header holds its description's (style, the
 * library's), handed to d53.c.
 */
package unnamed

import androidx.compose.ui.text.TextStyle

class x53(@JvmField val style: TextStyle)
