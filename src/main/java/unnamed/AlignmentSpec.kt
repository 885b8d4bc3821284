/*
 * The vertical alignment of RequestSheetContent's rows (ComposeNodeStaging.rowAlignment), an
 * Alignment.Vertical under the name it declares.
 */
package unnamed

import androidx.compose.ui.Alignment

class AlignmentSpec(alignment: Alignment.Vertical) : Alignment.Vertical by alignment
