/*
 * A settings screen's state that ActionRunner ids 5 and 10 pass to their follow-ups. Its members
 * come with the screens that use it.
 */
package unnamed

class ScreenState
