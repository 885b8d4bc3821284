/*
 * Minified holder of Role (a(value): 0 Button, 1 Checkbox, 2 Switch, ... as Role's own values),
 * boxed, as the click and toggle holders take it.
 */
package unnamed

import androidx.compose.ui.semantics.Role

object tf2 {
    @JvmStatic
    fun a(value: Int): Any = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)[value]
}
