/*
 * A three-argument function object bound to ValueCollector.emit. It treats the first argument as
 * the collector, the second as the value and the third as the result sink.
 */
package unnamed;

public final class FlowEmitReference extends ArityFunction implements TernaryOperation {
    /**
     * The single shared instance records the target's owner, name and signature.
     */
    public static final FlowEmitReference INSTANCE = new FlowEmitReference(3, ValueCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ((ValueCollector) obj).emit(obj2, (ResultSink) obj3);
    }

    public FlowEmitReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
