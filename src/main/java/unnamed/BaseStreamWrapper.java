/*
 * An abstract base that combines ByteSource and StreamHandle and adds no members of its own.
 */
package unnamed;

public abstract class BaseStreamWrapper implements ByteSource, StreamHandle {
}
