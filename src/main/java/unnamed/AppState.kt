/* Minified holder kept under its name for quotaFetchCoroutine and the profile header: the app's API client and session (AppContextHolder). */
package unnamed

object AppState {
    @JvmStatic val api: ApiClient get() = AppContextHolder.api
    @JvmStatic val session: ServerSettingsRepository? get() = AppContextHolder.session

    @JvmStatic fun listOf(item: String) = kotlin.collections.listOf(item)
}
