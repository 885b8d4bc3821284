/*
 * Passes emitted numbers on to collector.f. c converts each emitted value to float, stores it in a
 * fresh instance bound to the given continuation and runs r on it at once; r boxes the float and
 * hands it over. Using a fresh instance per emission keeps one call's value from being overwritten
 * by the next. Both c and r return Unit.a.
 */
package unnamed;

public final class FloatEmitContinuation extends yy2 implements zt0
{
    public final ut0 collector;
    public float value;

    public FloatEmitContinuation(final ut0 collector, final p40 continuation) {
        super(3, continuation);
        this.collector = collector;
    }

    @Override
    public final Object c(final Object scope, final Object emitted, final Object continuation) {
        final float floatValue = ((Number)emitted).floatValue();
        final FloatEmitContinuation floatEmitContinuation = new FloatEmitContinuation(this.collector, (p40)continuation);
        floatEmitContinuation.value = floatValue;
        final Unit unit = Unit.a;
        floatEmitContinuation.r(unit);
        return unit;
    }

    @Override
    public final Object r(final Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        sx0.X(result);
        final float value = this.value;
        final Float boxedValue = new Float(value);
        this.collector.f(boxedValue);
        return Unit.a;
    }
}
