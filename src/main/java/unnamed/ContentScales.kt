/*
 * Name RequestCardContent gives ContentScale's companion (only its INSTANCE is touched, as compiled).
 */
package unnamed

object ContentScales {
    @JvmField val crop = androidx.compose.ui.layout.ContentScale.Crop
}
