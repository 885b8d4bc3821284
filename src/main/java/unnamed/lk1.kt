/*
 * Minified holder kept under its name for its callers: s is clickable with the default enabled,
 * label and role; z and A are the search field's label and placeholder texts.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.raldevex.seerrctrl.R

object lk1 {
    @JvmStatic
    fun s(modifier: Modifier, enabled: Boolean, label: String?, role: Any?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(onClick = onClick)

    @JvmField
    val z: ComposableLambda = composableLambdaInstance(-1, false, @Composable { Text(stringResource(R.string.search)) })

    @JvmField
    val A: ComposableLambda = composableLambdaInstance(-2, false, @Composable { Text(stringResource(R.string.search_text)) })
}
