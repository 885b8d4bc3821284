/*
 * A command that, when applied, sets a selection range on a SelectionTarget after clamping both
 * ends into its text and ordering them. Equality and hashing go by the two ints only.
 */
package unnamed;

public final class SetSelectionCommand implements Extension {
    public final int start;
    public final int end;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void apply(SelectionTarget selectionTarget) {
        // Both ends are clamped into 0..text length and passed smaller first. With start 8 and end
        // 3 on a 5-char text, the clamped values are 5 and 3, so the call is select(3, 5). Equal
        // ends select an empty range at that point.
        int clampedStart = MathUtils.clamp(start, 0, selectionTarget.text.length());
        int clampedEnd = MathUtils.clamp(end, 0, selectionTarget.text.length());
        if (clampedStart < clampedEnd) {
            selectionTarget.select(clampedStart, clampedEnd);
        } else {
            selectionTarget.select(clampedEnd, clampedStart);
        }
    }

    @Override
    public final boolean equals(Object that) {
        if (this != that) {
            if (!(that instanceof SetSelectionCommand)) {
                return false;
            }
            SetSelectionCommand value = (SetSelectionCommand) that;
            if (this.start != value.start) {
                return false;
            }
            if (this.end != value.end) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For start 2 and end 5 this gives 2 * 31 + 5 = 67.
        return this.start * 31 + this.end;
    }

    @Override
    public final String toString() {
        return Strings.joinPair(this.start, this.end, "SetSelectionCommand(start=", ", end=", ")");
    }
}
