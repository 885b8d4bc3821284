/*
 * A node setter (measure policy, key hash) as NotificationSettingsContent declares it: PolicySetter is one.
 */
package unnamed

interface NodeStateSetter : Function2<Any?, Any?, Unit>
