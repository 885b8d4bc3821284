/*
 * SKELETON (lead, being filled by a helper): dialog titles: job 0, override rule 8
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import org.json.JSONObject

class JsonTitleLambda(private val kind: Byte) : (Composer, Int) -> Unit {
    @JvmField var json: JSONObject? = null

    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) { }
}
