/*
 * The API client and the app's context as the Kotlin request files call them (appApi, appCtx):
 * AppContextHolder.api and AppContextHolder.appContext.
 */
package unnamed

import android.content.Context

val appApi: ApiClient get() = AppContextHolder.api
val appCtx: Context get() = AppContextHolder.appContext
