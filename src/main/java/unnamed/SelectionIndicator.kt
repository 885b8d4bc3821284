/*
 * The leading slot of a multi-select user row (ItemCardRenderer's default kind): while a
 * selection is made, a check box of whether the row's id is in it (a tap adds or removes it);
 * otherwise a person icon.
 */
package unnamed

import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import org.json.JSONObject

class SelectionIndicator : (Composer, Int) -> Unit {
    @JvmField var selection: SnapshotStateList<Int>? = null
    @JvmField var contains = false
    @JvmField var id = 0
    @JvmField var item: JSONObject? = null

    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        val selection = selection!!
        if (selection.isEmpty()) Icon(ActionIcons.defaultIcons(), null)
        else Checkbox(contains, { if (it) selection.add(id) else selection.remove(id) })
    }
}
