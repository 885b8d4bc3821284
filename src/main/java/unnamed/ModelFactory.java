/*
 * Name the decompiled SettingsContentLambda gives mutableLongStateOf (a snapshot Long state).
 */
package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;

public final class ModelFactory {
    private ModelFactory() {}

    public static MutableLongState mutableLongState(long value) { return SnapshotLongStateKt.mutableLongStateOf(value); }
}
