/*
 * The trailing blocks of the push setup steps in ScreenLambda kind 6: the webhook URL's and the
 * payload's cards end with a copy icon (a tap copies the value); the types step's block, shown
 * through ResultKt.renderBlock before its card, is a divider that sets the last step apart.
 * ItemCardRenderer's: renderResultItem, a request's card on a media page (AccountSummaryContent),
 * and scaleSpec, the check icon of its option rows once built.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.graphics.vector.ImageVector
import org.json.JSONObject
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

    @JvmField var scaleSpec: ImageVector? = null

    /**
     * The request's card (AccountSummaryContent: who asked and when, status, seasons; for a manager
     * approve / decline, or retry when it failed; for a pending one its owner's or a manager's cancel,
     * DELETE /request/{id}); onChanged reloads the page after an action, a tap opens it to edit.
     */
    @JvmStatic
    fun renderResultItem(request: JSONObject, onChanged: () -> Unit, onOpen: () -> Unit, composer: Composer, changed: Int) =
        composeWith(composer) {
            val session = AppContextHolder.session
            val by = JsonUtils.optJsonObject(request, "requestedBy")
            val manager = session.hasPermission(longArrayOf(16L), false)
            val host = LocalsHolder.messages.current
            val content = AccountSummaryContent()
            content.mediaJson = request
            content.userJson = by
            content.loadState = RequestStatus.fromCode(JsonUtils.optIntOrDefault(request, "status", 0))
            content.canRetry = manager
            content.hasCache = manager || JsonUtils.optIntOrDefault(by, "id", -1) == session.getUserId()
            content.retryCallback = host
            content.onRetry = Lambda0 { onChanged() }
            content.onRefresh = Lambda0 {
                val cancel = RequestActionHandler(0)
                cancel.state = host
                cancel.callback = { onChanged() }
                cancel.request = request
                cancel.send(12)
            }
            Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp).clickable(onClick = onOpen)) {
                content.invoke(this, currentComposer, 0)
            }
        }

    private fun copyIcon(composer: Composer) = composeWith(composer) {
        Icon(ActionIcons.copyIcon(), null, tint = Color(ThemeDefaults.colors.current.mutedText.toULong()))
    }
}
