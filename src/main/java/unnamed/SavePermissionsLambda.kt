/*
 * The permission editor's save (kind 3): POST /user/{index}/settings/permissions {permissions} with
 * the selection's bits through saveAction, then the page's refreshState loads again.
 */
package unnamed


class SavePermissionsLambda(private val kind: Byte) : Supplier {
    @JvmField var saveAction: SaveAction? = null
    @JvmField var refreshState: RefreshState? = null
    @JvmField var index = 0
    @JvmField var state: LongValueState? = null

    override fun invoke() {
        val bits = state!!.value()
        val refresh = refreshState
        saveAction!!.run {
            AppContextHolder.api.post("/user/$index/settings/permissions", JsonUtils.jsonOf("permissions" to bits))
            refresh?.refresh()
        }

    }
}
