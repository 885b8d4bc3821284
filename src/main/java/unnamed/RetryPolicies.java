/*
 * Holds two shared u10 values, each built once in the static initializer by t41.D from a different
 * input.
 */
package unnamed;

public abstract class RetryPolicies {
    public static final u10 defaultPolicy;
    public static final u10 fallbackPolicy;

    static {
        u10 defaultPolicyInit = t41.D(new m2((byte) 20));
        defaultPolicy = defaultPolicyInit;
        u10 fallbackPolicyInit = t41.D(kk.g);
        fallbackPolicy = fallbackPolicyInit;
    }
}
