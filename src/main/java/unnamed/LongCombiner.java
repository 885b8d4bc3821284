/*
 * Merges two long values into one and exposes a shared companion constant.
 */
package unnamed;

public interface LongCombiner {
  static final ConstantsHolder Companion = ConstantsHolder.INSTANCE;

  long combine(long first, long second);
}
