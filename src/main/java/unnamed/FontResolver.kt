/*
 * The modifier of SettingsScreenContent's empty-state alert (ConstraintMerger.create).
 */
package unnamed

import androidx.compose.ui.Modifier

class FontResolver(@JvmField val modifier: Modifier)
