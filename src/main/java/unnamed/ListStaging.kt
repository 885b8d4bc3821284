/*
 * Rows of the details page's lists (items of items). Kind 3: an issue, its type and first comment,
 * opening the issue page (NavigationTask kind 0). Kind 4: a download, its title and progress.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.json.JSONObject

/**
 * Kind 3 draws issue rows and any other kind draws download rows. items must be set before the
 * list asks for a row.
 */
class ListStaging(@JvmField val kind: Byte) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @JvmField var items: List<*>? = null

    /**
     * index is the row's position in items. It must be within range, and that element must be a
     * JSONObject.
     */
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = composeWith(composer) {
        val item = items!![index] as JSONObject
        if (kind.toInt() == 3) {
            // The navigator is read here, during composition, because the click lambda runs
            // outside composition and can't read the local.
            val open = NavigationTask(0)
            open.navigator = LocalsHolder.navigationKey.current
            open.payload = item
            Column(Modifier.fillMaxWidth().clickable { open.invoke() }.padding(horizontal = 20.dp, vertical = 6.dp)) {
                // A missing issueType reads as 0 before it is turned into a label.
                Text(IssueTypes.label(JsonUtils.optIntOrDefault(item, "issueType", 0)))
                // The second line appears only when Checks.summary returns non-null, and it is
                // clipped to two lines.
                Checks.summary(item)?.let { Text(it, maxLines = 2, style = MaterialTheme.typography.bodySmall) }
            }
        } else {
            val size = JsonUtils.optLongValue(item, "size")
            val left = JsonUtils.optLongValue(item, "sizeLeft")
            Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 6.dp)) {
                Text(JsonUtils.optNonEmptyString(item, "title") ?: "", maxLines = 1)
                // Progress is (size - sizeLeft) / size; for example, size 1000 and sizeLeft 250
                // give 0.75. A size of 0 or less shows 0, which avoids dividing by zero.
                LinearProgressIndicator({ if (size > 0) (size - left).toFloat() / size else 0f }, Modifier.fillMaxWidth().padding(top = 4.dp))
            }
        }
    }
}
