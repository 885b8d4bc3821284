/*
 * Declares one call producing a value from a LifecycleFlow scope and a p40.
 */
package unnamed;

public abstract interface ResultProducer
{
    Object produce(LifecycleFlow scope, p40 sink);
}
