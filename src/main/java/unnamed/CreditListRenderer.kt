/*
 * The label of the person page's credit chips: kind 0 names the cast list, kind 1 the crew list,
 * each with its number of items.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.raldevex.seerrctrl.R

class CreditListRenderer(private val kind: Byte) : (Composer, Int) -> Unit {
    @JvmField var items: Any? = null

    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        val count = (items as List<*>).size
        Text(stringResource(if (kind.toInt() == 0) R.string.cast_count else R.string.crew_count, count))
    }
}
