/*
 * Name MultiStepAction kind 7 gives what it hands the swipe's haptic feedback through (CursorCallback).
 */
package unnamed;

public interface CallbackTarget {
}
