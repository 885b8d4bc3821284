/*
 * The type of ValueBinding.source; no built file calls a member of it or creates one (CodecDefaults,
 * which builds one of kind 9, stays out of the build).
 */
package unnamed;

public interface Codec {
}
