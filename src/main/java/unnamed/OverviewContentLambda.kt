/*
 * settingsOverview's body: one row per server settings page (AdminNavigationTask's route kinds),
 * a tap opens admin/<page>; the media server row is named by the server's type (serverType).
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.raldevex.seerrctrl.R

/**
 * Callers must set callbacks before invoke, because each row's tap hands it to an
 * AdminNavigationTask. The padding passed to invoke is applied to the whole list.
 */
class OverviewContentLambda(private val kind: Byte) : (PaddingValues, Composer, Int) -> Unit {
    @JvmField var callbacks: NavHostController? = null
    /**
     * This is read only for the kind-16 row, which has no label of its own.
     */
    @JvmField var serverType: MediaServerType? = null

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composeWith(composer) {
        // AdminNavigationTask kind to the row's label (null: the media server row).
        val rows = listOf(21 to R.string.general, 22 to R.string.users, 16 to null, 17 to R.string.services,
            1 to R.string.notifications, 3 to R.string.discover_sliders, 20 to R.string.overrides, 18 to R.string.metadata,
            19 to R.string.tautulli, 23 to R.string.network, 7 to R.string.jobs, 11 to R.string.logs, 24 to R.string.about)
        // The list fills the space it is given and lays out the rows in the order of the list
        // above.
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            // Each pair is split into the AdminNavigationTask kind and an optional string id; for
            // example, the third row is kind 16 with no label.
            items(rows) { (task, label) ->
                val name = if (label != null) stringResource(label) else serverType?.displayName() ?: stringResource(R.string.media_server)
                // A new task is built for each row on every composition and runs only on a tap.
                // The Int kind is narrowed to a Byte, which holds every listed kind (1 to 24).
                val open = AdminNavigationTask(task.toByte()).also { it.route = callbacks }
                ListItem(headlineContent = { Text(name) }, modifier = Modifier.clickable { open.invoke() })
                // A divider follows every row, the last one included.
                HorizontalDivider()
            }
        }
    }
}
