/*
 * The lock's timeout: how long the app may stay in the background before it locks again; a
 * negative value never locks on time.
 */
package unnamed

class LockConfig(@JvmField val timeoutMillis: Long)
