/*
 * An immutable value that pairs a start handle and an end handle with a handlesCrossed flag, with
 * equals, hashCode and toString based on those values.
 */
package unnamed;

public final class Selection {
    public final SelectionHandle start;
    public final SelectionHandle end;
    public final boolean handlesCrossed;

    public Selection(SelectionHandle selectionHandle, SelectionHandle selectionHandle2, boolean z) {
        this.start = selectionHandle;
        this.end = selectionHandle2;
        this.handlesCrossed = z;
    }

    // Each bit set in mask keeps the given selection's own value instead of the argument.
    public static Selection copy(Selection selection, SelectionHandle start, SelectionHandle end, boolean handlesCrossed, int mask) {
        // For example, mask 5 keeps the old start and the old crossed flag and takes only the new
        // end.
        SelectionHandle newStart = (mask & 1) != 0 ? selection.start : start;
        SelectionHandle newEnd = (mask & 2) != 0 ? selection.end : end;
        boolean newHandlesCrossed = (mask & 4) != 0 ? selection.handlesCrossed : handlesCrossed;
        return new Selection(newStart, newEnd, newHandlesCrossed);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Selection)) {
            return false;
        }
        Selection selection = (Selection) obj;
        return Checks.equal(this.start, selection.start) && Checks.equal(this.end, selection.end) && this.handlesCrossed == selection.handlesCrossed;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the usual multiplier of 31. A null start or end throws here,
        // because hashCode is called on both directly.
        return Boolean.hashCode(this.handlesCrossed) + ((this.end.hashCode() + (this.start.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Selection(start=" + this.start + ", end=" + this.end + ", handlesCrossed=" + this.handlesCrossed + ')';
    }
}
