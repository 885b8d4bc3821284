/*
 * Minified holder of ContentScale's companion (d), which the decompiled image calls touch before
 * reading a scale from d40.
 */
package unnamed

import androidx.compose.ui.layout.ContentScale

object e40 {
    @JvmField
    val d: ContentScale.Companion = ContentScale
}
