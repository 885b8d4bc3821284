/*
 * Provides a lookup table sized to the Choice constants for switching on Choice values.
 */
package unnamed;

public abstract class ReSwitchMapping {
    public static final int[] $SwitchMap$unnamed$Choice;

    static {
        int[] map = new int[Choice.values().length];
        try {
            Choice choice = Choice.Yes;
            // Entry 2 maps to case 1, and every other entry stays 0. A NoSuchFieldError is
            // swallowed, leaving the table all zeros.
            map[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Choice = map;
    }
}
