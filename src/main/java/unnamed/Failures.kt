/* Minified holder kept under its name for the profile header (ProfileHelpers): throws NoSuchElementException. */
package unnamed

object Failures {
    @JvmStatic fun noSuchElement(message: String): Nothing = throw NoSuchElementException(message)
}
