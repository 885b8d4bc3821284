/*
 * Click of a multi-select user row (ItemCardRenderer's default kind): while a selection is made it
 * adds or removes the row's id (contains says whether it is in), otherwise it opens user/<id>.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavHostController

class SelectLambda : () -> Unit {
    @JvmField var selection: SnapshotStateList<Int>? = null
    @JvmField var contains = false
    @JvmField var id = 0
    @JvmField var navState: NavHostController? = null

    override fun invoke() {
        val selection = selection!!
        when {
            selection.isEmpty() -> LocalsHolder.navigate(navState!!, "user/$id")
            contains -> selection.remove(id)
            else -> selection.add(id)
        }
    }
}
