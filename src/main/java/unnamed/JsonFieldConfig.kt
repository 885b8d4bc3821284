/*
 * SettingsFormConfig under the name SettingsScreenContent builds it by.
 */
package unnamed

class JsonFieldConfig(
    labels: Map<*, *>?, hints: Map<*, *>?, hidden: Set<*>?, readOnly: Set<*>?, types: Map<*, *>?,
    options: Map<*, *>?, multiline: Set<*>?, order: List<*>?, mask: Int,
) : SettingsFormConfig(labels, hints, hidden, readOnly, types, options, multiline, order, mask)
