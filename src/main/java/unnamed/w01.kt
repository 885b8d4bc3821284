/*
 * Minified name of an icon (ImageVector) as the manage panel holds it: vector is the library's
 * icon. The icon holders (rz0, pi3, lk1, sz0, tx0, x9) cache and hand out these.
 */
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

class w01(@JvmField val vector: ImageVector)
