/*
 * ComposeBlock kind 1's row click (kind 0): opens a Radarr or Sonarr server's page,
 * admin/service:<type (arg1)>:<id of the server (arg2)>, on the navigator (arg0).
 */
package unnamed

import androidx.navigation.NavHostController
import org.json.JSONObject

class ServerOpenAction(private val kind: Byte) : Supplier {
    @JvmField var arg0: Any? = null
    @JvmField var arg1: Any? = null
    @JvmField var arg2: Any? = null

    override fun get(): Any {
        LocalsHolder.navigate(arg0 as NavHostController, "admin/service:$arg1:${JsonUtils.optIntOrDefault(arg2 as JSONObject, "id", 0)}")
        return kotlin.Unit
    }
}
