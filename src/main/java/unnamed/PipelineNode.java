/*
 * Evaluation passes argument 1 to the dispatch method of argument 0 and writes nothing to the
 * output collector.
 */
package unnamed;

public final class PipelineNode extends AbstractOperator {
    /**
     * Mask 1 zeroes the input count, so DEFAULT has 0 inputs and 2 outputs.
     */
    public static final PipelineNode DEFAULT = new PipelineNode(0, 2, 1);

    public PipelineNode(int inputCount, int outputCount, int defaultMask) {
        super(inputCount, outputCount, defaultMask);
    }

    @Override
    public final void evaluate(EvalContext context, Scope scope, Collector output, CallContext callContext, CallFrame callName) {
        CoroutineMarker lambda = (CoroutineMarker) context.argument(0);
        Value arg = (Value) context.argument(1);
        lambda.dispatch(arg);
    }
}
