/*
 * The types ProfileScreenLambda declares its measure policies and alignments by: a column's, row's
 * and box's measure policy (ColumnPolicies, RowPolicies, BoxPolicies), and a horizontal or vertical
 * alignment (ComposeNodeStaging.ALIGN_*); each the real one it wraps, equal when that is.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

class ColumnMeasurePolicy(private val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?) = other is ColumnMeasurePolicy && other.policy == policy
    override fun hashCode() = policy.hashCode()
}

class RowMeasurePolicy(private val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?) = other is RowMeasurePolicy && other.policy == policy
    override fun hashCode() = policy.hashCode()
}

class BoxMeasurePolicy(private val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?) = other is BoxMeasurePolicy && other.policy == policy
    override fun hashCode() = policy.hashCode()
}

class HorizontalAlignment(private val alignment: Alignment.Horizontal) : Alignment.Horizontal by alignment {
    override fun equals(other: Any?) = other is HorizontalAlignment && other.alignment == alignment
    override fun hashCode() = alignment.hashCode()
}

class VerticalAlignment(private val alignment: Alignment.Vertical) : Alignment.Vertical by alignment {
    override fun equals(other: Any?) = other is VerticalAlignment && other.alignment == alignment
    override fun hashCode() = alignment.hashCode()
}
