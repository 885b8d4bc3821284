/*
 * Holds a PlaybackController as the state behind the StateOwner interface.
 */
package unnamed;

public final class StateHolder implements StateOwner {
    public PlaybackController state;
}
