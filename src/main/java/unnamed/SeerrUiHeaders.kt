/*
 * SeerrUi (SeerrUi.kt's own facade is SeerrUiKt): the section headers of the admin cache list that
 * MultiStepAction kind 1 adds: jobs, API cache, image cache and DNS cache.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import com.raldevex.seerrctrl.R

object SeerrUi {
    /** The discover sliders' move-down arrow (IconContentLambda kind 19), built on first use. */
    @JvmField var cachedArrowDown: androidx.compose.ui.graphics.vector.ImageVector? = null

    /** BackupSection called again by its restart block (IconContentLambda kind 13). */
    @JvmStatic
    fun BackupSection(changed: Int, composer: androidx.compose.runtime.Composer) = composeWith(composer) { unnamed.BackupSection() }

    @JvmField val LIST_HEADER: @Composable LazyItemScope.() -> Unit = { header(R.string.jobs) }
    @JvmField val API_CACHE_HEADER: @Composable LazyItemScope.() -> Unit = { header(R.string.api_cache) }
    @JvmField val IMAGE_CACHE_HEADER: @Composable LazyItemScope.() -> Unit = { header(R.string.image_cache) }
    @JvmField val DNS_CACHE_HEADER: @Composable LazyItemScope.() -> Unit = { header(R.string.dns_cache) }

    /** SettingsScreenContent's button labels: a service's test and save, the media server's save and library sync. */
    @JvmField val SERVER_TEST: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.test)) }
    @JvmField val SERVER_SAVE: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.save)) }
    @JvmField val LIBRARY_SCAN: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.save)) }
    @JvmField val LIBRARY_SYNC: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.sync_libraries)) }

    @Composable
    private fun header(label: Int) = LocalsHolder.header(stringResource(label), null, null, currentComposer, 0, 6)
}
