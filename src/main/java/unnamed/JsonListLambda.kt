/*
 * Bodies of SettingsScreens' list pages: kind 0 the jobs page (MultiStepAction kind 1's list of jobs and
 * caches); kind 1 the override rules (GET /overrideRule): rows (ListItemContent 5 over the conditions)
 * edited on a tap (state = the rule), deleted (ApiRequestCall 4), Add rule (state = JSONObject()).
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.raldevex.seerrctrl.R
import org.json.JSONArray
import org.json.JSONObject

/**
 * The caller sets the four fields before invoking; each kind reads all of them, kind 0 by handing
 * state, colors and navController on to MultiStepAction, kind 1 directly.
 */
class JsonListLambda(private val kind: Byte) : (PaddingValues, Composer, Int) -> Unit {
    @JvmField var data: LoadableState? = null
    /**
     * Kind 1 calls only its show, passing a message, a callback and the delete block.
     */
    @JvmField var colors: ColorScheme? = null
    @JvmField var state: MutableState<Any?>? = null
    /**
     * An int state that the delete's callback increments; kind 0 passes it on to the job list.
     */
    @JvmField var navController: MutableIntState? = null

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = when (kind.toInt()) {
        0 -> composeWith(composer) {
            val load = data!!
            Box(Modifier.fillMaxSize().padding(padding)) {
                val value = load.content.value as Pair<*, *>?
                val error = load.errorMessage.value
                // Loading is checked first, so a reload shows the indicator even over old content;
                // the retry view appears only with no content, and with neither content nor error
                // the box stays empty.
                if (load.loading.value) LocalsHolder.loadingIndicator(null, currentComposer, 0, 0)
                else if (value == null && error != null) LocalsHolder.errorWithRetry(error, null, load.retry, currentComposer, 0, 0)
                else if (value != null) {
                    // The Pair's first and second go to MultiStepAction kind 1 as arg2 and arg3,
                    // and its invoke then emits the rows into the LazyColumn's scope.
                    val list = MultiStepAction(1)
                    list.arg1 = state
                    list.arg2 = value.first
                    list.arg3 = value.second
                    list.arg4 = colors
                    list.arg5 = navController
                    LazyColumn { list.invoke(this) }
                }
            }
        }
        // Kind 1 hands the composer straight to LocalsHolder.loadingOrError while the loaded array
        // is null, so no list is drawn until an answer is held.
        1 -> {
            val loaded = data!!.content.value as JSONArray?
            if (loaded == null) LocalsHolder.loadingOrError(data!!, Modifier.padding(padding), composer)
            else composeWith(composer) {
                LazyColumn(Modifier.padding(padding)) {
                    items(JsonUtils.toJsonObjectList(loaded)) { rule ->
                        val conditions = listOf("users" to R.string.users_3, "genre" to R.string.genres_2, "language" to R.string.language, "keywords" to R.string.keywords_2)
                            .mapNotNull { (key, label) -> JsonUtils.optNonEmptyString(rule, key)?.let { stringResource(label, it) } }
                        // Supporting text keeps only those of the four condition fields that are
                        // non-empty strings, each put into its label's format and joined by
                        // list_separator: a rule with just genre and language set shows two parts.
                        // A tap stores the rule in state for editing.
                        ListItem(
                            { ListItemContent(5).apply { json = rule }.invoke(currentComposer, 0) },
                            Modifier.clickable { state!!.value = rule },
                            supportingContent = { Text(conditions.joinToString(stringResource(R.string.list_separator))) },
                            trailingContent = {
                                IconButton({
                                    // show gets the deleted text, a callback that increments
                                    // navController, and the block running ApiRequestCall code 4
                                    // on this rule; when each of them runs is for show to decide.
                                    colors!!.show(AppContextHolder.getString(R.string.deleted), { navController!!.intValue++ }) { ApiRequestCall(rule, null, 4).invoke() }
                                }) { IconContentLambda(20).invoke(currentComposer, 0) }
                            },
                        )
                    }
                    // Trailing row after all rules; the empty JSONObject it puts in state stands
                    // for a new rule, as opposed to a tapped existing one.
                    item {
                        ListItem({ Text(stringResource(R.string.add_rule)) }, Modifier.clickable { state!!.value = JSONObject() },
                            leadingContent = { Icon(ActionIcons.addIcon(), null) })
                    }
                }
            }
        }
        else -> composeWith(composer) { }
    }
}
