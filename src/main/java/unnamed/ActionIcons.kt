/*
 * The vector icons of the action buttons (ActionRenderer, AuthButtonContent) and of the
 * notification settings' rows, Material's shapes on a 24 by 24 viewport, each built once on first
 * use.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.unit.dp

/**
 * Every property is a lazy delegate. With lazy's default synchronized mode, the first access
 * builds the vector once, even when several threads ask at the same time, and every later access
 * returns that same instance.
 */
object ActionIcons {
    /**
     * The path string is parsed on first access, not when the object loads, so a malformed path
     * would throw only when this accessor is first called.
     */
    private val play by lazy { icon("Filled.PlayArrow", "M8,5v14l11,-7z") }
    /**
     * The first argument given to icon becomes only the ImageVector's name. Callers find the icon
     * through the accessor function, not through this string.
     */
    private val block by lazy {
        icon(
            "Filled.Block",
            "M12,2C6.48,2 2,6.48 2,12s4.48,10 10,10 10,-4.48 10,-10S17.52,2 12,2zM4,12c0,-4.42 3.58,-8 8,-8 1.85,0 3.55,0.63 4.9,1.69L5.69,16.9C4.63,15.55 4,13.85 4,12zM12,20c-1.85,0 -3.55,-0.63 -4.9,-1.69L18.31,7.1C19.37,8.45 20,10.15 20,12c0,4.42 -3.58,8 -8,8z"
        )
    }
    private val request by lazy { icon("Filled.Download", "M5,20h14v-2H5v2zM19,9h-4V3H9v6H5l7,7 7,-7z") }
    private val approve by lazy { icon("Filled.Check", "M9,16.17L4.83,12l-1.42,1.41L9,19 21,7l-1.41,-1.41z") }
    /**
     * Reached from outside through getCloseIcon, the one accessor here whose name starts with get.
     */
    private val close by lazy {
        icon("Filled.Close", "M19,6.41L17.59,5 12,10.59 6.41,5 5,6.41 10.59,12 5,17.59 6.41,19 12,13.41 17.59,19 19,17.59 13.41,12z")
    }
    private val retry by lazy {
        icon(
            "Filled.Refresh",
            "M17.65,6.35C16.2,4.9 14.21,4 12,4c-4.42,0 -7.99,3.58 -7.99,8s3.57,8 7.99,8c3.73,0 6.84,-2.55 7.73,-6h-2.08c-0.82,2.33 -3.04,4 -5.65,4 -3.31,0 -6,-2.69 -6,-6s2.69,-6 6,-6c1.66,0 3.14,0.69 4.22,1.78L13,11h7V4l-2.35,2.35z"
        )
    }
    private val person by lazy {
        icon("Filled.Person", "M12,12c2.21,0 4,-1.79 4,-4s-1.79,-4 -4,-4 -4,1.79 -4,4 1.79,4 4,4zM12,14c-2.67,0 -8,1.34 -8,4v2h16v-2c0,-2.66 -5.33,-4 -8,-4z")
    }

    /**
     * This icon and schedule belong to the notification settings' rows; the icons above belong to
     * the action buttons.
     */
    private val notifications by lazy {
        icon(
            "Outlined.Notifications",
            "M12,22c1.1,0 2,-0.9 2,-2h-4c0,1.1 0.89,2 2,2zM18,16v-5c0,-3.07 -1.64,-5.64 -4.5,-6.32V4c0,-0.83 -0.67,-1.5 -1.5,-1.5s-1.5,0.67 -1.5,1.5v0.68C7.63,5.36 6,7.92 6,11v5l-2,2v1h16v-1l-2,-2zM16,17H8v-6c0,-2.48 1.51,-4.5 4,-4.5s4,2.02 4,4.5v6z"
        )
    }
    private val schedule by lazy {
        icon(
            "Outlined.Schedule",
            "M11.99,2C6.47,2 2,6.48 2,12s4.47,10 9.99,10C17.52,22 22,17.52 22,12S17.52,2 11.99,2zM12,20c-4.42,0 -8,-3.58 -8,-8s3.58,-8 8,-8 8,3.58 8,8 -3.58,8 -8,8zM12.5,7H11v6l5.25,3.15 0.75,-1.23 -4.5,-2.67z"
        )
    }

    /** The push setup's step icons: copy a value, turn the webhook agent on, the JSON payload. */
    private val copy by lazy {
        // The three push-setup icons below are built the same way as the others but are only
        // reached through their own accessors.
        icon("Outlined.ContentCopy", "M16,1H4c-1.1,0 -2,0.9 -2,2v14h2V3h12V1zM19,5H8c-1.1,0 -2,0.9 -2,2v14c0,1.1 0.9,2 2,2h11c1.1,0 2,-0.9 2,-2V7c0,-1.1 -0.9,-2 -2,-2zM19,21H8V7h11v14z")
    }
    private val toggle by lazy {
        icon("Outlined.ToggleOn", "M17,7H7c-2.76,0 -5,2.24 -5,5s2.24,5 5,5h10c2.76,0 5,-2.24 5,-5S19.76,7 17,7zM17,15c-1.66,0 -3,-1.34 -3,-3s1.34,-3 3,-3 3,1.34 3,3 -1.34,3 -3,3z")
    }
    private val dataObject by lazy {
        icon(
            "Outlined.DataObject",
            "M4,7v2c0,0.55 -0.45,1 -1,1H2v4h1c0.55,0 1,0.45 1,1v2c0,1.65 1.35,3 3,3h3v-2H7c-0.55,0 -1,-0.45 -1,-1v-2c0,-1.3 -0.84,-2.42 -2,-2.83v-0.34C5.16,11.42 6,10.3 6,9V7c0,-0.55 0.45,-1 1,-1h3V4H7C5.35,4 4,5.35 4,7zM21,10c-0.55,0 -1,-0.45 -1,-1V7c0,-1.65 -1.35,-3 -3,-3h-3v2h3c0.55,0 1,0.45 1,1v2c0,1.3 0.84,2.42 2,2.83v0.34c-1.16,0.41 -2,1.52 -2,2.83v2c0,0.55 -0.45,1 -1,1h-3v2h3c1.65,0 3,-1.35 3,-3v-2c0,-0.55 0.45,-1 1,-1h1v-4H21z"
        )
    }

    /**
     * Each accessor returns the cached vector, so repeated calls during recomposition do no
     * parsing after the first.
     */
    @JvmStatic fun copyIcon() = copy

    @JvmStatic fun toggleIcon() = toggle

    @JvmStatic fun dataObjectIcon() = dataObject

    @JvmStatic fun notificationsIcon() = notifications

    @JvmStatic fun scheduleIcon() = schedule

    /**
     * playIcon, blockIcon, requestIcon and approveIcon serve the action buttons.
     * AppContextHolder.requestIcon calls through to requestIcon.
     */
    @JvmStatic fun playIcon() = play

    @JvmStatic fun blockIcon() = block

    @JvmStatic fun requestIcon() = request

    @JvmStatic fun approveIcon() = approve

    /**
     * Returns the same close vector that any other caller of this accessor gets.
     */
    @JvmStatic fun getCloseIcon() = close

    @JvmStatic fun retryIcon() = retry

    /** The details page's watchlist item: add, remove. */
    private val delete by lazy { icon("Filled.Delete", "M6,19c0,1.1 0.9,2 2,2h8c1.1,0 2,-0.9 2,-2V7H6v12zM19,4h-3.5l-1,-1h-5l-1,1H5v2h14V4z") }
    /**
     * Declared next to the watchlist pair but it is its own vector, with its own accessor.
     */
    @JvmStatic fun deleteIcon() = delete
    /**
     * add and remove use separate lazy delegates, so using one never builds the other.
     */
    private val add by lazy { icon("Filled.Add", "M19,13h-6v6h-2v-6H5v-2h6V5h2v6h6v2z") }
    private val remove by lazy { icon("Filled.Remove", "M19,13H5v-2h14v2z") }
    @JvmStatic fun addIcon() = add
    /**
     * AppContextHolder.addIcon forwards to addIcon above, so both names return one shared
     * instance.
     */
    @JvmStatic fun removeIcon() = remove

    /** The sign-in button's icon. */
    @JvmStatic fun defaultIcons() = person

    /** A 24 dp icon filled from SVG path data; the package's other drawn icons use it too. */
    internal fun icon(name: String, path: String) = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
        .addPath(PathParser().parsePathString(path).toNodes(), fill = SolidColor(Color.Black))
        .build()
}
