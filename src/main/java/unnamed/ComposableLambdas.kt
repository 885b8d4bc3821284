/*
 * Holder under the name NotificationSettingsContent2 calls: composableLambda remembers a
 * composable lambda under its key (tg3.J).
 */
package unnamed

import androidx.compose.runtime.Composer

object ComposableLambdas {
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer) = tg3.J(key, block, composer)
}
