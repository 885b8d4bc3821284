/*
 * The filters of ComposeContent variant 0's chip row; ComposeRecord kind 8 shows a chip's label.
 * All is listed only when the caller asks for it.
 */
package unnamed

import com.raldevex.seerrctrl.R

enum class ItemFilter(@JvmField val label: Int) {
    All(R.string.all), Open(R.string.open), Resolved(R.string.resolved);

    companion object {
        @JvmField val ALL_VALUES: List<ItemFilter> = entries.toList()
    }
}
