/*
 * Padding on all sides in dp for the compiled composables (the library's takes Dp, which Java can't
 * pass), and the payload step's icon in ScreenLambda kind 6, which was not recovered.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

object PaddingHelper {
    @JvmStatic
    fun padding(modifier: Modifier, all: Float) = modifier.padding(all.dp)

    @JvmStatic
    fun payloadIcon(): ImageVector = TODO("PaddingHelper.payloadIcon: icon not recovered")
}
