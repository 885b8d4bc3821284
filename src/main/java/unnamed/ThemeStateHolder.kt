/*
 * The value of the state that ItemCardRenderer kind 4 rows read (the decompiled names kept): the
 * kind of the listed results, with the icon drawn on each row (fontResolver) and the discover list
 * that a clicked result opens: its path and the query key that takes the result's id (e.g.
 * "/discover/movies" and "studio", "/discover/tv" and "network", "/discover/movies" and "keywords").
 */
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

class ThemeStateHolder(@JvmField val fontResolver: ImageVector?, @JvmField val listPath: String, @JvmField val queryKey: String)
