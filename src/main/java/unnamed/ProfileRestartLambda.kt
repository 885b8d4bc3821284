/* A restart of a profile part with no arguments (kind 11: UserProfileHeader). */
package unnamed

import androidx.compose.runtime.Composer

class ProfileRestartLambda(private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = UserProfileHeader(1, UiComposer.of(composer))
}
