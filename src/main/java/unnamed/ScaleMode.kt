/*
 * The type RequestSheetContent gives the poster's content scale (SizeHelper.imageScale).
 */
package unnamed

import androidx.compose.ui.layout.ContentScale

class ScaleMode(scale: ContentScale) : ContentScale by scale
