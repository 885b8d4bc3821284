/*
 * A node setter (modifier, locals) as NotificationSettingsContent declares it: ValueSetter is one.
 */
package unnamed

interface NodeSetter : Function2<Any?, Any?, Unit>
