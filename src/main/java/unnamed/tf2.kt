/*
 * Minified name of Role (a(value): 0 Button, 1 Checkbox, 2 Switch, ... as Role's own values), holding
 * the library's Role boxed (role), as the click and toggle holders take it.
 */
package unnamed

import androidx.compose.ui.semantics.Role

class tf2(@JvmField val role: Any) {
    companion object {
        @JvmStatic
        fun a(value: Int) = tf2(listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)[value])
    }
}
