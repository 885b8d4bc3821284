/*
 * Holds the signed-in user's JSON and the server's public settings in two state values, fills them
 * from the API, and answers questions from them with fallbacks: URLs, permissions, title, display
 * name, region and image addresses. fetchUser loads the public settings before the user. The
 * getters call the opt helpers on objects that may be null.
 */
package unnamed

import androidx.compose.runtime.MutableState as StateValue
import com.raldevex.seerrctrl.R
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.json.JSONObject
import unnamed.AppContextHolder.appContext
import unnamed.AppContextHolder.settings

class ServerSettingsRepository {
    lateinit var apiClient: ApiClient

    lateinit var currentUser: StateValue<JSONObject?>

    /** Its getter's Java name differs from getPublicSettings(), the JSON's, which Java calls. */
    @get:JvmName("getPublicSettingsState")
    lateinit var publicSettings: StateValue<JSONObject?>

    /**
     * Null or blank input gives null, and paths not starting with "http" are resolved by the
     * client. An absolute URL is returned when it parses and matches the current server, or in any
     * case when external URLs are allowed.
     */
    fun resolveUrl(url: String?): String? {
        val client = apiClient
        if (url != null && !url.isBlank()) {
            // Relative paths are resolved against the server
            if (!url.startsWith("http")) {
                return client.resolveUrl(url)
            }

            var httpUrl: HttpUrl? = null
            try {
                httpUrl = url.toHttpUrl()
            } catch (e: IllegalArgumentException) {
                // Not a parseable URL
            }

            if (httpUrl == null || !client.isSameOrigin(httpUrl)) {
                if (!settings.allowExternalUrls.value) {
                    return null
                }
            }

            return url
        }

        return null
    }

    /** checkPermissions and the public settings under MovieDetailsScreen's and ComposeContent's names for them. */
    fun hasPermission(permissions: LongArray, anyPermission: Boolean) = checkPermissions(permissions, anyPermission)

    fun getSettings(): JSONObject? = publicSettings.value

    fun checkPermissions(permissions: LongArray, anyPermission: Boolean): Boolean {
        return Permissions.has(getCurrentUser().optLongValue("permissions"), permissions, anyPermission)
    }

    fun getAppTitle(): String {
        return getPublicSettings().optNonEmptyString("applicationTitle") ?: appContext.getString(R.string.seerr)
    }

    fun getDisplayName(): String {
        // Tries displayName, then username, then email, then a localized fallback string.
        return getCurrentUser().optNonEmptyString("displayName")
            ?: getCurrentUser().optNonEmptyString("username")
            ?: getCurrentUser().optNonEmptyString("email")
            ?: appContext.getString(R.string.you_title)
    }

    fun getCurrentUser(): JSONObject? = currentUser.value

    /** The names the profile header (ProfileHelpers) reads the user and display name by. */
    fun user(): JSONObject? = getCurrentUser()

    fun displayName() = getDisplayName()

    /** The name the settings screens read it by. */
    fun mediaServerType() = getMediaServerType()

    fun getMediaServerType(): MediaServerType? {
        return getPublicSettings().optIntegerValue("mediaServerType")
            .let { serverType -> MediaServerType.fromInt(serverType) }
    }

    fun getPublicSettings(): JSONObject? = publicSettings.value

    fun getStreamingRegion(): String {
        // The user's own region wins over the server default, and "US" is used when neither is
        // set.
        return getCurrentUser().optJsonObject("settings").optNonEmptyString("streamingRegion")
            ?: getPublicSettings().optNonEmptyString("streamingRegion")
            ?: "US"
    }

    fun getUserId(): Int = getCurrentUser().optIntOrDefault("id", 0)

    /** getUserId under the name setWatchlistFlag (a user settings save's end) calls it by. */
    fun userId(): Int = getUserId()

    /** The server's version from GET /status, "" until loadServerVersion has read it. */
    private var version = ""

    fun serverVersion(): String = version

    suspend fun loadServerVersion() {
        version = apiClient.getObject("/status", emptyMap()).optString("version")
    }

    suspend fun fetchPublicSettings() {
        val response = apiClient.get("/settings/public", emptyMap())

        publicSettings.value = response as JSONObject?
    }

    suspend fun fetchUser() {
        // Public settings are fetched first, so an exception there stops the user request.
        fetchPublicSettings()

        val response = apiClient.get("/auth/me", emptyMap())

        currentUser.value = response as JSONObject?
    }

    /** fetchUser under the name setWatchlistFlag calls it by: the signed-in user read again. */
    suspend fun refresh() = fetchUser()

    fun buildImageUrl(path: String?, size: String): String? {
        // Example: path "/a.jpg" with size "w500" gives the TMDB address ending in
        // "/t/p/w500/a.jpg", or the server's image proxy path when cacheImages is true. Full URLs
        // pass through unchanged.
        if (path != null && !path.isBlank()) {
            // Already a full URL
            if (path.startsWith("http")) return path

            // Images go through the server's cache when it is enabled
            val proxyEnabled = getPublicSettings().optBooleanOrDefault("cacheImages", false)

            if (proxyEnabled) return apiClient.resolveUrl("/imageproxy/tmdb/t/p/$size$path")

            return "https://image.tmdb.org/t/p/$size$path"
        }

        return null
    }

    /** buildImageUrl under the name ComposeContent calls it by. */
    fun imageUrl(path: String?, size: String): String? = buildImageUrl(path, size)

    companion object {
        const val DEFAULT_INDEX = 0

        /** DEFAULT_INDEX under the name ComposeContent reads it by. */
        const val DEFAULT_FLAGS = DEFAULT_INDEX

        /** Read by RequestDetailsContent into a local it never uses; DEFAULT_INDEX under that name. */
        const val UNIX_SOCKET = DEFAULT_INDEX
    }

}
