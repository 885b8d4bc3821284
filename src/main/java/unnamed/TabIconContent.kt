/*
 * A settings tab's badge slot (SettingsComponentsKt.tabList, the BadgedBox's badge): a TabItem holds
 * no count, so it draws nothing. Kind 0 is the only one its callers create.
 */
package unnamed

class TabIconContent(@JvmField val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    @JvmField var tab: TabItem? = null

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = Unit
}
