/*
 * A state read by RequestSheetContent (getValue), as MutableValue is.
 */
package unnamed

import androidx.compose.runtime.State

interface ValueState<T> : State<T>
