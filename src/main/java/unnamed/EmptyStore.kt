/* Minified holder kept under its name for the profile header (ProfileHelpers): the composer's empty slot marker. */
package unnamed

object EmptyStore {
    @JvmField val marker: Any? = androidx.compose.runtime.Composer.Empty
}
