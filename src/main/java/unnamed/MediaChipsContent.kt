/*
 * The media header's chips (ScreenContent variant 1, in a FlowRow), made from the two states, the
 * server settings and whether the media is a series. Its body was not recovered.
 */
package unnamed

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class MediaChipsContent(private val kind: Byte) : (FlowRowScope, Composer, Int) -> Unit {
    @JvmField var primaryState: MutableState<*>? = null
    @JvmField var serverSettings: ServerSettingsRepository? = null
    @JvmField var isSeries: Boolean = false
    @JvmField var secondaryState: MutableState<*>? = null

    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int): Unit = TODO("MediaChipsContent: body not recovered")
}
