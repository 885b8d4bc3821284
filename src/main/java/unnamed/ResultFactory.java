/*
 * Factory interface that creates a Session for a Request.
 */
package unnamed;

public interface ResultFactory {
    Session create(Request request);
}
