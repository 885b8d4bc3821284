/*
 * Minified holder of composable singletons, kept under its name for ServerStatusPanel: the error
 * alert's title and the sign-out confirm's icon, title and text.
 */
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.raldevex.seerrctrl.R

object NodeUtils {
    /**
     * Built on first read, which only happens when confirmDialogIcon's content is composed, so the
     * vector path is not parsed when NodeUtils loads.
     */
    private val signOutIcon by lazy {
        ActionIcons.icon("SignOut", "M17,7l-1.41,1.41L18.17,11H8v2h10.17l-2.58,2.58L17,17l5,-5zM4,5h8V3H4c-1.1,0 -2,0.9 -2,2v14c0,1.1 0.9,2 2,2h8v-2H4V5z")
    }

    /**
     * Each of the four lambdas gets its own negative key; the title text is looked up at
     * composition time, so it follows the current resources.
     */
    @JvmField
    val errorDialogTitle: ComposableLambda = composableLambdaInstance(-11, false, @Composable { Text(stringResource(R.string.error)) })

    /**
     * A null content description marks the icon as decorative, leaving the title beside it to name
     * the action.
     */
    @JvmField
    val confirmDialogIcon: ComposableLambda = composableLambdaInstance(-12, false, @Composable { Icon(signOutIcon, null) })

    @JvmField
    val confirmDialogTitle: ComposableLambda = composableLambdaInstance(-13, false, @Composable { Text(stringResource(R.string.sign_out_title)) })

    @JvmField
    val confirmDialogText: ComposableLambda = composableLambdaInstance(-14, false, @Composable { Text(stringResource(R.string.sign_out_text)) })
}
