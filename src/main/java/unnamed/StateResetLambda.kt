/*
 * A SettingsScreens dialog's dismiss: puts its state back, false for a yes/no dialog's flag (kinds 7
 * and 8), null for the item being edited (the override rule kind 9, the job kind 0).
 */
package unnamed

import androidx.compose.runtime.MutableState

class StateResetLambda(private val kind: Byte) : UnitCallback {
    @JvmField var state: MutableState<Any?>? = null

    override fun invoke() {
        state!!.value = if (kind.toInt() == 7 || kind.toInt() == 8) false else null
    }
}
