/*
 * The option that DeferredAction2 kind 0's click reports: a is its number (handed on as an Int). Its
 * creator comes with its job.
 */
package unnamed

class p70(@JvmField val a: Float)
