/*
 * A row measure policy under the type name RequestSheetContent declares it by; equal when the
 * policies it stands for are, so a recomposition doesn't set the node's policy again.
 */
package unnamed

import androidx.compose.ui.layout.MeasurePolicy

class RowPolicy(private val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?) = other is RowPolicy && other.policy == policy
    override fun hashCode() = policy.hashCode()
}
