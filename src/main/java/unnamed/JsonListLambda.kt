/*
 * Bodies of SettingsScreens' list pages: kind 0 the jobs page, its loaded jobs and cache report
 * (data, ListDataLambda kind 0) as MultiStepAction kind 1's list (job rows whose schedule edit sets
 * state, run / cancel and cache flush through colors, the message host, then counter++); kind 1
 * the override rules page.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

class JsonListLambda(private val kind: Byte) : (PaddingValues, Composer, Int) -> Unit {
    @JvmField var data: LoadableState? = null
    @JvmField var colors: ColorScheme? = null
    @JvmField var state: MutableState<Any?>? = null
    @JvmField var navController: MutableIntState? = null

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = when (kind.toInt()) {
        0 -> composeWith(composer) {
            val load = data!!
            Box(Modifier.fillMaxSize().padding(padding)) {
                val value = load.content.value as Pair<*, *>?
                val error = load.errorMessage.value
                if (load.loading.value) LocalsHolder.loadingIndicator(null, currentComposer, 0, 0)
                else if (value == null && error != null) LocalsHolder.errorWithRetry(error, null, load.retry, currentComposer, 0, 0)
                else if (value != null) {
                    val list = MultiStepAction(1)
                    list.arg1 = state
                    list.arg2 = value.first
                    list.arg3 = value.second
                    list.arg4 = colors
                    list.arg5 = navController
                    LazyColumn { list.invoke(this) }
                }
            }
        }
        else -> composeWith(composer) { }
    }
}
