/*
 * Click of a browse row's studio/network tile (ItemCardRenderer kind 1, kind 0 here): opens the
 * discover list of the network (a series row, studioRow.tv) or of the studio, under its name.
 */
package unnamed

import androidx.navigation.NavHostController

class RowClickLambda(private val kind: Byte) : () -> Unit {
    @JvmField var navState: NavHostController? = null
    @JvmField var provider: ProviderItem? = null
    @JvmField var studioRow: MediaRow? = null

    override fun invoke() {
        val provider = provider!!
        if (studioRow!!.tv) LocalsHolder.openList(navState!!, provider.name, "/discover/tv", mapOf("network" to provider.id))
        else LocalsHolder.openList(navState!!, provider.name, "/discover/movies", mapOf("studio" to provider.id))
    }
}
