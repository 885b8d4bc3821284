/*
 * A mutable pair of a state holder and an arbitrary value, with no behaviour of its own.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class ValueHolder2 {
    public MutableState state_;
    public Object value_;
}
