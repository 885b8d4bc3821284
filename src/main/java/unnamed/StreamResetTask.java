/*
 * Resets one stream as a background task. It writes a reset with code 9 for streamId through the
 * connection's writer, then removes the stream from openStreams while holding the connection's
 * monitor. Both constructors pass true to the base task and differ only in kind, and both kind
 * branches run the same steps.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class StreamResetTask extends AbstractTask {
    public final byte kind;
    public final Connection connection;
    public final int streamId;

    public StreamResetTask(String name, Connection connection, int streamId, List requestHeaders) {
        super(name, true);
        this.kind = (byte) 1;
        this.connection = connection;
        this.streamId = streamId;
    }

    @Override
    public final long execute() {
        switch (this.kind) {
            case 0:
                Connection connection = this.connection;
                // Dereferencing writeLock throws NullPointerException before anything is written
                // if the lock is null.
                connection.writeLock.getClass();
                try {
                    connection.writer.rstStream(this.streamId, 9);
                    synchronized (this.connection) {
                        this.connection.openStreams.remove(this.streamId);
                    }
                    return -1;
                } catch (IOException e) {
                    return -1;
                }
            default:
                Connection connection2 = this.connection;
                connection2.writeLock.getClass();
                try {
                    connection2.writer.rstStream(this.streamId, 9);
                    synchronized (this.connection) {
                        this.connection.openStreams.remove(this.streamId);
                    }
                    return -1;
                } catch (IOException e) {
                    return -1;
                }
        }
    }

    public StreamResetTask(String name, Connection connection, int streamId, List requestHeaders, boolean finished) {
        super(name, true);
        this.kind = 0;
        this.connection = connection;
        this.streamId = streamId;
    }
}
