/*
 * A small least-recently-used cache of JSON objects by key.
 */
package unnamed

import org.json.JSONObject

class JsonLruCache(private val maxSize: Int) {
    /**
     * With accessOrder true, each get and put moves its key to the end; once a put makes size
     * exceed maxSize, the head, the least recently used entry, is dropped.
     */
    private val map = object : LinkedHashMap<String, JSONObject>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, JSONObject>) = size > maxSize
    }

    /**
     * Synchronized because in access order even a get reorders the map.
     */
    @Synchronized
    fun get(key: String): JSONObject? = map[key]

    @Synchronized
    fun put(key: String, value: JSONObject) {
        map[key] = value
    }

    @Synchronized
    fun remove(key: String) {
        map.remove(key)
    }
}
