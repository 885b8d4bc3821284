/*
 * Lambda group of button labels: kind 0 is the label of NotificationSettingsContent2's last kind,
 * by enabled. Its body was not recovered.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

class AuthBorderNode(private val kind: Byte) : (RowScope, Composer, Int) -> Unit {
    @JvmField var enabled: Boolean = false

    override fun invoke(scope: RowScope, composer: Composer, changed: Int): Unit = TODO("AuthBorderNode: body not recovered")
}
