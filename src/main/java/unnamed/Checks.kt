/*
 * The JSON tree of ScreenLambda kind 5 (the details page's facts) and the default step-card icon
 * of kind 6 (the agent step's: a switch turned on), and summary: an issue's first comment message.
 * The labels of DiscoverFiltersContent's fields (years, vote count) and buttons (reset, apply).
 * versionDetails: the about page's rows.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.raldevex.seerrctrl.R
import java.text.NumberFormat
import java.util.Locale
import androidx.compose.ui.graphics.vector.ImageVector
import org.json.JSONObject

object Checks {
    /** An unset lateinit property reported (throwUninitialized) under the name SettingsInvoker calls. */
    @JvmStatic
    fun fail(name: String): Nothing = throwUninitialized(name)

    /** Kotlin's equality and lateinit failure, as the decompiled code calls them. */
    @JvmStatic
    fun areEqual(first: Any?, second: Any?) = first == second

    /** areEqual under the name SettingsScreenContent calls. */
    @JvmStatic
    fun matches(first: Any?, second: Any?) = first == second

    /** throwUninitialized under the name SyncNotifier calls. */
    @JvmStatic
    fun throwUninitializedPropertyAccessException(name: String): Nothing = throwUninitialized(name)

    /** throwUninitialized under the name RuleLabelContent calls. */
    @JvmStatic
    fun throwUninitializedProperty(name: String): Nothing = throwUninitialized(name)

    /** The name DiscoverParams calls areEqual by. */
    @JvmStatic
    fun equal(first: Any?, second: Any?) = first == second

    @JvmStatic
    fun throwUninitialized(name: String): Nothing = throw UninitializedPropertyAccessException("lateinit property $name has not been initialized")

    /** A Radarr or Sonarr server's row icon (ComposeBlock kind 1): Material's Filled.Dns. */
    private val server by lazy {
        ActionIcons.icon("Filled.Dns", "M20,13H4c-0.55,0 -1,0.45 -1,1v6c0,0.55 0.45,1 1,1h16c0.55,0 1,-0.45 1,-1v-6c0,-0.55 -0.45,-1 -1,-1zM7,19c-1.1,0 -2,-0.9 -2,-2s0.9,-2 2,-2 2,0.9 2,2 -0.9,2 -2,2zM20,3H4c-0.55,0 -1,0.45 -1,1v6c0,0.55 0.45,1 1,1h16c0.55,0 1,-0.45 1,-1V4c0,-0.55 -0.45,-1 -1,-1zM7,9c-1.1,0 -2,-0.9 -2,-2s0.9,-2 2,-2 2,0.9 2,2 -0.9,2 -2,2z")
    }

    @JvmStatic
    fun serverIcon(): ImageVector = server

    /**
     * The facts of a movie's or series' details, one label and value a line, those it has: original
     * title, original language, budget, revenue, studios or networks. navigator is the page's.
     */
    @JvmStatic
    fun JsonTree(json: JSONObject, navigator: NavHostController?, composer: Composer, changed: Int) = composeWith(composer) {
        val money = NumberFormat.getCurrencyInstance(Locale.US).apply { maximumFractionDigits = 0 }
        val names = { key: String -> JsonUtils.toJsonObjectList(JsonUtils.optJsonArray(json, key)).mapNotNull { JsonUtils.optNonEmptyString(it, "name") }.joinToString(", ") }
        val facts = listOf(
            R.string.original_title to (JsonUtils.optNonEmptyString(json, "originalTitle") ?: JsonUtils.optNonEmptyString(json, "originalName")),
            R.string.original_language to JsonUtils.optNonEmptyString(json, "originalLanguage")?.let { Locale(it).displayLanguage },
            R.string.budget to JsonUtils.optLongValue(json, "budget").takeIf { it > 0 }?.let { money.format(it) },
            R.string.revenue to JsonUtils.optLongValue(json, "revenue").takeIf { it > 0 }?.let { money.format(it) },
            R.string.studios to names("productionCompanies").ifEmpty { null },
            R.string.networks to names("networks").ifEmpty { null },
        )
        Column(Modifier.padding(horizontal = 20.dp, vertical = 4.dp)) {
            for ((label, value) in facts) if (value != null) Text("${stringResource(label)}: $value", style = MaterialTheme.typography.bodySmall)
        }
    }

    /**
     * The about page's figures (VersionInfoLambda kind 0's rows): current the server's about object
     * (GET /settings/about), latest its status (GET /status, version check and restart).
     */
    @JvmStatic
    fun versionDetails(current: JSONObject?, latest: JSONObject?, composer: Composer, changed: Int) {
        val rows = VersionInfoLambda(0)
        rows.currentVersion = current
        rows.latestVersion = latest
        rows.invoke(composer, changed)
    }

    /** RequestSheetContent's issue card line under the title: the season and episode it is about, if any. */
    @JvmStatic
    fun describe(issue: JSONObject): String? {
        val season = JsonUtils.optIntOrDefault(issue, "problemSeason", 0)
        if (season <= 0) return null
        val episode = JsonUtils.optIntOrDefault(issue, "problemEpisode", 0)
        val text = AppContextHolder.getString(R.string.season_2, season)
        return if (episode > 0) text + " · " + AppContextHolder.getString(R.string.episode, episode) else text
    }

    @JvmStatic
    fun summary(issue: JSONObject): String? =
        issue.optJSONArray("comments")?.optJSONObject(0)?.optString("message")?.takeIf { it.isNotEmpty() }

    @JvmStatic
    fun defaultIcon(): ImageVector = ActionIcons.toggleIcon()

    @JvmField val firstYearLabel: @Composable () -> Unit = { Text(stringResource(R.string.year_from)) }
    @JvmField val secondYearLabel: @Composable () -> Unit = { Text(stringResource(R.string.year_to)) }
    @JvmField val queryLabel: @Composable () -> Unit = { Text(stringResource(R.string.min_votes)) }
    @JvmField val outlinedButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.reset)) }
    @JvmField val buttonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.apply)) }
}
