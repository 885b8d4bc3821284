/*
 * The label of the details page's request button (kind 1): a series partly there asks for more,
 * anything else to request; flag is whether it is a series, status the media's status.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldevex.seerrctrl.R

class StatusButtonContent(@JvmField val kind: Byte) : (RowScope, Composer, Int) -> Unit {
    @JvmField var flag: Boolean = false
    @JvmField var status: MediaStatus? = null

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composeWith(composer) {
        Icon(ActionIcons.requestIcon(), null)
        Spacer(Modifier.width(6.dp))
        Text(stringResource(if (flag && status == MediaStatus.Partial) R.string.request_more else R.string.request))
    }
}
