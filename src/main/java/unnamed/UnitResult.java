/*
 * The decompiled name of kotlin.Unit's instance, as the callers return it.
 */
package unnamed;

public final class UnitResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitResult() {}
}
