/*
 * What the watchlist page lists (loadWatchlistPages): the user's watchlist, the user's own
 * requests, or all requests.
 */
package unnamed

enum class JsonKind { Watchlist, Mine, All }
