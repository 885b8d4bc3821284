/*
 * Content lambdas of ComposeContent; kind 7 is the push setup's automatic section: the "Set up"
 * button (ActionRenderer 18/19's label 19), which reads the server's webhook settings
 * (RequestCoroutine kind 9: GET into fourth, third the loading flag), then posts the new ones
 * pointing at this device's endpoint (ActionRunner id 11 through the message host in first).
 * Kind 4 is variant 0's loading-container content, the issues list (IssuesScreen): the loaded
 * issues (the state in third) as DialogLambda's rows, with the navigator in first and the session in
 * second; no_issues when there are none.
 * Kind 6 is the details page's row of the region's streaming services (a lazy list item): first the
 * flatrate providers (logoPath, name), second the ServerSettingsRepository, third the region's
 * watchProviders entry, whose link a logo opens, fourth the Context.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.raldevex.seerrctrl.R
import androidx.compose.ui.draw.clip
import coil3.compose.AsyncImage
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class ComposeSwitchLambda(@JvmField val kind: Byte) : (Any?, Composer, Int) -> Unit {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    @JvmField var fourth: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composeWith(composer) {
        if (kind.toInt() == 4) return@composeWith issues()
        if (kind.toInt() == 6) return@composeWith providers()
        val loading = third as MutableState<Any?>
        val webhook = fourth as MutableState<Any?>
        Button(onClick = {
            loading.value = true
            (second as CoroutineScope).launch {
                RequestCoroutine(null, webhook, loading, 9).invoke(null)
                val settings = webhook.value as JSONObject
                val setup = ActionRunner(11)
                setup.firstArg = first
                setup.secondArg = webhook
                setup.thirdArg = JsonUtils.optNonEmptyString(JsonUtils.optJsonObject(settings, "options"), "webhookUrl")
                setup.fourthArg = settings
                setup.fifthArg = UnifiedPushHelper.endpoint()
                setup.invoke()
            }
        }, Modifier.padding(16.dp), enabled = loading.value != true) {
            ActionRenderer(19).invoke(this, currentComposer, 0)
        }
    }

    @Composable
    private fun issues() {
        val items = (third as MutableState<*>).value as List<*>? ?: return
        if (items.isEmpty()) return Text(stringResource(R.string.no_issues), Modifier.padding(20.dp))
        val rows = DialogLambda()
        rows.showCached = true
        rows.cachedItems = items
        rows.server = second as ServerSettingsRepository
        rows.callbacks = first as NavHostController
        LazyColumn(Modifier.fillMaxSize(), contentPadding = LocalsHolder.LIST_PADDING, content = rows)
    }

    @Composable
    private fun providers() {
        val settings = second as ServerSettingsRepository
        val link = JsonUtils.optNonEmptyString(third as JSONObject?, "link")
        LazyRow(contentPadding = PaddingValues(horizontal = 20.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(first as List<*>) { provider ->
                AsyncImage(settings.buildImageUrl(JsonUtils.optNonEmptyString(provider as JSONObject, "logoPath"), "w92"),
                    JsonUtils.optNonEmptyString(provider, "name"),
                    Modifier.size(44.dp).clip(RoundedCornerShape(8.dp)).clickable(link != null) {
                        AppContextHolder.settings.openLink(fourth as Context, link!!)
                    })
            }
        }
    }
}
