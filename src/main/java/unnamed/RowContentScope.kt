/*
 * The scope RequestSheetContent's default kind is drawn in: the request button's row.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope

class RowContentScope(scope: RowScope) : RowScope by scope
