/*
 * A node setter (the composition locals) as SettingsScreenContent declares it.
 */
package unnamed

interface NodeSetterB : Function2<Any?, Any?, Unit>
