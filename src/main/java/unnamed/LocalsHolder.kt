/*
 * The app's composition locals and the navigation calls that the screens make through them: the
 * root provides the navigator under navigationKey. header is a tab's plain title row; section a
 * settings group (SettingsGroup) and remoteImage a TMDB backdrop of the given height.
 * ComposeContent's: loadingContainer (spinner, error with retry, or content), badge, LIST_PADDING.
 * SettingsContentLambda's: showCard (loadingContainer's card handing content the value), statusBadge.
 * minCellSize: the poster grids' columns (at least 110 dp wide).
 * ItemCardRenderer's: openList (the full list of a discover API path and query under a title,
 * route list?path=&title=, the path carrying the query "k=v&...", URI-encoded) and renderRow
 * (a clickable list row).
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.raldevex.seerrctrl.R
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.compose.foundation.lazy.grid.GridCells
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

object LocalsHolder {
    @JvmField
    val navigationKey = staticCompositionLocalOf<NavHostController> { error("no navigator") }

    /** The app's navigator (CallbackSet), kept across configuration changes. */
    @Composable
    fun rememberCallbackSet(): CallbackSet {
        val context = androidx.compose.ui.platform.LocalContext.current
        return androidx.compose.runtime.saveable.rememberSaveable(
            saver = androidx.compose.runtime.saveable.Saver({ it.saveState() }, { CallbackSet(context).apply { restoreState(it) } }),
        ) { CallbackSet(context) }
    }

    /** The page's message host (its snackbar), for the actions of the rows inside it. */
    @JvmField
    val messages = staticCompositionLocalOf<MessageHost?> { null }

    @JvmStatic
    fun navigate(navigator: NavHostController, route: String) = navigator.navigate(route)

    @JvmStatic
    fun goBack(navigator: NavHostController) = navigator.popBackStack()

    /** navigate under the name MultiCaseLambda's report callback (case 4) calls it by. */
    @JvmStatic
    fun record(navigator: NavHostController, route: String) = navigator.navigate(route)

    /** Opens the list of the media at path (a discover API path) with query, titled title. */
    @JvmStatic
    fun openList(navigator: NavHostController, title: String, path: String, query: Map<*, *>) {
        val q = query.entries.joinToString("&") { Uri.encode(it.key.toString()) + "=" + Uri.encode(it.value.toString()) }
        navigator.navigate("list?path=${Uri.encode(if (q.isEmpty()) path else "$path?$q")}&title=${Uri.encode(title)}")
    }

    /**
     * A clickable row: title over subtitle, icon leading, trailing (a composable lambda) at the
     * end. modifier and extra are always null from its caller (default bits 1 and 4).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun renderRow(title: String, modifier: Modifier?, subtitle: String?, icon: ImageVector?, extra: Any?, trailing: Any?, onClick: () -> Unit,
                  composer: Composer, changed: Int, default: Int) = composeWith(composer) {
        ListItem(
            { Text(title) },
            (modifier ?: Modifier).clickable(onClick = onClick),
            supportingContent = subtitle?.let { { Text(it) } },
            leadingContent = icon?.let { { Icon(it, null) } },
            trailingContent = trailing as (@Composable () -> Unit)?,
        )
    }

    /**
     * A tab's header: its title in a full-width row. The callers pass null for the modifier and
     * the trailing slot (default bits 1 and 2).
     */
    @JvmStatic
    fun header(title: String, modifier: Modifier?, trailing: Any?, composer: Composer, changed: Int, default: Int) = composeWith(composer) {
        Row(modifier ?: Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 14.dp)) {
            Text(title, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.SemiBold)
        }
    }

    /** A settings group: title, the optional subtitle, then content (a ColumnScope lambda). */
    @JvmStatic
    fun section(title: String, subtitle: String?, content: Any, composer: Composer, changed: Int) = composeWith(composer) {
        SettingsGroup(title, subtitle) { (content as ComposableLambda).invoke(this, currentComposer, 6) }
    }

    /** The name SettingsContentLambda calls section by. */
    @JvmStatic
    fun showSection(title: String, subtitle: String?, content: Any, composer: Composer, changed: Int) =
        section(title, subtitle, content, composer, changed)

    /** ComposeBlock's: the gap between a section's rows. */
    @JvmStatic
    fun spacer(changed: Int, composer: Composer) = composeWith(composer) { androidx.compose.foundation.layout.Spacer(Modifier.height(4.dp)) }

    /** ComposeBlock's row: the icon, the title, the subtitle when given; a click runs onClick. */
    @JvmStatic
    fun listItem(icon: ImageVector, title: String, subtitle: String?, trailing: Any?, onClick: () -> Any?, composer: Composer, changed: Int, defaults: Int) =
        composeWith(composer) {
            ListItem({ Text(title) }, Modifier.clickable { onClick.invoke() },
                supportingContent = subtitle?.let { { Text(it) } }, leadingContent = { Icon(icon, null) })
        }

    /** ComposeBlock kind 2's page title bar: Back (onBack), the title, then the actions (a (Composer, Int) lambda). */
    @JvmStatic
    fun expandableItem(title: String, onBack: () -> Any?, subtitle: String?, modifier: Modifier?, actions: Any, composer: Composer, changed: Int, defaults: Int) =
        composeWith(composer) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton({ onBack.invoke() }) { Text(stringResource(R.string.back)) }
                Text(title, Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
                (actions as ComposableLambda).invoke(currentComposer, 0)
            }
        }

    /** remoteImage under MovieDetailsScreen's name for it. */
    @JvmStatic
    fun backdropImage(path: String?, height: Float, modifier: Modifier?, composer: Composer, changed: Int) = remoteImage(path, height, modifier, composer, changed)

    /** The backdrop at path (a TMDB image path) across the width, height tall; nothing without a path. */
    @JvmStatic
    fun remoteImage(path: String?, height: Float, modifier: Modifier?, composer: Composer, changed: Int) = composeWith(composer) {
        val url = AppContextHolder.session.buildImageUrl(path, "w1280")
        if (url != null) {
            AsyncImage(url, null, (modifier ?: Modifier).fillMaxWidth().height(height.dp), contentScale = ContentScale.Crop)
        }
    }

    @JvmField val LIST_PADDING = PaddingValues(16.dp)

    @JvmStatic
    fun minCellSize(): GridCells = GridCells.Adaptive(110.dp)

    /** Spinner while state loads, its error with retry, else content (a ColumnScope lambda). */
    @JvmStatic
    fun loadingContainer(state: LoadableState, modifier: Modifier?, content: Any, composer: Composer, changed: Int, default: Int) {
        if (state.loading.value) loadingIndicator(modifier, composer, 0, 0)
        else state.errorMessage.value?.let { errorWithRetry(it, modifier, state.retry, composer, 0, 0) }
            ?: composeWith(composer) { Column(modifier ?: Modifier) { (content as ComposableLambda).invoke(this, currentComposer, 6) } }
    }

    /** Like loadingContainer, in a card, content getting the loaded value (SettingsContentLambda kind 4's agent settings). */
    @JvmStatic
    fun showCard(state: LoadableState, modifier: Modifier?, content: Any, composer: Composer, changed: Int, default: Int) {
        val value = state.content.value
        if (state.loading.value) loadingIndicator(modifier, composer, 0, 0)
        else if (value == null) state.errorMessage.value?.let { errorWithRetry(it, modifier, state.retry, composer, 0, 0) }
        else composeWith(composer) { Card(modifier ?: Modifier) { (content as ComposableLambda).invoke(value, currentComposer, 0) } }
    }

    /** What a settings list shows until its content is loaded: the spinner, or the error with retry. */
    @JvmStatic
    fun loadingOrError(state: LoadableState, modifier: Modifier?, composer: Composer) =
        state.errorMessage.value?.let { errorWithRetry(it, modifier, state.retry, composer, 0, 0) } ?: loadingIndicator(modifier, composer, 0, 0)

    /** Like showCard, without the card (SettingsScreenContent's service and media server forms). */
    @JvmStatic
    fun surfaceLayout(state: LoadableState, modifier: Modifier?, content: Any, composer: Composer, changed: Int, default: Int) {
        val value = state.content.value
        if (state.loading.value) loadingIndicator(modifier, composer, 0, 0)
        else if (value == null) state.errorMessage.value?.let { errorWithRetry(it, modifier, state.retry, composer, 0, 0) }
        else composeWith(composer) { (content as ComposableLambda).invoke(value, currentComposer, 0) }
    }

    /** SettingsScreenContent's message dialog: the message with an OK running onConfirm (mask 2: no title). */
    @JvmStatic
    fun showDialog(message: String, title: String?, onConfirm: () -> Any?, composer: Composer, changed: Int, default: Int) = composeWith(composer) {
        androidx.compose.material3.AlertDialog({ onConfirm() }, { TextButton({ onConfirm() }) { Text(stringResource(android.R.string.ok)) } },
            title = title?.let { { Text(it) } }, text = { Text(message) })
    }

    /** SettingsScreenContent's empty-state text, centred in its box. */
    @JvmStatic
    fun showAlert(box: FontResolver, text: String, modifier: Modifier?, composer: Composer, changed: Int) = composeWith(composer) {
        Box(box.modifier, contentAlignment = Alignment.Center) { Text(text) }
    }

    /** A request's status (SettingsContentLambda kind 0's request row) as a badge. */
    @JvmStatic
    fun statusBadge(status: RequestStatus, modifier: Modifier?, composer: Composer, changed: Int) {
        var colors: ThemeHolder2? = null
        composeWith(composer) { colors = ThemeDefaults.colors.current }
        val (label, color) = when (status) {
            RequestStatus.Pending -> R.string.request_pending to colors!!.secondaryColor
            RequestStatus.Approved -> R.string.approved to colors!!.accentColor
            RequestStatus.Declined -> R.string.declined to colors!!.error
            RequestStatus.Failed -> R.string.request_failed to colors!!.error
            RequestStatus.Completed -> R.string.request_completed to colors!!.accentColor
        }
        badge(ComposeUtilsKt.getStringRes(label, composer), color, modifier, composer, 0, 0)
    }

    @JvmStatic
    fun loadingIndicator(modifier: Modifier?, composer: Composer, changed: Int, default: Int) = composeWith(composer) {
        Box(modifier ?: Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }

    @JvmStatic
    fun errorWithRetry(message: String, modifier: Modifier?, retry: () -> Any?, composer: Composer, changed: Int, default: Int) = composeWith(composer) {
        Column(modifier ?: Modifier.fillMaxSize().padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(message)
            TextButton({ retry() }) { Text(stringResource(R.string.retry)) }
        }
    }

    /** A small label on a rounded background of color (packed). */
    @JvmStatic
    fun badge(text: String, color: Long, modifier: Modifier?, composer: Composer, changed: Int, default: Int) = composeWith(composer) {
        Surface(modifier ?: Modifier, RoundedCornerShape(6.dp), Color(color.toULong()).copy(alpha = 0.2f)) {
            Text(text, Modifier.padding(horizontal = 8.dp, vertical = 2.dp), style = MaterialTheme.typography.labelSmall)
        }
    }

    /**
     * SettingsScreens' keyed load: a LoadableState that the loader (a suspend lambda, invoked off the main
     * thread) fills each time keys change or its retry is called; the spinner only while nothing is shown.
     */
    @JvmStatic
    fun rememberKeyed(keys: Array<Any?>, loader: DrawDelegate, composer: Composer): LoadState {
        var state: LoadState? = null
        composeWith(composer) {
            val reloads = androidx.compose.runtime.remember { androidx.compose.runtime.mutableIntStateOf(0) }
            val s = androidx.compose.runtime.remember(*keys) { LoadState { reloads.intValue++ } }
            androidx.compose.runtime.LaunchedEffect(*keys, reloads.intValue) {
                s.loading.value = s.content.value == null
                try {
                    @Suppress("UNCHECKED_CAST")
                    s.content.value = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { (loader as suspend () -> Any?)() }
                    s.errorMessage.value = null
                } catch (e: kotlinx.coroutines.CancellationException) {
                    throw e
                } catch (e: Exception) {
                    s.errorMessage.value = e.message ?: e.toString()
                }
                s.loading.value = false
            }
            state = s
        }
        return state!!
    }

    /** SettingsScreens' pages' message host (the app's ColorScheme): the one MainScreen provides (messages). */
    @JvmStatic
    fun colorScheme(composer: Composer): ColorPalette {
        var host: ColorPalette? = null
        composeWith(composer) { host = messages.current }
        return host!!
    }

    /** A service page's follow-up after its entry is saved or deleted: back to the list. */
    @JvmStatic
    fun supplierState(composer: Composer): UnitCallback {
        var back: UnitCallback? = null
        composeWith(composer) {
            val navigator = navigationKey.current
            back = androidx.compose.runtime.remember(navigator) { object : UnitCallback { override fun invoke() { goBack(navigator) } } }
        }
        return back!!
    }
}
