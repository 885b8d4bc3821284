/*
 * Resolves against a ResolverContext using a ResumeCallback and returns an Object.
 */
package unnamed;

public interface Resolver {
    Object resolve(ResolverContext resolverContext, ResumeCallback callback);
}
