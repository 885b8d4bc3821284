package unnamed;

/**
 * Returns a different value from its owner depending on kind. Kinds 0 and 1 return the owner's
 * cached value, or, when it is empty, a value derived from the current fraction and state. Kind 2
 * returns the owner's listener ref, and any other kind pairs that ref with the target value.
 */
public final class ValueSupplier implements ValueProvider {
    public final byte kind;
    public OwnerHost owner;

    public ValueSupplier(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        final ListenerRef listenerRef1;
        final float float1;
        switch (this.kind) {
            case 0:
                Object cache = this.owner.cache.getValue();
                // With no cached value and a NaN fraction, the plain state is returned instead of
                // interpolating.
                if (cache == null) {
                    float1 = this.owner.fraction.current();
                    if (!Float.isNaN(float1)) {
                        cache = this.owner.interpolate(float1, 0f, this.owner.state.getValue());
                    } else {
                        cache = this.owner.state.getValue();
                    }
                }
                return cache;
            case 1:
                Object o1 = this.owner.cache.getValue();
                if (o1 == null) {
                    float1 = this.owner.fraction.current();
                    if (!Float.isNaN(float1)) {
                        final Object currentState = this.owner.state.getValue();
                        listenerRef1 = this.owner.listenerRef();
                        final float distanceFraction = listenerRef1.distance(currentState);
                        // Matching distance, or a NaN distance, keeps the current state. Otherwise
                        // the search direction depends on which side the state lies; for example,
                        // distance 0.2 and fraction 0.5 search with true. A null neighbour falls
                        // back to the current state.
                        if (distanceFraction == float1 || Float.isNaN(distanceFraction)) {
                            o1 = currentState;
                        } else if (distanceFraction < float1) {
                            final Object neighbor = listenerRef1.neighbor(float1, true);
                            o1 = neighbor;
                            if (neighbor == null) {
                                return currentState;
                            }
                        } else {
                            final Object neighbor2 = listenerRef1.neighbor(float1, false);
                            o1 = neighbor2;
                            if (neighbor2 == null) {
                                return currentState;
                            }
                        }
                    } else {
                        o1 = this.owner.state.getValue();
                    }
                }
                return o1;
            case 2:
                return this.owner.listenerRef();
            default:
                listenerRef1 = this.owner.listenerRef();
                // A new pair is built on every call.
                return new KeyValuePair(listenerRef1, this.owner.target.getValue());
        }
    }
}
