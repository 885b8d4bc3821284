/*
 * The click action of the webhook URL step in ScreenLambda kind 6 (kind 1 here): copies the URL
 * (this device's UnifiedPush endpoint) to the clipboard.
 */
package unnamed

import android.content.Context

class PushActionLambda(@JvmField val kind: Byte) : () -> Unit {
    @JvmField var context: Context? = null
    @JvmField var text: String? = null

    override fun invoke() = PayloadLambda.copy(context!!, "Webhook URL", text ?: "")
}
