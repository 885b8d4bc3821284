/*
 * The step card of ScreenLambda kind 6: title, body, icon, two colors, two flags, a click action,
 * a slot and a trailing block (default bit i = argument i): a row with the icon, the title over the
 * body, and the trailing block at the end; the whole row runs the click action when there is one.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

object ScaleAnimator2 {
    @JvmStatic
    fun showStepCard(
        title: String, body: String, icon: ImageVector?, color: Long, secondColor: Long, first: Boolean, second: Boolean,
        onClick: (() -> Unit)?, slot: Any?, trailing: ((Composer, Int) -> Unit)?, composer: Composer, changed: Int, default: Int
    ) = composeWith(composer) {
        val colors = ThemeDefaults.colors.current
        val base = Modifier.fillMaxWidth()
        Row((if (onClick != null) base.clickable(onClick = onClick) else base).padding(horizontal = 20.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically) {
            if (icon != null) {
                Icon(icon, null, tint = Color((if (default and (1 shl 3) == 0) color else colors.accentColor).toULong()))
                Spacer(Modifier.width(16.dp))
            }
            Column(Modifier.weight(1f)) {
                Text(title, fontWeight = FontWeight.SemiBold)
                Text(body, color = Color(colors.mutedText.toULong()))
            }
            trailing?.invoke(currentComposer, 0)
        }
    }

    /** ActionRenderer's play and retry icons (ActionIcons), under the names it calls. */
    @JvmStatic fun playIcon() = ActionIcons.playIcon()
    @JvmStatic fun runIcon() = ActionIcons.playIcon()
    @JvmStatic fun retryIcon() = ActionIcons.retryIcon()
}
