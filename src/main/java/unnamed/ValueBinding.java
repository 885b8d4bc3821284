package unnamed;

/**
 * Holder pairing an observable value with a Codec source.
 */
public final class ValueBinding {
    public ObservableValue value;
    public Codec source;
}
