/*
 * A confirm dialog the manage panel asks for (clear data, remove from the service): its title, its
 * message and the request that Confirm runs. The media page shows it while its state holds one.
 */
package unnamed

class ConfirmDialogState(@JvmField val title: String, @JvmField val message: String, @JvmField val action: suspend () -> Unit)
