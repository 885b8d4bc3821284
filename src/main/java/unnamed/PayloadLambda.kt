/*
 * The click action of the payload step in ScreenLambda kind 6 (kind 4 here): gets the context.
 * Its body was not recovered.
 */
package unnamed

import android.content.Context

class PayloadLambda(@JvmField val kind: Byte) : () -> Unit {
    @JvmField var context: Context? = null

    override fun invoke(): Unit = TODO("PayloadLambda kind $kind: body not recovered")
}
