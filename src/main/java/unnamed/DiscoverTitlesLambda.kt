/*
 * SKELETON (lead, being filled by a helper): discover sliders loader
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import org.json.JSONObject

class DiscoverTitlesLambda(private val sliders: androidx.compose.runtime.snapshots.SnapshotStateList<Any?>, private val busy: MutableState<Any?>, completion: Any?, private val kind: Byte) : DrawDelegate {
    override fun invoke(continuation: Any?): Any? = null
}
