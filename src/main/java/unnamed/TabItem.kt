/*
 * A tab of SettingsComponentsKt.tabList: id (selected when it equals the selected id), title (shown
 * when selected) and icon.
 */
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

class TabItem(@JvmField val id: Int, @JvmField val title: String, @JvmField val icon: ImageVector)
