/*
 * LazyColumn contents. Kind 14 is a picker: one row per item, the selected index marked, a click
 * hands the index to onSelect. Kind 2 is the request list, whose rows are not built yet: it adds
 * none.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ListItem
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier

class ThreeArgLambda(private val kind: Byte) : (LazyListScope) -> Unit {
    @JvmField var state: Any? = null
    @JvmField var other: Any? = null
    @JvmField var extra: Any? = null
    @JvmField var value: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        if (kind.toInt() != 14) return
        val onSelect = value as (Any?) -> Unit
        scope.itemsIndexed(state as List<Any?>) { index, item ->
            ListItem(
                headlineContent = { Text(item.toString()) },
                modifier = Modifier.clickable { onSelect(index) },
                trailingContent = { RadioButton(index == extra, { onSelect(index) }) },
            )
        }
    }
}
