/*
 * Wraps a ByteSink and requires exactly expectedLength bytes to pass through it, where -1 means no
 * limit. write forwards data and counts it, and close checks that the count matches before closing
 * the delegate. Every IOException from the delegate goes through handleFailure, and all exceptions
 * leave through sneakyThrow, so the overridden methods can throw checked exceptions they do not
 * declare.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class ExpectedLengthSink implements ByteSink {
    public FailureHandler failureHandler;
    public boolean hasFailed;
    public boolean closed;
    public long bytesWritten;
    public ByteSink delegate;
    public long expectedLength;

    @Override
    public final TimeoutState timeout() {
        return this.delegate.timeout();
    }

    public final void closeDelegate() throws IOException {
        this.delegate.close();
    }

    public final IOException handleFailure(IOException iOException) {
        // Only the first call reaches failureHandler. close also calls this with null on success,
        // so the handler hears exactly once, whether the sink succeeded or failed.
        if (this.hasFailed) {
            return iOException;
        }
        this.hasFailed = true;
        return this.failureHandler.handle(false, true, iOException);
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        long j = this.expectedLength;
        // For example, with expectedLength 10, closing after 10 bytes closes the delegate. Closing
        // after 7 bytes throws unexpected end of stream and leaves the delegate open.
        if (j == -1 || this.bytesWritten == j) {
            try {
                closeDelegate();
                handleFailure(null);
                return;
            } catch (IOException e) {
                throw sneakyThrow(handleFailure(e));
            }
        }
        throw sneakyThrow(new ProtocolException("unexpected end of stream"));
    }

    @Override
    public final void flush() {
        try {
            flushDelegate();
        } catch (IOException e) {
            throw sneakyThrow(handleFailure(e));
        }
    }

    @Override
    public final void write(Buffer2 buffer2, long byteCount) {
        if (this.closed) {
            Logger.fail("closed");
            return;
        }
        long j = this.expectedLength;
        // The limit is checked before writing, so an oversized write sends nothing. For example,
        // with 8 of 10 bytes written, a 3-byte write throws expected 10 bytes but received 11.
        if (j == -1 || this.bytesWritten + byteCount <= j) {
            try {
                // Lets the catch below compile when the delegate declares no checked exceptions.
                if (false) {
                    throw (IOException) null;
                }
                this.delegate.write(buffer2, byteCount);
                // The count grows only after the delegate has accepted the bytes.
                this.bytesWritten += byteCount;
                return;
            } catch (IOException e) {
                throw sneakyThrow(handleFailure(e));
            }
        }
        throw sneakyThrow(new ProtocolException("expected " + j + " bytes but received " + (this.bytesWritten + byteCount)));
    }

    @Override // java.lang.Object
    public final String toString() {
        return ExpectedLengthSink.class.getSimpleName() + '(' + this.delegate + ')';
    }

    public final void flushDelegate() throws IOException {
        this.delegate.flush();
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
