/*
 * A screen's loaded content as ComposeContent variants 0 and 1 read it: the content (null until
 * loaded), the loading flag and the error message; retry is the creator's reload (RetryLambda kind 2).
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

open class LoadableState(@JvmField val retry: () -> Unit) {
    @JvmField val content = mutableStateOf<Any?>(null)
    @JvmField val loading = mutableStateOf(false)
    @JvmField val errorMessage = mutableStateOf<String?>(null)
}
