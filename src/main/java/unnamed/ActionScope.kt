/*
 * The scope RequestSheetContent kind 1 (an issue's resolve / reopen row) is drawn in: a column.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope

class ActionScope(scope: ColumnScope) : ColumnScope by scope
