/*
 * Callback interface that receives a single boolean enabled state.
 */
package unnamed;

public interface FlagListener {
    void onFlagChanged(boolean enabled);
}
