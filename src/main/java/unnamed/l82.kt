/*
 * Minified name of a CompositionLocal's provided value (ProvidedValue) as t30.a.a gives it and
 * t41.c provides it (value).
 */
package unnamed

import androidx.compose.runtime.ProvidedValue

class l82(@JvmField val value: ProvidedValue<*>)
