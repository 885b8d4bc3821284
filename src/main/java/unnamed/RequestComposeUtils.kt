/*
 * The trailing blocks of the push setup steps in ScreenLambda kind 6: the webhook URL's and the
 * payload's cards end with a copy icon (a tap copies the value); the types step's block, shown
 * through ResultKt.renderBlock before its card, is a divider that sets the last step apart.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object RequestComposeUtils {
    @JvmField val webhookTrailing: (Composer, Int) -> Unit = { composer, _ -> copyIcon(composer) }
    @JvmField val payloadStepTrailing: (Composer, Int) -> Unit = { composer, _ -> copyIcon(composer) }
    @JvmField val typesStepTrailing: (Composer, Int) -> Unit = { composer, _ ->
        composeWith(composer) { HorizontalDivider(Modifier.padding(horizontal = 20.dp)) }
    }

    private fun copyIcon(composer: Composer) = composeWith(composer) {
        Icon(ActionIcons.copyIcon(), null, tint = Color(ThemeDefaults.colors.current.mutedText.toULong()))
    }
}
