/*
 * The text colors RequestSheetContent reads from TextDefaults.local: muted (the theme's muted text).
 */
package unnamed

class TextColors(@JvmField val muted: Long)
