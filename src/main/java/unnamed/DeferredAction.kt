/*
 * Kind 7: a dropdown item's click (SettingsContentLambda kind 6): hands key to callback and closes
 * the menu (state false). Kind 11: the manage panel's clear data (arg1 title, arg2 media id, arg3 the
 * page's confirm dialog state) asks to confirm DELETE /media/{id}. DeferredAction.java, left out, is
 * another class of this name.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.raldevex.seerrctrl.R

class DeferredAction(private val kind: Byte) : Supplier {
    @JvmField var callback: ((Any?) -> Unit)? = null
    @JvmField var key: String? = null
    @JvmField var state: MutableState<Boolean>? = null
    @JvmField var arg1: Any? = null
    @JvmField var arg2: Any? = null
    @JvmField var arg3: Any? = null

    override fun get(): Any? {
        if (kind.toInt() == 11) {
            val context = AppContextHolder.appContext
            @Suppress("UNCHECKED_CAST")
            (arg3 as MutableState<Any?>).value = ConfirmDialogState(context.getString(R.string.clear_data_2),
                context.getString(R.string.all_of_seerr_s_data_for_requests, arg1), SuspendLambdaWrapper(arg2, null, 2))
            return Unit
        }
        callback!!(key)
        state!!.value = false
        return Unit
    }
}
