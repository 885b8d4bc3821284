/*
 * The step card of ScreenLambda kind 6: title, body, icon, two colors, two flags, a click action,
 * a slot and a trailing block (default bit i = argument i). Its body was not recovered.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

object ScaleAnimator2 {
    @JvmStatic
    fun showStepCard(
        title: String, body: String, icon: ImageVector?, color: Long, secondColor: Long, first: Boolean, second: Boolean,
        onClick: (() -> Unit)?, slot: Any?, trailing: ((Composer, Int) -> Unit)?, composer: Composer, changed: Int, default: Int
    ): Unit = TODO("ScaleAnimator2.showStepCard: body not recovered")
}
