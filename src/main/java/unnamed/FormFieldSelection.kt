/*
 * The SettingsFormConfig NotificationSettingsContent hands JsonFieldRenderer (same fields and mask).
 */
package unnamed

class FormFieldSelection(
    labels: Map<*, *>?, hints: Map<*, *>?, hidden: Set<*>?, readOnly: Set<*>?, types: Map<*, *>?, options: Map<*, *>?,
    multiline: Set<*>?, order: List<*>?, mask: Int,
) : SettingsFormConfig(labels, hints, hidden, readOnly, types, options, multiline, order, mask)
