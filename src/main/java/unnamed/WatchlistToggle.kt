/*
 * The details page's watchlist item (kind 4): removes (secondaryAction) what is on the watchlist,
 * else adds it (primaryAction).
 */
package unnamed

class WatchlistToggle(@JvmField val kind: Byte) : () -> Unit {
    @JvmField var onWatchlist: Boolean = false
    @JvmField var primaryAction: (() -> Any?)? = null
    @JvmField var secondaryAction: (() -> Any?)? = null

    override fun invoke() {
        if (onWatchlist) secondaryAction!!() else primaryAction!!()
    }
}
