/*
 * A chosen set of ids kept in snapshot state (the request sheet's seasons and tags): a
 * SnapshotStateList<Int> under the names its callers use (ClickHandler in SubmitRequestJob,
 * SelectedSeasons in RequestSheetContent); ids is the chosen ids as a list.
 */
package unnamed

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

class ItemSelection(private val items: SnapshotStateList<Int> = mutableStateListOf()) : SelectedSeasons, ClickHandler, MutableList<Int> by items {
    val ids: List<Int> get() = items.toList()

    companion object {
        /** SettingsScreens' name for Kotlin's empty set: settingsForm's keys when none are given. */
        @JvmField val empty: Set<Any?> = emptySet()
    }
}
