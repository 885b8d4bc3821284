/*
 * Exposes slot keys from ComposableFactory.slot for indices 0, 1 and 2. The static block requests
 * keys 3 and 4 first and does not store them.
 */
package unnamed;

public final class Slots {
    public static final Slots INSTANCE = new Slots();
    public static final SlotKey slotZero = ComposableFactory.slot(0);
    public static final SlotKey slotOne = ComposableFactory.slot(1);
    public static final SlotKey slotTwo;

    static {
        ComposableFactory.slot(3);
        ComposableFactory.slot(4);
        slotTwo = ComposableFactory.slot(2);
    }
}
