/*
 * What NamedHandler.register takes; NamedHandler is the only file naming it, and no file
 * implements it or calls a member of it.
 */
package unnamed;

public interface Listener {
}
