/*
 * Holds the current activity in a volatile field and a copy-on-write set of listeners.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry {
    public volatile BaseActivity current;

    public CopyOnWriteArraySet listeners;
}
