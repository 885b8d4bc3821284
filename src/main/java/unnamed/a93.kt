/*
 * Minified holder of Modifier.toggleable (Q: value, enabled, role (tf2), the compiled Boolean handler)
 * and Modifier.offset (E: x in dp).
 */
package unnamed

import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

object a93 {
    @JvmStatic
    fun Q(value: Boolean, enabled: Boolean, role: Any?, onValueChange: Function1<Any?, Any?>): Modifier =
        Modifier.toggleable(value, enabled, ((role as? tf2)?.role ?: role) as Role?) { onValueChange(it) }

    @JvmStatic
    fun E(modifier: Modifier, x: Float): Modifier = modifier.offset(x = x.dp)
}
