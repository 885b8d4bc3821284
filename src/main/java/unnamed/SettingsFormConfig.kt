/*
 * How JsonFieldRenderer shows a settings form: labels and hints by key, keys hidden and read-only,
 * value types by key ("int"), options by key, multiline keys, and the keys shown first in order.
 * mask is the minified default mask (bit i set = field i left null).
 */
package unnamed

open class SettingsFormConfig(
    @JvmField val labels: Map<*, *>?,
    @JvmField val hints: Map<*, *>?,
    @JvmField val hidden: Set<*>?,
    @JvmField val readOnly: Set<*>?,
    @JvmField val types: Map<*, *>?,
    @JvmField val options: Map<*, *>?,
    @JvmField val multiline: Set<*>?,
    @JvmField val order: List<*>?,
    mask: Int,
)
