/*
 * Contract for a receiver that reports whether it is ready, accepts bh3 entries and logs text
 * messages.
 */
package unnamed;

public interface MessageSink {
    boolean isReady();

    void addEntries(bh3... entries);

    void logMessage(String message);
}
