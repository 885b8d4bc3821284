/*
 * The scope RequestSheetContent kind 3 is drawn in: the column of the request sheet.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope

class OptionScope(scope: ColumnScope) : ColumnScope by scope
