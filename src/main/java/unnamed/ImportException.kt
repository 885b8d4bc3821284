/*
 * Thrown by SettingsBackup.parseSettings for a file that is not this app's backup; incompatible is
 * true when it is one from a newer version (a higher "format").
 */
package unnamed

class ImportException(@JvmField val incompatible: Boolean) : Exception()
