/*
 * Name RequestCardContent gives the material theme's color scheme (colorScheme(composer), read for
 * surfaceVariant, packed); STABLE is the stability flag the compiler wrote beside it.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer

object ThemeAccess {
    @JvmField val STABLE = 0

    class Colors(@JvmField val surfaceVariant: Long)

    @JvmStatic
    fun colorScheme(composer: Composer): Colors {
        var colors: Colors? = null
        composeWith(composer) { colors = Colors(MaterialTheme.colorScheme.surfaceVariant.value.toLong()) }
        return colors!!
    }
}
