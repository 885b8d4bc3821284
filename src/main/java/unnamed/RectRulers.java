/*
 * Holds four RulerValue edges (left in result, plus top, right and bottom) and a Serializable
 * whose type depends on variant. Each getter returns the same field for every variant, and only
 * toString branches on variant. Variant 0 treats second as a RectRulers array and joins it, and
 * any other variant treats it as a String wrapped in the class name.
 */
package unnamed;

import java.io.Serializable;

public final class RectRulers {
    public final byte variant;
    public RulerValue bottom;
    public RulerValue result;
    public Serializable second;
    public RulerValue top;
    public RulerValue right;

    public final RulerValue getBottom() {
        switch (this.variant) {
            case 0:
                return bottom;
            default:
                return bottom;
        }
    }

    public final RulerValue getLeft() {
        switch (this.variant) {
            case 0:
                return result;
            default:
                return result;
        }
    }

    public final RulerValue getRight() {
        switch (this.variant) {
            case 0:
                return right;
            default:
                return right;
        }
    }

    public final RulerValue getTop() {
        switch (this.variant) {
            case 0:
                return top;
            default:
                return top;
        }
    }

    public RectRulers(byte b) {
        this.variant = b;
    }

    @Override
    public final String toString() {
        switch (this.variant) {
            case 0:
                // second must be a RectRulers array here, or the cast throws ClassCastException.
                // Other variants need a String.
                return ListUtils.joinToString(57, (RectRulers[]) this.second);
            default:
                return Composables.concat("RectRulers(", (String) this.second, ")");
        }
    }
}
