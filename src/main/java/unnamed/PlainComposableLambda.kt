/*
 * A composable lambda of the lock screen's singletons (LOCK_LAMBDA_* in LockScreenHelpers.kt,
 * which nothing built reads); its body was not recovered.
 */
package unnamed

import androidx.compose.runtime.Composer

class PlainComposableLambda : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int): Unit = TODO("PlainComposableLambda: body not recovered")
}
