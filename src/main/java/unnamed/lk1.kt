/*
 * Minified holder kept under its name for its callers: s is clickable with the default enabled,
 * label and role; r clickable with an interaction source and indication (mask bits 2, 3 and 4
 * set = enabled, label and role at their defaults; R8 dropped the label); x combinedClickable with
 * its long click and click; z and A are the search field's label and placeholder texts.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.raldevex.seerrctrl.R

object lk1 {
    /** Clips to the shape. */
    @JvmStatic
    fun t(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @JvmStatic
    fun s(modifier: Modifier, enabled: Boolean, label: String?, role: Any?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(onClick = onClick)

    @JvmStatic
    fun r(modifier: Modifier, source: MutableInteractionSource?, indication: Indication?, enabled: Boolean, role: Any?,
          onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(source, indication, mask and 4 != 0 || enabled, null, if (mask and 16 != 0) null else role as Role?, onClick)

    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    fun x(onLongClick: () -> Unit, onClick: () -> Unit): Modifier = Modifier.combinedClickable(onLongClick = onLongClick, onClick = onClick)

    @JvmField
    val z: ComposableLambda = composableLambdaInstance(-1, false, @Composable { Text(stringResource(R.string.search)) })

    @JvmField
    val A: ComposableLambda = composableLambdaInstance(-2, false, @Composable { Text(stringResource(R.string.search_text)) })

    /** The manage panel's blocklist icon (ActionIcons' Block). */
    @JvmStatic
    fun K(): w01 = w01(ActionIcons.blockIcon())

    /** s and r with a compiled handler (jt0) as the click (r: the role as tf2 holds it, or the library's). */
    @JvmStatic
    fun s(modifier: Modifier, enabled: Boolean, label: String?, role: Any?, onClick: jt0, mask: Int): Modifier =
        s(modifier, enabled, label, role, { onClick.a() }, mask)

    @JvmStatic
    fun r(modifier: Modifier, source: MutableInteractionSource?, indication: Indication?, enabled: Boolean, role: Any?,
          onClick: jt0, mask: Int): Modifier = r(modifier, source, indication, enabled, (role as? tf2)?.role ?: role, { onClick.a() }, mask)
}
