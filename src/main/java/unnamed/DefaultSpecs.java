/*
 * Shares one Spec(0) instance, and createSpec returns a new Spec.
 */
package unnamed;

public abstract class DefaultSpecs {
    public static final Spec DEFAULT = new Spec(0);

    public static final Spec createSpec() {
        return new Spec();
    }
}
