/*
 * Holds one SpecHolder that SpecFactory.create makes from SpecLambda byte 9.
 */
package unnamed;

public abstract class SpecDefaults {
    public static final SpecHolder defaultSpec = SpecFactory.create(new SpecLambda((byte) 9));
}
