/*
 * Single-method source that hands back a ResultProducer on each call.
 */
package unnamed;

public interface Provider2 {
  ResultProducer provide();
}
