/*
 * The first item of MultiCaseLambda case 3's list (a static composable lambda); its body was not
 * recovered and it shows nothing.
 */
package unnamed

import androidx.compose.runtime.Composer

object ChannelFactory {
    @JvmField val EMPTY: Function3<Any?, Any?, Any?, Any?> = gz(0, false, { _: Any?, _: Composer, _: Int -> })
}
