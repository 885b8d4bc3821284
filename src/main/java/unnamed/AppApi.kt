/*
 * The API client as the Kotlin request files call it (appApi): AppContextHolder.api.
 */
package unnamed

val appApi: ApiClient get() = AppContextHolder.api
