/*
 * An unchecked exception that wraps a cause and has two IOException fields for callers to fill in.
 */
package unnamed;

import java.io.IOException;

public final class DualIoException extends RuntimeException {
    public IOException primaryException;
    public IOException secondaryException;

    public DualIoException(Throwable th) {
        super(th);
    }
}
