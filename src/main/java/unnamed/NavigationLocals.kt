/* Minified holder kept under its name for the profile header (ProfileHelpers): the navigator's composition local. */
package unnamed

object NavigationLocals {
    @JvmField val local = LocalsHolder.navigationKey
}
