/*
 * LaunchedEffect(key1, key2) { block } for SettingsScreenContent.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect

/**
 * The effect restarts whenever key1 or key2 changes, and the block receives the effect's coroutine
 * scope.
 */
object EffectHelpers {
    @JvmStatic
    fun launchEffect(key1: Any?, key2: Any?, block: SuspendFunction2, composer: Composer) = composeWith(composer) {
        LaunchedEffect(key1, key2) { block.run(this) }
    }
}
