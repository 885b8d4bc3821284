/*
 * A snapshot MutableState under the type RequestSheetContent reads it by (the sheet's loading flag,
 * a menu's open state).
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class MutableValue<T>(state: MutableState<T>) : ValueState<T>, MutableState<T> by state {
    constructor(value: T) : this(mutableStateOf(value))
}
