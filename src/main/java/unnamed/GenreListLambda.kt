/*
 * Content of the collection header's request button (MovieDetailsScreen), kind 3: "Request" with
 * the number of movies it would request (items).
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.raldevex.seerrctrl.R

class GenreListLambda(private val kind: Byte) : (RowScope, Composer, Int) -> Unit {
    @JvmField var items: List<*>? = null

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composeWith(composer) {
        Text(stringResource(R.string.request) + " (" + items!!.size + ")")
    }
}
