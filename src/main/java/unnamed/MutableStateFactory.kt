/*
 * Holder of small factories that the screens share. parseMedia makes the MediaItem tile of a result
 * (movie, series or person) from the server's JSON; MutableStateFactory.fromJson and
 * ModelFactory.toMediaTile are its other names in the callers.
 */
package unnamed

import org.json.JSONObject

object MutableStateFactory {
    /** Null when the result has no id. The poster is the profile picture for a person; a cast or crew entry keeps its character or job as extra. */
    @JvmStatic
    fun parseMedia(json: JSONObject): MediaItem? {
        val id = JsonUtils.optIntegerValue(json, "id") ?: return null
        val info = JsonUtils.optJsonObject(json, "mediaInfo")
        return MediaItem(
            id,
            JsonUtils.optNonEmptyString(json, "mediaType") ?: "movie",
            JsonUtils.optNonEmptyString(json, "title") ?: JsonUtils.optNonEmptyString(json, "name") ?: "",
            JsonUtils.optNonEmptyString(json, "posterPath") ?: JsonUtils.optNonEmptyString(json, "profilePath"),
            JsonUtils.extractYear(JsonUtils.optNonEmptyString(json, "releaseDate") ?: JsonUtils.optNonEmptyString(json, "firstAirDate")),
            MediaStatus.fromCode(JsonUtils.optIntegerValue(info, "status")),
            MediaStatus.fromCode(JsonUtils.optIntegerValue(info, "status4k")),
            JsonUtils.optNonEmptyString(json, "character") ?: JsonUtils.optNonEmptyString(json, "job"),
        )
    }

    /** The details page's report item: Outlined.Flag. */
    private val report by lazy { ActionIcons.icon("Outlined.Flag", "M14,6l-1,-2H5v17h2v-7h5l1,2h7V6H14zM18,14h-4l-1,-2H7V6h5l1,2h5V14z") }
    @JvmStatic
    fun fromJson(json: JSONObject): MediaItem? = parseMedia(json)

    @JvmStatic
    fun reportIcon() = report

    /** SettingsScreens' name for the runtime's mutableStateOf (a page's remembered field, filter, dialog flag). */
    @JvmStatic
    fun <T> mutableStateOf(value: T) = androidx.compose.runtime.mutableStateOf(value)
}
