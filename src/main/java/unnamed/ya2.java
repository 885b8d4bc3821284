/*
 * Minified name of a restart scope's update block as the compiled composables set it (scope.d =
 * restart): ru0.r() hands this holder to the real ScopeUpdateScope.updateScope, and it runs d.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ya2 implements Function2<Composer, Integer, Unit> {
    public Function2 d;

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (d != null) d.invoke(composer, changed);
        return Unit.INSTANCE;
    }
}
