/* Minified holder kept under its name for quotaFetchCoroutine: no query parameters (ApiClient.get(path, EMPTY) reads an object). */
package unnamed

object EmptyBody {
    @JvmField val EMPTY = EmptyBody
}
