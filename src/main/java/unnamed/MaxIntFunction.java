/*
 * Two-argument function object that returns the larger of two numbers as an Integer, shared
 * through the single INSTANCE.
 */
package unnamed;

public final class MaxIntFunction extends ju0 implements yt0 {
    public static final MaxIntFunction INSTANCE = new MaxIntFunction(2, lk1.class, "max", "max(II)I", 1);

    @Override
    public final Object e(Object obj, Object obj2) {
        // Both arguments are narrowed with intValue first, so a Long beyond int range is truncated
        // before the comparison.
        return Integer.valueOf(Math.max(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }

    public MaxIntFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
