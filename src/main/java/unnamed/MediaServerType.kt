/*
 * The server's mediaServerType setting: 1 Plex, 2 Jellyfin, 3 Emby; anything else is none.
 */
package unnamed

enum class MediaServerType {
    Plex, Jellyfin, Emby;

    fun displayName(): String = name

    companion object {
        fun fromInt(value: Int?): MediaServerType? = when (value) {
            1 -> Plex
            2 -> Jellyfin
            3 -> Emby
            else -> null
        }
    }
}
