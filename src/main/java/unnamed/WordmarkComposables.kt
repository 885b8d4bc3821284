/*
 * The wordmark at the top of the More tab (see WordmarkHeader): the logo content, then the app's
 * name. Written from WordmarkHeader's call; the recovered sources hold neither the original layout
 * nor the logo's drawing, so defaultLogo is a placeholder: a solid circle in the accent colour.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object WordmarkComposables {
    /** The logo that WordmarkHeader always passes. */
    val defaultLogo: @Composable () -> Unit = {
        Box(Modifier.padding(end = 10.dp).size(28.dp).background(MaterialTheme.colorScheme.secondary, CircleShape))
    }

    @Composable
    fun Wordmark(name: String, modifier: Modifier?, logo: @Composable () -> Unit) {
        Row(modifier ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
            logo()
            Text(name, style = MaterialTheme.typography.titleLarge)
        }
    }
}
