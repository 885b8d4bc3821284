/*
 * TEMPORARY stand-in for ComposeHelpersKt.WordmarkHeader (written in ComposeHelpersKt.kt by
 * another job) so that ActionRenderer compiles; delete at merge.
 */
@file:JvmName("ComposeHelpersKt")
@file:JvmMultifileClass

package unnamed

import androidx.compose.runtime.Composer

fun WordmarkHeader(subtitle: String, modifier: androidx.compose.ui.Modifier, logo: Any?, composer: Composer, changed: Int) {
}
