/*
 * Content lambdas of ComposeContent; kind 7 is the push setup's automatic section: the "Set up"
 * button (ActionRenderer 18/19's label 19), which reads the server's webhook settings
 * (RequestCoroutine kind 9: GET into fourth, third the loading flag), then posts the new ones
 * pointing at this device's endpoint (ActionRunner id 11 through the message host in first).
 * Kind 4 is variant 0's loading-container content; its body was not recovered and it shows nothing.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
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

class ComposeSwitchLambda(@JvmField val kind: Byte) : (ColumnScope, Composer, Int) -> Unit {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: MutableState<Any?>? = null
    @JvmField var fourth: MutableState<Any?>? = null

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composeWith(composer) {
        if (kind.toInt() == 4) return@composeWith
        val loading = third!!
        val webhook = fourth!!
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
}
