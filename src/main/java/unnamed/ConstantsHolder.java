/*
 * Creates shared constants once during class initialization: three ComposeSlot values of kinds 3,
 * 4 and 5, and one empty SlotStore.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ConstantsHolder {
    public static final ConstantsHolder INSTANCE;

    public static final ComposeSlot FirstSpec;

    public static final ComposeSlot SecondSpec;

    public static final ComposeSlot ThirdSpec;

    public static final SlotStore EmptyStore;

    static {
        ConstantsHolder holder = new ConstantsHolder();
        INSTANCE = holder;
        FirstSpec = new ComposeSlot((byte) 3);
        SecondSpec = new ComposeSlot((byte) 4);
        ThirdSpec = new ComposeSlot((byte) 5);
        SlotStore store = new SlotStore();
        // Orders the store's construction before its publication through the static field.
        VarHandle.storeStoreFence();
        EmptyStore = store;
    }
}
