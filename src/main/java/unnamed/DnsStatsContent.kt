/*
 * Kind 0: the DNS cache's stats block of the admin cache list (MultiStepAction kind 1): each stat of
 * stats as a "name: value" line.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.json.JSONObject

class DnsStatsContent(private val kind: Byte) : (LazyItemScope, Composer, Int) -> Unit {
    @JvmField var stats: JSONObject? = null

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composeWith(composer) {
        Column(Modifier.padding(horizontal = 20.dp)) {
            for (key in stats!!.keys()) Text("$key: ${stats!!.opt(key)}")
        }
    }
}
