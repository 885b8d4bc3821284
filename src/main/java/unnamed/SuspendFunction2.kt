/*
 * An effect's block as SettingsScreenContent declares it (ColorStaging): run in the effect's scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

fun interface SuspendFunction2 {
    suspend fun run(scope: CoroutineScope)
}
