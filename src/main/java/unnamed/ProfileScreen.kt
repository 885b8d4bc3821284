/*
 * A user's page (route user/{id}; "me" or no number is the signed-in user): quotaFetchCoroutine's
 * GET /user/{id} and GET /user/{id}/quota in a RefreshState, shown by ProfileScreenLambda's refresh
 * kind (2: pull to refresh around the summary, kind 0). The own page, or any page for a manager of
 * users (ADMIN 2 / MANAGE_USERS 8), has Edit, which shows the settings tabs instead (kind 1:
 * general, password, notifications, permissions); Back returns to the summary, read again.
 * restricted is the own page: its request history always shows, its permissions can't be changed.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.raldevex.seerrctrl.R

@Composable
fun ProfileScreen(id: String) {
    val session = AppContextHolder.session
    val userId = id.toIntOrNull() ?: session.getUserId()
    val own = userId == session.getUserId()
    val scope = rememberCoroutineScope()
    val refresh = remember(userId) { RefreshState(scope) { quotaFetchCoroutine(userId) } }
    val editing = remember(userId) { mutableStateOf(false) }
    LaunchedEffect(refresh, editing.value) { if (!editing.value) refresh.refresh() }
    Column(Modifier.fillMaxSize()) {
        if (own || session.hasPermission(longArrayOf(2L, 8L), true)) {
            Row(Modifier.fillMaxWidth(), Arrangement.End) {
                TextButton({ editing.value = !editing.value }) { Text(stringResource(if (editing.value) R.string.back else R.string.edit)) }
            }
        }
        if (editing.value) {
            val tabs = ProfileScreenLambda(1.toByte())
            tabs.state = remember {
                SettingsMap(listOf(R.string.general, R.string.password, R.string.notifications, R.string.permissions).map { AppContextHolder.getString(it) })
            }
            tabs.permissions = remember(userId) { TabPagerState() }
            tabs.index = userId
            tabs.restricted = own
            tabs.invoke(PaddingValues(), currentComposer, 0)
        } else {
            val content = ProfileScreenLambda(2.toByte())
            content.state = refresh
            content.restricted = own
            content.permissions = session
            content.index = userId
            content.invoke(PaddingValues(), currentComposer, 0)
        }
    }
}
