/*
 * The value of the state that ItemCardRenderer kind 4 rows read (the decompiled names kept): the
 * kind of the listed results, with the icon drawn on each row (fontResolver) and the discover
 * path that a clicked result's id completes (listPath, e.g. "/discover/movies/studio/").
 */
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

class ThemeStateHolder(@JvmField val fontResolver: ImageVector?, @JvmField val listPath: String)
