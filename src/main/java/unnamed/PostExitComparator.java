/*
 * A shared two-argument predicate that is true only when both exit states are PostExit.
 */
package unnamed;

public final class PostExitComparator extends BaseAction implements BinaryOperation {
    public static final PostExitComparator INSTANCE = new PostExitComparator(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ExitState current = (ExitState) obj;
        ExitState target = (ExitState) obj2;
        // Equal states that are not PostExit still give false.
        return current == target && target == ExitState.PostExit;
    }

    public PostExitComparator(int arity) {
        super(arity);
    }
}
