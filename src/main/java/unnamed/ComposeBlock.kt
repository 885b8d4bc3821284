/*
 * Kind 1: a Radarr or Sonarr section's body (SettingsContentLambda kind 3): a row a server (its
 * name, then its address, 4K and Default), and the row that adds a server (AdminNotificationAction
 * kind 0); a server's row opens it (admin/service:<type>:<id>). ComposeBlock.java, left out, holds
 * this body and the screens' others (its rows open the server through ResultSink, not recovered);
 * this stands until it comes in.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.raldevex.seerrctrl.R
import org.json.JSONObject

class ComposeBlock(private val kind: Byte) : (ColumnScope, Composer, Int) -> Unit {
    @JvmField var items: List<*>? = null
    @JvmField var type: String? = null
    @JvmField var navigation: NavHostController? = null

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composeWith(composer) {
        for (server in items!!.filterIsInstance<JSONObject>()) {
            val address = (if (JsonUtils.optBooleanOrDefault(server, "useSsl", false)) "https://" else "http://") +
                JsonUtils.optNonEmptyString(server, "hostname") + ":" + JsonUtils.optIntOrDefault(server, "port", 0) +
                (JsonUtils.optNonEmptyString(server, "baseUrl") ?: "")
            val parts = listOfNotNull(address, "4K".takeIf { JsonUtils.optBooleanOrDefault(server, "is4k", false) },
                stringResource(R.string.default_2).takeIf { JsonUtils.optBooleanOrDefault(server, "isDefault", false) })
            ListItem({ Text(JsonUtils.optNonEmptyString(server, "name") ?: stringResource(R.string.group_server)) },
                Modifier.clickable { LocalsHolder.navigate(navigation!!, "admin/service:$type:${JsonUtils.optIntOrDefault(server, "id", 0)}") },
                supportingContent = { Text(parts.joinToString(stringResource(R.string.list_separator))) })
        }
        val add = AdminNotificationAction(0)
        add.result = navigation
        add.real = type
        ListItem({ Text(stringResource(R.string.add_server, if (type == "radarr") "Radarr" else "Sonarr")) },
            Modifier.clickable { add.invoke() }, leadingContent = { Icon(ActionIcons.addIcon(), null) })
    }
}
