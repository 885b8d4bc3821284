/*
 * Setters of DiscoverFiltersContent's inputs: each kind (12 to 18: the two years, language, runtime,
 * rating, vote count, sort) puts the value it is given into the state it holds (primary).
 */
package unnamed

import androidx.compose.runtime.MutableState

class StateSetterLambda(private val kind: Byte) : (Any?) -> Unit {
    @JvmField var primary: MutableState<Any?>? = null

    override fun invoke(value: Any?) {
        primary!!.value = value
    }
}
