/*
 * The decompiled holder of rememberComposableLambda (tg3.J) under its callers' names, and of the
 * watchlist's remove icon (ActionIcons.removeIcon).
 */
package unnamed

import androidx.compose.runtime.Composer

object ComposableFactory {
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Composer) = tg3.J(key, block, composer)
    @JvmStatic fun rememberLambda(key: Int, block: Any, composer: Composer) = tg3.J(key, block, composer)
    @JvmStatic fun rememberComposableLambda(key: Int, block: Any, composer: Composer) = tg3.J(key, block, composer)
    @JvmStatic fun removeIcon() = ActionIcons.removeIcon()
}
