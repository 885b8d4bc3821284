/*
 * The click action of the webhook URL step in ScreenLambda kind 6 (kind 1 here): gets the context
 * and the URL. Its body was not recovered.
 */
package unnamed

import android.content.Context

class PushActionLambda(@JvmField val kind: Byte) : () -> Unit {
    @JvmField var context: Context? = null
    @JvmField var text: String? = null

    override fun invoke(): Unit = TODO("PushActionLambda kind $kind: body not recovered")
}
