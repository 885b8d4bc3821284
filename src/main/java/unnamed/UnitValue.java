/*
 * Name the decompiled SettingsContentLambda and DiscoverFiltersContent give kotlin.Unit.
 */
package unnamed;

import kotlin.Unit;

public final class UnitValue {
    private UnitValue() {}

    public static final Unit INSTANCE = Unit.INSTANCE;
}
