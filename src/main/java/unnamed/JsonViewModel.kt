/*
 * The extra of ScreenLambda kind 5: its state goes to Checks.JsonTree beside the JSON.
 */
package unnamed

class JsonViewModel {
    @JvmField var state: Any? = null
}
