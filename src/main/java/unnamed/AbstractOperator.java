/*
 * Base for operators with fixed input and output counts. By default evaluate forwards input 0 to
 * the collector, createNode yields null and toString gives the simple class name.
 */
package unnamed;

public abstract class AbstractOperator {
    public final int inputCount;
    public final int outputCount;

    public AbstractOperator(int inputCount, int outputCount) {
        this.inputCount = inputCount;
        this.outputCount = outputCount;
    }

    // bits set in defaultMask replace the matching count with 0
    public AbstractOperator(int inputCount, int outputCount, int defaultMask) {
        // Mask 2 keeps inputCount and sets outputCount to 0, and mask 3 zeroes both.
        this((defaultMask & 1) != 0 ? 0 : inputCount, (defaultMask & 2) != 0 ? 0 : outputCount);
    }

    public void evaluate(EvalContext context, Scope scope, Collector output, CallContext callContext, CallFrame callName) {
        output.collect(context.input(0));
    }

    public NodeResult createNode(EvalContext context) {
        return null;
    }

    @Override
    public final String toString() {
        String name = ClassRefHelper.of(getClass()).simpleName();
        // A null simple name becomes the empty string.
        return name == null ? "" : name;
    }
}
