/*
 * The payload step's icon in ScreenLambda kind 6. It was not recovered.
 */
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

object PaddingHelper {
    @JvmStatic
    fun payloadIcon(): ImageVector = TODO("PaddingHelper.payloadIcon: icon not recovered")
}
