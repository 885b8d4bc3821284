/* Minified holder kept under its name for ProfileScreenLambda: the save button's label. */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.raldevex.seerrctrl.R

object ComposableSingletons {
    @JvmField val SAVE_BUTTON_CONTENT: (RowScope, Composer, Int) -> Unit = { _, composer, _ -> composeWith(composer) { Text(stringResource(R.string.save)) } }
}
