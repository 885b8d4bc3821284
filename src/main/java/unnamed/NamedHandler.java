/*
 * Contract for a named component that accepts Listener callbacks.
 */
package unnamed;

public interface NamedHandler {
    void register(Listener callback);

    String getName();
}
