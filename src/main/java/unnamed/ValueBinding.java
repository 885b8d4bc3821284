package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Holder pairing an observable value with a Codec source.
 */
public final class ValueBinding {
    public MutableState value;
    public Codec source;
}
