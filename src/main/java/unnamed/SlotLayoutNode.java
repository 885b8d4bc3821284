/*
 * A final SlotNode that passes its owner and index straight to the superclass.
 */
package unnamed;

public final class SlotLayoutNode extends SlotNode {
    public SlotLayoutNode(SlotOwner slotOwner, int i) {
        super(slotOwner, i);
    }
}
