/*
 * Adds nothing to CompositeNode: the key holder and measure parts go straight to the superclass.
 */
package unnamed;

public final class MultiChildLayout extends CompositeNode {
    public MultiChildLayout(KeyHolder keyHolder, NodePart[] measureBlock) {
        super(keyHolder, measureBlock);
    }
}
