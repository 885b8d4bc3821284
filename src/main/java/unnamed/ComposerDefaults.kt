/*
 * Name AccountSummaryContent gives the composer's empty marker (ComposeEmpty.EMPTY).
 */
package unnamed

object ComposerDefaults {
    @JvmField val EMPTY: Any = ComposeEmpty.EMPTY
}
