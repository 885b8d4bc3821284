/*
 * One of the request options RequestSheetContent kind 3 lists (standard or 4K): its label, whether
 * it is the chosen one, and what choosing it does.
 */
package unnamed

class OptionItem(@JvmField val label: String, @JvmField val selected: Boolean, @JvmField val onSelect: () -> Unit)
