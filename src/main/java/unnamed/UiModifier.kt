/*
 * A Modifier as SettingsScreens types its scaffolds' (ConstraintMerger.createModifier): the modifier it
 * wraps, equal to another wrapping an equal one.
 */
package unnamed

import androidx.compose.ui.Modifier

data class UiModifier(private val modifier: Modifier) : Modifier by modifier
