/*
 * The server's permission bits: an admin (bit 2) holds every permission.
 */
package unnamed

object Permissions {
    @JvmStatic
    fun has(permissions: Long, required: LongArray, requireAll: Boolean): Boolean {
        if (permissions and 2L != 0L) return true
        return if (requireAll) required.all { permissions and it == it } else required.any { permissions and it != 0L }
    }
}
