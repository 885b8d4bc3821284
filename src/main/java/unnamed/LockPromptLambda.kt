/*
 * What ActionRunner id 7's screen-lock prompt does when the user cancels it: nothing; the PIN
 * stays as it was.
 */
package unnamed

class LockPromptLambda(kind: Byte) : () -> Unit {
    override fun invoke() {}
}
