/*
 * The decompiled holder of Android's LocalContext composition local.
 */
package unnamed

import androidx.compose.ui.platform.LocalContext

object CompositionLocals {
    @JvmField val localContext = LocalContext
}
