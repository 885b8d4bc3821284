/*
 * Minified holder of the app's list row, kept under its name for its callers: d draws a row with
 * title, text and leading icon, clickable when onClick is given (the colors, flags and trailing
 * slots are always their defaults); F and I are the certificate and server icons (u41.I in the
 * minified build), drawn from vector paths since no icon library is built.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object vy0 {
    @JvmStatic
    fun d(title: String, text: String?, icon: ImageVector?, color: Long, textColor: Long, selected: Boolean, danger: Boolean,
          onClick: (() -> Unit)?, trailing: Any?, modifier: Modifier?, composer: Composer, changed: Int, mask: Int) =
        composeWith(composer) {
            ListItem(
                headlineContent = { Text(title) },
                modifier = (modifier ?: Modifier).then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier),
                supportingContent = text?.let { { Text(it) } },
                leadingContent = icon?.let { { Icon(it, null) } },
            )
        }

    private val lock by lazy {
        ActionIcons.icon("Lock", "M18,8h-1V6c0,-2.76 -2.24,-5 -5,-5S7,3.24 7,6v2H6c-1.1,0 -2,0.9 -2,2v10c0,1.1 0.9,2 2,2h12c1.1,0 2,-0.9 2,-2V10c0,-1.1 -0.9,-2 -2,-2zM12,17c-1.1,0 -2,-0.9 -2,-2s0.9,-2 2,-2 2,0.9 2,2 -0.9,2 -2,2zM15.1,8H8.9V6c0,-1.71 1.39,-3.1 3.1,-3.1s3.1,1.39 3.1,3.1v2z")
    }

    private val server by lazy {
        ActionIcons.icon("Server", "M20,13H4c-0.55,0 -1,0.45 -1,1v6c0,0.55 0.45,1 1,1h16c0.55,0 1,-0.45 1,-1v-6c0,-0.55 -0.45,-1 -1,-1zM7,19c-1.1,0 -2,-0.9 -2,-2s0.9,-2 2,-2 2,0.9 2,2 -0.9,2 -2,2zM20,3H4c-0.55,0 -1,0.45 -1,1v6c0,0.55 0.45,1 1,1h16c0.55,0 1,-0.45 1,-1V4c0,-0.55 -0.45,-1 -1,-1zM7,9c-1.1,0 -2,-0.9 -2,-2s0.9,-2 2,-2 2,0.9 2,2 -0.9,2 -2,2z")
    }

    @JvmStatic
    fun F(): ImageVector = lock

    @JvmStatic
    fun I(): ImageVector = server

    /** L: value.sp, packed as TextUnit packs it (the Sp type above the float bits). */
    @JvmStatic
    fun L(value: Int): Long = (1L shl 32) or (value.toFloat().toRawBits().toLong() and 0xffffffffL)
}
