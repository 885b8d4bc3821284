/*
 * Chooses one of three roots inside setContent. The lock screen shows while
 * LockScreenParams.locked is true, setup shows while no server is configured or the API's
 * authState is true, and MainScreen shows otherwise. PinLockManager's hideRecents and
 * hideScreenshots states drive the window flags, and prefsListener keeps those states in step with
 * SharedPreferences. A "link" extra from onCreate or onNewIntent is stored in a state that
 * MainScreen navigates to once and then clears. Signing out from the "more" tab clears the stored
 * session and sets configured back to false, which brings back setup.
 */
package com.raldevex.seerrctrl

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.SettingsScreens
import unnamed.UiComposer
import unnamed.BrowseScreen
import unnamed.DiscoverListScreen
import unnamed.ActivityLifecycleObserver
import unnamed.AppContextHolder
import unnamed.AppSettingsScreen
import unnamed.AppTheme
import unnamed.CollectionScreen
import unnamed.ForegroundTracker
import unnamed.IssueScreen
import unnamed.IssuesScreen
import unnamed.LIST_ROUTE
import unnamed.LocalsHolder
import unnamed.MessageHost
import unnamed.LockConfig
import unnamed.LockScreenContent
import unnamed.LockScreenParams
import unnamed.MediaDetailsScreen
import unnamed.NotificationSettingsScreen
import unnamed.PersonScreen
import unnamed.PushSetupScreen
import unnamed.PlexRequestCoroutine
import unnamed.RequestsScreen
import unnamed.ServerStatusPanel
import unnamed.ProfileScreen
import unnamed.SetupScreen
import unnamed.WatchlistScreen
import unnamed.WindowFlagsUpdater

/**
 * The launcher activity: setup until a server and session are stored, or again when the server
 * drops the session; then the main screen, which opens the link that a notification carries.
 * With the app lock on, the lock screen shows first, at start and after a time in the background
 * (ActivityLifecycleObserver's lock kind); the window hides screenshots and recents as the prefs
 * hide_screenshots and hide_recents say.
 */
class MainActivity : ComponentActivity() {
    /**
     * Route taken from the intent's "link" extra. MainScreen sets it back to null after
     * navigating, so the same link is not followed twice; onNewIntent can fill it again while the
     * activity lives.
     */
    private val link = mutableStateOf<String?>(null)

    /** Keeps the lock's prefs (hide_*, lock_timeout) in PinLockManager's states when they change. */
    private val prefsListener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
        val lock = AppContextHolder.lockManager
        // Any other key is ignored. A missing lock_timeout reads as 0L, and missing hide_* flags
        // read as false, matching the defaults AppContextHolder.init uses.
        when (key) {
            "hide_screenshots" -> lock.hideScreenshots.value = prefs.getBoolean(key, false)
            "hide_recents" -> lock.hideRecents.value = prefs.getBoolean(key, false)
            "lock_timeout" -> lock.lockConfig.value = LockConfig(prefs.getLong(key, 0L))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the activity was launched without the extra, for example from the launcher
        // icon.
        link.value = intent.getStringExtra("link")
        WindowFlagsUpdater(true, this, null, 0).invoke(null, null)
        val lock = AppContextHolder.lockManager
        // ViewModelProvider scopes lockState to this activity, so it survives configuration
        // changes such as rotation. The observer, the collector below and setContent all read this
        // one instance.
        val lockState = ViewModelProvider(this)[LockScreenParams::class.java]
        // The observer is handed this activity as target and the same lockState as delegate before
        // it is registered on the lifecycle.
        val observer = ActivityLifecycleObserver(1)
        observer.target = this
        observer.delegate = lockState
        lifecycle.addObserver(observer)
        // The listener is held in a field because SharedPreferences keeps its listeners only
        // weakly. An inline lambda passed here could be collected and would then stop receiving
        // changes.
        lock.prefs.registerOnSharedPreferenceChangeListener(prefsListener)
        // At start and on each change: recents screenshots (kind 1) and FLAG_SECURE (kind 2).
        lifecycleScope.launch {
            // snapshotFlow emits the current value first and then each distinct change, so the
            // flag is applied at start and again whenever prefsListener updates hideRecents.
            // lifecycleScope cancels the collection when the activity is destroyed.
            snapshotFlow { lock.hideRecents.value }.collect { WindowFlagsUpdater(this@MainActivity, it, null).invoke(null, null) }
        }
        lifecycleScope.launch {
            // Works the same way as the collector above, driven by hideScreenshots.
            snapshotFlow { lock.hideScreenshots.value }.collect { WindowFlagsUpdater(it, this@MainActivity, null, 2).invoke(null, null) }
        }
        // The launcher is registered here because registerForActivityResult must be called before
        // the activity starts. The empty callback means the outcome of the permission prompt is
        // not acted on.
        val notifyLauncher = registerForActivityResult(RequestPermission()) {}
        // Created once in onCreate and passed to every PlexRequestCoroutine run, so its value
        // carries over from one lock change to the next.
        val notificationsWaiting = mutableStateOf(true)
        lifecycleScope.launch {
            // The first value and each later change of locked start one PlexRequestCoroutine run
            // in the collector's scope. The run is suspending, so collect finishes it before it
            // takes the next value.
            snapshotFlow { lockState.locked.value }.collect {
                @Suppress("UNCHECKED_CAST")
                (PlexRequestCoroutine(lockState, this@MainActivity, notifyLauncher, notificationsWaiting, null, 1) as suspend CoroutineScope.() -> Unit).invoke(this)
            }
        }
        setContent {
            AppTheme {
                Surface(Modifier.fillMaxSize()) {
                    // Read from prefs only once, when first composed. After that only the two
                    // callbacks change it: setup sets it true, and sign-out sets it false.
                    val configured = remember { mutableStateOf(AppContextHolder.prefs.isConfigured) }
                    // Lock is checked first, so the lock screen covers setup and the main screen
                    // alike.
                    if (lockState.locked.value) {
                        // Forgot PIN (after the screen-lock prompt): the lock is removed and the app opens.
                        key(lockState) { LockScreenContent(lockState, { lock.resetAll(); lockState.unlock() }, currentComposer, 0) }
                    } else if (!configured.value || AppContextHolder.api.authState.value) {
                        // Also reached with configured true when authState turns true; SetupScreen
                        // then shows until its callback runs.
                        SetupScreen { configured.value = true }
                    } else {
                        // Passes the state object rather than its value, so MainScreen can clear
                        // the link after using it.
                        MainScreen(link) { configured.value = false }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // The lock manager lives in a static holder and outlives this activity, so the listener is
        // removed here. It is unregistered before super, the reverse of the order it was
        // registered in onCreate.
        AppContextHolder.lockManager.prefs.unregisterOnSharedPreferenceChangeListener(prefsListener)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A link arriving while the activity already runs replaces the state, and MainScreen's
        // LaunchedEffect keyed on it runs again. An intent without the extra sets null, so nothing
        // is navigated.
        link.value = intent.getStringExtra("link")
    }
}

/** The tabs: the route of each, and its label. */
private val tabs = listOf("browse" to R.string.browse, "more" to R.string.tab_more)

/**
 * The signed-in root: the tabs' bar and the navigator that the screens reach through
 * LocalsHolder.navigationKey, with the app's routes. A route whose screen isn't joined yet shows
 * nothing.
 */
@Composable
private fun MainScreen(link: androidx.compose.runtime.MutableState<String?>, onSignedOut: () -> Unit) {
    // Serves as the NavHost's controller and is provided to the screens through
    // LocalsHolder.navigationKey.
    val navigator = LocalsHolder.rememberCallbackSet()
    // Runs once when MainScreen enters composition. A failing user fetch is swallowed by
    // runCatching, so the tabs still show.
    LaunchedEffect(Unit) { runCatching { AppContextHolder.session.fetchUser() } }
    // Keyed on the link's value. For example, a link "movie/603" navigates to movie/{id} with id
    // 603 and is then cleared; the rerun with null does nothing.
    LaunchedEffect(link.value) { link.value?.let { navigator.navigate(it); link.value = null } }
    val snackbar = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // Remembered so one MessageHost, bound to this scope and snackbar host, survives
    // recompositions.
    val messages = remember { MessageHost(scope, snackbar) }
    CompositionLocalProvider(LocalsHolder.navigationKey provides navigator, LocalsHolder.messages provides messages) {
        // The Scaffold's padding keeps the NavHost content clear of the bottom bar.
        Scaffold(bottomBar = { TabBar(navigator) }, snackbarHost = { SnackbarHost(snackbar) }) { padding ->
            NavHost(navigator, "browse", Modifier.padding(padding)) {
                composable("browse") { BrowseScreen() }
                // A missing title or path argument falls back to an empty string.
                composable(LIST_ROUTE) { DiscoverListScreen(it.arguments?.getString("title") ?: "", it.arguments?.getString("path") ?: "") }
                composable("settings/app") { AppSettingsScreen() }
                composable("settings/notifications") { NotificationSettingsScreen() }
                composable("settings/push") { PushSetupScreen() }
                composable("more") { ServerStatusPanel({ signOut(onSignedOut) }, currentComposer, 0) }
                // The id must be present and numeric: "collection/12" gives 12, while an absent or
                // non-numeric id throws here. The same holds for the other numeric id routes
                // below.
                composable("collection/{id}") { CollectionScreen(it.arguments!!.getString("id")!!.toInt()) }
                composable("person/{id}") { PersonScreen(it.arguments!!.getString("id")!!.toInt()) }
                composable("movie/{id}") { MediaDetailsScreen("movie", it.arguments!!.getString("id")!!.toInt()) }
                composable("tv/{id}") { MediaDetailsScreen("tv", it.arguments!!.getString("id")!!.toInt()) }
                composable("watchlist") { WatchlistScreen() }
                composable("issues") { IssuesScreen() }
                composable("issue/{id}") { IssueScreen(it.arguments!!.getString("id")!!.toInt()) }
                composable("requests") { RequestsScreen() }
                // The user id is passed on as a string, with no conversion to a number.
                composable("user/{id}") { ProfileScreen(it.arguments!!.getString("id")!!) }
                composable("admin") { SettingsScreens.settingsOverview(0, UiComposer.of(currentComposer)) }
                composable("admin/{page}") { SettingsScreens.settingsPage(it.arguments!!.getString("page")!!, UiComposer.of(currentComposer), 0) }
            }
        }
    }
}

/** Ends the session on the server and here, so that setup shows again. */
private fun signOut(onSignedOut: () -> Unit) {
    // Launched in the app scope instead of the composition scope, so the steps still finish when
    // onSignedOut removes MainScreen from composition.
    ForegroundTracker.appScope().launch {
        // A failed logout request is ignored; the local session is cleared either way.
        runCatching { AppContextHolder.api.postEmpty("/auth/logout") }
        AppContextHolder.prefs.setSession("")
        AppContextHolder.session.currentUser.value = null
        // Calls the callback that sets configured to false, so MainActivity shows setup again.
        onSignedOut()
    }
}

/**
 * Draws the bottom bar with one item per entry in tabs. An item is marked selected only when the
 * current route equals the tab's route, so a detail route such as movie/{id} selects no tab.
 */
@Composable
private fun TabBar(navigator: NavHostController) {
    // Read as state, so the bar recomposes and moves the selection on every navigation.
    val current by navigator.currentBackStackEntryAsState()
    NavigationBar {
        for ((route, label) in tabs) {
            // A click pops the back stack down to "browse", which is kept, and launchSingleTop
            // stops a second copy when the tab is already on top. For example, tapping "more" from
            // movie/5 reached via browse leaves browse, more on the stack, so back returns to
            // browse.
            NavigationBarItem(
                selected = current?.destination?.route == route,
                onClick = { navigator.navigate(route) { popUpTo("browse"); launchSingleTop = true } },
                icon = {},
                label = { Text(stringResource(label)) })
        }
    }
}
