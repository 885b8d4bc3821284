/*
 * A composable lambda as the decompiled screens (SettingsScreens) type what ComposableFactory.composableLambda
 * gives: the runtime's lambda it wraps, equal to another wrapping the same one.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda

data class ComposableBlock(private val lambda: ComposableLambda) : ComposableLambda by lambda
