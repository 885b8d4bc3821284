/*
 * The runtime's updateChangedFlags (internal to Kotlin callers, public on the JVM) for the restart
 * blocks that ComposeHelpers.updateChangedFlags names.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

final class ChangedFlags {
    private ChangedFlags() {}

    static int update(int flags) { return RecomposeScopeImplKt.updateChangedFlags(flags); }
}
