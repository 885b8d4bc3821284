/*
 * SettingsComponentsKt.header's trailing slot: runs the caller's content (a composable lambda taking
 * a scope, here none) under the header's content color. Kind 13 is the only one its callers create.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
class ContentWrapperLambda(@JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    @JvmField var content: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? = (content as Function3<Any?, Any?, Any?, Any?>).invoke(null, p1, p2)
}
