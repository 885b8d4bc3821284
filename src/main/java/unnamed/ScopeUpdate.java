/*
 * A restart group's scope as the decompiled screens (SettingsScreens) fill it: they set block, the
 * body that runs the group again, after UiComposer.endRestartGroup hands the scope out; the runtime's
 * scope reads it when it restarts the group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScopeUpdate implements ScopeUpdateScope {
    public Function2 block;

    static ScopeUpdate of(ScopeUpdateScope scope) {
        if (scope == null) return null;
        ScopeUpdate update = new ScopeUpdate();
        scope.updateScope((composer, changed) -> {
            update.block.invoke(composer, changed);
            return Unit.INSTANCE;
        });
        return update;
    }

    @Override
    public void updateScope(Function2<? super Composer, ? super Integer, Unit> block) { this.block = block; }
}
