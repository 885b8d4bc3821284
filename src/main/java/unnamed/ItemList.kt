/*
 * The notification settings' channel list: (key, label) KeyValuePairs, one per tab.
 */
package unnamed

class ItemList : ArrayList<Any?>()
