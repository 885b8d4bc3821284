/*
 * Names RequestActionSuspend.kt gives the app's API client and context (AppContextHolder's).
 */
package unnamed

import android.content.Context

val appApi: ApiClient get() = AppContextHolder.api
val appCtx: Context get() = AppContextHolder.appContext
