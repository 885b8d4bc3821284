/*
 * The chips of DiscoverFiltersContent's flow rows: kind 0 the genres, kind 1 the streaming
 * services; primary is the list (JSON objects with id and name), secondary the chosen ids, which a
 * tap adds or removes.
 */
package unnamed

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import org.json.JSONObject

class ChipGroupLambda(private val kind: Byte) : (FlowRowScope, Composer, Int) -> Unit {
    @JvmField var primary: List<*>? = null
    @JvmField var secondary: SnapshotStateList<Any?>? = null

    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) = composeWith(composer) {
        val chosen = secondary!!
        for (item in primary!!.filterIsInstance<JSONObject>()) {
            val id = item.optInt("id")
            FilterChip(id in chosen, { if (!chosen.remove(id)) chosen.add(id) }, { Text(item.optString("name")) })
        }
    }
}
