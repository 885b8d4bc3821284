/*
 * Minified name of an animated State as SettingsComponentsKt holds it (mr2.a colors, me.a offsets):
 * getValue() is the current value as the compiled code unboxes it (mw, ie0).
 */
package unnamed

import androidx.compose.runtime.State

interface hw2 : State<Any?>
