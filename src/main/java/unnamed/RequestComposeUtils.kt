/*
 * The trailing blocks of the push setup steps in ScreenLambda kind 6 (webhook URL, payload, types).
 * Their bodies were not recovered.
 */
package unnamed

import androidx.compose.runtime.Composer

object RequestComposeUtils {
    @JvmField val webhookTrailing: (Composer, Int) -> Unit = { _, _ -> TODO("webhookTrailing: body not recovered") }
    @JvmField val payloadStepTrailing: (Composer, Int) -> Unit = { _, _ -> TODO("payloadStepTrailing: body not recovered") }
    @JvmField val typesStepTrailing: (Composer, Int) -> Unit = { _, _ -> TODO("typesStepTrailing: body not recovered") }
}
