/*
 * Minified holder of the sheet content's insets step (E): the navigation bars' padding.
 */
package unnamed

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier

object so {
    @JvmStatic
    fun E(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
}
