/*
 * Minified holder of MediaStatus's lookup by the server's code (q, MediaStatus.fromCode; MediaKind
 * is MediaStatus).
 */
package unnamed

object d10 {
    @JvmStatic
    fun q(code: Int?): MediaStatus = MediaStatus.fromCode(code)
}
