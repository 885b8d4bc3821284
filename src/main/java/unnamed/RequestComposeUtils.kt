/*
 * The trailing blocks of the push setup steps in ScreenLambda kind 6: the webhook URL's and the
 * payload's cards end with a copy icon (a tap copies the value); the types step's block, shown
 * through ResultKt.renderBlock before its card, is a divider that sets the last step apart.
 * ItemCardRenderer's: renderResultItem, a request's row on a media page (who asked and when, its
 * status, a tap opens it), and scaleSpec, the check icon of its option rows once built.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import com.raldevex.seerrctrl.R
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

    /** onChanged is for a change made from the row; the row makes none. */
    @JvmStatic
    fun renderResultItem(request: JSONObject, onChanged: () -> Unit, onOpen: () -> Unit, composer: Composer, changed: Int) =
        composeWith(composer) {
            val by = JsonUtils.optNonEmptyString(JsonUtils.optJsonObject(request, "requestedBy"), "displayName") ?: stringResource(R.string.someone)
            val status = when (RequestStatus.fromCode(JsonUtils.optIntOrDefault(request, "status", 0))) {
                RequestStatus.Pending -> R.string.request_pending
                RequestStatus.Approved -> R.string.approved
                RequestStatus.Declined -> R.string.declined
                RequestStatus.Failed -> R.string.request_failed
                RequestStatus.Completed -> R.string.request_completed
            }
            ListItem(
                { Text(stringResource(R.string.requested_by_time, by, JsonUtils.formatDate(JsonUtils.optNonEmptyString(request, "createdAt")) ?: "")) },
                Modifier.clickable(onClick = onOpen),
                supportingContent = {
                    Text(stringResource(status) + if (JsonUtils.optBooleanOrDefault(request, "is4k", false)) " · 4K" else "")
                },
            )
        }

    private fun copyIcon(composer: Composer) = composeWith(composer) {
        Icon(ActionIcons.copyIcon(), null, tint = Color(ThemeDefaults.colors.current.mutedText.toULong()))
    }
}
