/*
 * Name RequestCardContent gives ComposeUiNode's companion (only its INSTANCE is touched, as compiled).
 */
package unnamed

object UiNodeCompanion
