/*
 * MovieInfoContent's override rule row line (kind 1): its conditions (users, genres, language,
 * keywords: the non-null of items) joined by the list separator.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.raldevex.seerrctrl.R

class ListLambda(private val kind: Byte) : (Composer, Int) -> Unit {
    @JvmField var items: List<*>? = null

    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        Text(items.orEmpty().filterNotNull().joinToString(stringResource(R.string.list_separator)))
    }
}
