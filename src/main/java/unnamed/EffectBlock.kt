/*
 * The body of a screen's effect that SettingsApiCalls.runEffect launches (LaunchedEffect): a suspend
 * block run in the effect's scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

fun interface EffectBlock {
    suspend fun run(scope: CoroutineScope)
}
