/*
 * One-argument callback that sets the boolean on the given ef2: true only when force is false and
 * provider currently yields true; force=true always sets false.
 */
package unnamed;

public final class ConditionalFlagSetter extends d81 implements ut0 {
    public final boolean force;
    public final jt0 provider;

    public ConditionalFlagSetter(boolean force, jt0 provider) {
        super(1);
        this.force = force;
        this.provider = provider;
    }

    @Override
    public final Object f(Object obj) {
        ((ef2) obj).g(!force && ((Boolean) provider.a()).booleanValue());
        return ba3.a;
    }
}
