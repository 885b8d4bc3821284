/*
 * A mutable pair of a state holder and an arbitrary value, with no behaviour of its own.
 */
package unnamed;

public final class ValueHolder2 {
    public MutableStateHolder state_;
    public Object value_;
}
