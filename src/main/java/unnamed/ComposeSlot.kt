/*
 * A measure policy as SettingsScreenContent declares it (BoxAlignmentHolder.createBox): the
 * real one it wraps, equal when that is.
 */
package unnamed

import androidx.compose.ui.layout.MeasurePolicy

class ComposeSlot(private val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?) = other is ComposeSlot && other.policy == policy
    override fun hashCode() = policy.hashCode()
}
