/*
 * The logs page's body (SettingsScreens.logsSection): the level chips (level), the filter text
 * (extra) and page size chips (state) over the loaded records (payload, LogsLoaderLambda), newest
 * first: time, level and label, then the message (ListItemContent kind 4).
 */
package unnamed

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.json.JSONObject

/**
 * A composable body that takes the scaffold's padding. All four fields below must be set before
 * invoke, because invoke dereferences each of them with !!.
 */
class LogsContentLambda() : (PaddingValues, Composer, Int) -> Unit {
    /**
     * The load state behind the list area: its loading, errorMessage, content and retry decide
     * what the box shows.
     */
    @JvmField var payload: LoadableState? = null
    /**
     * The filter text. invoke casts its value to String, so it must hold a String, even an empty
     * one, before the first composition.
     */
    @JvmField var extra: MutableState<Any?>? = null
    @JvmField var level: MutableState<Any?>? = null
    @JvmField var state: MutableIntState? = null

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composeWith(composer) {
        val load = payload!!
        val filter = extra!!
        val level = level!!
        val pageSize = state!!
        Column(Modifier.fillMaxSize().padding(padding)) {
            Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (name in listOf("debug", "info", "warn", "error")) {
                    // A chip is selected when the level's value equals its name, and tapping it
                    // writes that name. No chip clears the level, so once one is chosen a chip
                    // stays selected. For example, "warn" highlights only the WARN chip.
                    FilterChip(level.value == name, { level.value = name }, { Text(name.uppercase()) })
                }
                for (size in listOf(50, 100, 200)) {
                    // The same holds for the page size: an intValue of 100 highlights the "100"
                    // chip, and a size outside 50, 100 and 200 highlights none.
                    FilterChip(pageSize.intValue == size, { pageSize.intValue = size }, { Text(size.toString()) })
                }
            }
            // Each keystroke writes the new text straight into the filter state. The label is
            // drawn by IconContentLambda kind 29.
            OutlinedTextField(filter.value as String, { filter.value = it }, Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                label = { IconContentLambda(29).invoke(currentComposer, 0) }, singleLine = true)
            Box(Modifier.fillMaxSize()) {
                // Null content means nothing has loaded yet. Any non-null value is treated as the
                // list of records.
                val records = load.content.value as List<*>?
                val error = load.errorMessage.value
                // The order matters. Loading hides both an error and older records, and the error
                // with retry shows only when there are no records. Records that come with an error
                // still show. When nothing is loading and there are neither records nor an error,
                // the box stays empty.
                if (load.loading.value) LocalsHolder.loadingIndicator(null, currentComposer, 0, 0)
                else if (records == null && error != null) LocalsHolder.errorWithRetry(error, null, load.retry, currentComposer, 0, 0)
                else if (records != null) LazyColumn(contentPadding = PaddingValues(16.dp)) {
                    // Every record must be a JSONObject, or the cast in the next line throws.
                    items(records) { record ->
                        val json = record as JSONObject
                        // A missing or empty timestamp, level or label turns into an empty string,
                        // so such a record's header reads " ·  · ".
                        val time = JsonUtils.formatDateTime(JsonUtils.optNonEmptyString(json, "timestamp")) ?: ""
                        Text("$time · ${(JsonUtils.optNonEmptyString(json, "level") ?: "").uppercase()} · ${JsonUtils.optNonEmptyString(json, "label") ?: ""}",
                            style = MaterialTheme.typography.labelSmall)
                        // The message itself is drawn from the same record by ListItemContent kind
                        // 4.
                        val message = ListItemContent(4)
                        message.json = json
                        message.invoke(currentComposer, 0)
                        HorizontalDivider(Modifier.padding(vertical = 6.dp))
                    }
                }
            }
        }
    }
}
