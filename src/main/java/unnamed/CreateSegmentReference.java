/*
 * Function of arity two, registered as a reference to SegmentPool.createSegment, which builds a
 * new SegmentNode from a numeric id and the node before it.
 */
package unnamed;

public final class CreateSegmentReference extends ArityFunction implements SuspendFunction2 {
    public static final CreateSegmentReference CREATE_SEGMENT = new CreateSegmentReference(2, SegmentPool.class, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public CreateSegmentReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument may be any Number and is widened to long; the new node always starts
        // with 0 as its third value.
        long longValue = ((Number) obj).longValue();
        SegmentNode previous = (SegmentNode) obj2;
        int segmentSize = SegmentPool.SEGMENT_SIZE;
        return new SegmentNode(longValue, previous, 0);
    }
}
