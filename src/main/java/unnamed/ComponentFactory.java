/*
 * Builds a Module for a context by binding ROUTE_KEY to Unit in a fresh builder's registry and
 * returning the built module.
 */
package unnamed;

import android.content.Context;

public final class ComponentFactory implements ModuleProvider {
    @Override
    public final Module create(Context context) {
        ModuleBuilder moduleBuilder = new ModuleBuilder(context);
        ModuleRegistry moduleRegistry = (ModuleRegistry) moduleBuilder.registry;
        ModuleKey moduleKey = ModuleKeys.ROUTE_KEY;
        Unit unit = Unit.INSTANCE;
        moduleRegistry.bindings.put(moduleKey, unit);
        return moduleBuilder.build();
    }
}
