/*
 * A screen's state that ActionRunner ids 5 and 10 pass to their follow-ups, and the collection
 * page's request follow-up (StateTask kind 8): reload loads the screen again. Its other members come
 * with the screens that use it.
 */
package unnamed

class ScreenState(@JvmField val reload: () -> Unit = {})
