/*
 * SKELETON (lead, being replaced by a helper): SettingsScreenContent.java (left out) is the service
 * (2) and media server (3) page bodies; this stands for it until it is built.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer

class SettingsScreenContent(private val kind: Byte) : (PaddingValues, Composer, Int) -> Unit {
    @JvmField var scope: Any? = null
    @JvmField var jsonState: Any? = null
    @JvmField var connection: Any? = null
    @JvmField var baseUrl: Any? = null
    @JvmField var apiKey: Any? = null
    @JvmField var port: Any? = null
    @JvmField var resultState: Any? = null

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composeWith(composer) { }
}
