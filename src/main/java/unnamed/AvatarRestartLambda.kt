/* UserInitialsAvatar's restart: composes it again with the arguments it had (changed with bit 0 set, as restarts pass). */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

class AvatarRestartLambda : (Composer, Int) -> Unit {
    @JvmField var size = 0f
    @JvmField var style: TextStyle? = null
    @JvmField var highlighted = false
    @JvmField var changedFlags: Short = 0
    @JvmField var defaultFlags: Byte = 0

    override fun invoke(composer: Composer, changed: Int) =
        UserInitialsAvatar(size, style!!, highlighted, UiComposer.of(composer), changedFlags.toInt() or 1, defaultFlags.toInt())
}
