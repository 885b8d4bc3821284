/* Minified holder kept under its name for ProfileScreenLambda: a user's account kind label (ResultHolder.userTypeLabel). */
package unnamed

object UserTypes {
    @JvmStatic
    fun label(userType: Int) = ResultHolder.userTypeLabel(userType)
}
