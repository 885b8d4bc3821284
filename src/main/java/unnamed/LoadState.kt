/*
 * A page's load as SettingsScreens types what LocalsHolder.rememberKeyed gives: a LoadableState whose
 * content it reads as state.
 */
package unnamed

class LoadState(retry: () -> Unit) : LoadableState(retry) {
    @JvmField val state = content
}
