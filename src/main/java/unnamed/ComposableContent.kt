/*
 * A fixed composable slot (an icon or a label) that RequestSheetContent hands its labeled buttons.
 */
package unnamed

import androidx.compose.runtime.Composable

class ComposableContent(@JvmField val content: @Composable () -> Unit)
