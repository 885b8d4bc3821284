/*
 * Lookup table indexed by SelectionHandle ordinal, giving case numbers 1, 2 and 3. A slot is left
 * at 0 when its assignment throws NoSuchFieldError, which each try block catches.
 */
package unnamed;

public abstract class CursorModeMapping {
    public static final int[] $SwitchMap$unnamed$yv0;

    static {
        int[] mapping = new int[SelectionHandle.values().length];
        try {
            SelectionHandle handle = SelectionHandle.Cursor;
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SelectionHandle handle = SelectionHandle.Cursor;
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SelectionHandle handle = SelectionHandle.Cursor;
            mapping[0] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$yv0 = mapping;
    }
}
