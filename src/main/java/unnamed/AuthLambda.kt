/*
 * The submit of NotificationSettingsContent2's last kind (the form's button), with the values it
 * is given. Its body was not recovered.
 */
package unnamed

import androidx.compose.runtime.MutableState

class AuthLambda : () -> Unit {
    @JvmField var form: MessageHost? = null
    @JvmField var primary: MutableState<*>? = null
    @JvmField var clickHandler: ((Any?) -> Any?)? = null
    @JvmField var secondary: MutableState<*>? = null
    @JvmField var onDone: (() -> Any?)? = null
    @JvmField var profile: (() -> Any?)? = null
    @JvmField var items: List<*>? = null
    @JvmField var enabled: Boolean = false

    override fun invoke(): Unit = TODO("AuthLambda: body not recovered")
}
