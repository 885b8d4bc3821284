/*
 * A layout modifier node that measures its child and derives a key and value from the measured
 * size and constraints through sourceProvider. It pushes a changed key into the shared OwnerHost
 * state, then lays out at the child's size. During lookahead this happens only on the first pass,
 * until onReset clears hasMeasured.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ResizingMeasureNode extends ModifierNodeBase implements MeasuringNode {

    public OwnerHost state;
    public Lambda2 sourceProvider;
    public AxisOrientation deferredLayout;
    public boolean hasMeasured;

    @Override
    public final void onReset() {
        this.hasMeasured = false;
    }

    @Override
    public final LayoutResult measure(LayoutScope measureScope, MeasurableChild measurable, long constraints) {
        MeasuredPlaceable placeable = measurable.measure(constraints);
        if (!measureScope.isLookingAhead() || !this.hasMeasured) {
            // width in the high 32 bits, height in the low 32 bits
            long packedSize = (long) placeable.width << 32 | placeable.height & 0xffffffffL;
            // For example, a child 100 wide and 50 high packs to (100 << 32) | 50 before it is
            // boxed.
            KeyValuePair pair = (KeyValuePair) this.sourceProvider.invoke(PackedSizes.box(packedSize), DensityUtils.unpack(constraints));
            OwnerHost state = this.state;
            ListenerRef second = (ListenerRef) pair.key;
            Object first = pair.value;

            if (!Checks.areEqual(state.currentKey(), second)) {
                state.keyState.setValue(second);

                Gate gate = state.guardHolder.gate;

                // When the gate is free, the value is applied at once: a non-NaN target from the
                // new key is stored and commit runs. Release sits in finally, so the gate is freed
                // even if these calls throw. When the gate is busy, the value is only handed to
                // updateValue.
                if (gate.tryAcquire()) {
                    try {
                        ValueHolder valueHolder = state.valueHolder;

                        float target = state.currentKey().floatValueOf(first);
                        if (!Float.isNaN(target)) {
                            ValueHolder.store(valueHolder, target);
                            state.updateValue(null);
                        }

                        state.commit(first);
                    } finally {
                        gate.release(null);
                    }
                } else {
                    state.updateValue(first);
                }
            }
        }
        this.hasMeasured = measureScope.isLookingAhead() || this.hasMeasured;
        int width = placeable.width;
        int height = placeable.height;

        PlaceableBlock lock = new PlaceableBlock((byte) 16);
        lock.scope = measureScope;
        lock.node = this;
        lock.placeable = placeable;

        VarHandle.storeStoreFence();

        return measureScope.layout(width, height, AlignmentLines.EMPTY, lock);
    }
}
