/*
 * Abstract closeable dispatcher; loading the class reads CoroutineDispatcher.Default once.
 */
package unnamed;

import java.io.Closeable;

public abstract class ManagedCloseable extends CoroutineDispatcher implements Closeable, AutoCloseable {
    static {
        CoroutineDispatcher.Default.getClass();
    }
}
