/*
 * Contract for scheduling a SelectionComputer after a delay and controlling the run.
 */
package unnamed;

public interface PlaybackScheduler {
    void schedule(final long delayMs, final SelectionComputer computer);

    void start();

    void stop();

    void reset();

    void delay(final long delayMs);

    void onCancel();
}
