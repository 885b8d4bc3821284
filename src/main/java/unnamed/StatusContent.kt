/*
 * The More tab's body, the content of ServerStatusPanel's scaffold: loads GET /status into the
 * status model while the tab shows, draws the account, server and certificate rows
 * (PersonPageRenderer's default case) and the sign-out row, which opens the confirm.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.raldevex.seerrctrl.R
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class StatusContent : (PaddingValues, Composer, Int) -> Unit {
    lateinit var context: Context
    lateinit var session: ServerSettingsRepository
    var user: JSONObject? = null
    lateinit var navigation: NavHostController
    lateinit var status: qf1
    lateinit var scope: CoroutineScope
    lateinit var errorState: MutableState<String?>
    lateinit var serverPromptState: MutableState<String?>
    lateinit var confirmState: MutableState<Boolean>

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composeWith(composer) {
        LaunchedEffect(status) {
            // A failed read keeps the last answer; the server row then shows the bare address.
            runCatching { AppContextHolder.api.getObject("/status", emptyMap()) }.onSuccess { status.c.value = it }
        }
        Column(Modifier.padding(padding).verticalScroll(rememberScrollState())) {
            val rows = PersonPageRenderer(7.toByte())
            rows.personData = session
            rows.castList = status
            rows.crewList = navigation
            rows.expandedState = serverPromptState
            rows.collapsedState = errorState
            rows.invoke(this, currentComposer, 0)
            ListItem(
                headlineContent = { Text(stringResource(R.string.sign_out)) },
                modifier = Modifier.clickable { confirmState.value = true },
            )
        }
    }
}
