/*
 * A setter over one state for the compiled composables: kind 5 is the default permissions editor's
 * (SettingsContentLambda kind 1), kind 11 the month calendar's selected date (kind 5).
 */
package unnamed

import androidx.compose.runtime.MutableState

class ValueUpdater(private val kind: Byte) : (Any?) -> Unit {
    @JvmField var state: MutableState<Any?>? = null

    override fun invoke(value: Any?) {
        state!!.value = value
    }
}
