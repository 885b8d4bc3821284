/*
 * A Lifecycle that turns a LayoutInput into a LayoutResult.
 */
package unnamed;

public interface ConstraintProvider extends Lifecycle {
    public abstract LayoutResult provideLayout(LayoutInput layoutInput);
}
