/*
 * The jobs page's effect (SettingsScreens.jobsSettings, kind 0), launched again with each load:
 * while one of the loaded jobs runs, the page loads again after a short wait, so the row shows its
 * end.
 */
package unnamed

import kotlinx.coroutines.delay
import org.json.JSONObject

class JobsLoaderLambda(private val loadState: LoadableState, completion: Any?, private val kind: Byte) : EffectBlock {
    override suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
        val jobs = (loadState.content.value as Pair<*, *>?)?.first as List<*>? ?: return
        if (jobs.any { JsonUtils.optBooleanOrDefault(it as JSONObject, "running", false) }) {
            delay(2000)
            loadState.retry()
        }
    }
}
