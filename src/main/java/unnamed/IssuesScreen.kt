/*
 * The issues list (route issues, from the More tab for a user who may view or manage issues):
 * ComposeContent variant 0, the filter chips (All, Open, Resolved) above the list that GET /issue
 * loads for the chosen filter (newest first); a chip clears the list and it loads again. Its rows
 * (ComposeSwitchLambda kind 4) open the issue's page.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.CancellationException

@Composable
fun IssuesScreen() {
    val filter = remember { mutableStateOf<Any?>(ItemFilter.Open) }
    val attempt = remember { mutableIntStateOf(0) }
    val state = remember { LoadableState { attempt.intValue++ } }
    LaunchedEffect(filter.value, attempt.intValue) {
        state.loading.value = true
        state.errorMessage.value = null
        try {
            val page = AppContextHolder.api.getObject("/issue", mapOf("take" to 50, "skip" to 0, "sort" to "added",
                "filter" to (filter.value as ItemFilter).name.lowercase()))
            state.content.value = JsonUtils.toJsonObjectList(JsonUtils.optJsonArray(page, "results"))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            state.errorMessage.value = e.message ?: e.toString()
        }
        state.loading.value = false
    }
    val list = ComposeContent(0.toByte())
    list.first = state
    list.second = true
    list.third = LocalsHolder.navigationKey.current
    list.fourth = filter
    list.fifth = state.content
    list.sixth = state.content
    list.seventh = AppContextHolder.session
    list.invoke(PaddingValues(), currentComposer, 0)
}
