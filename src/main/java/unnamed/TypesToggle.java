/*
 * Sets or clears the mask bits in the stored types value and writes the result under "types"
 * through setFlag.
 */
package unnamed;

import kotlin.Unit;

public final class TypesToggle implements CoroutineMarker {
    public SettingsRequest settings;
    public long types;
    public long mask;

    @Override
    public final Object invoke(Object obj) {
        long j = this.types;
        // For example, with types 0b1010 and mask 0b0100, true stores 0b1110 and false stores
        // 0b1010, because the mask bit was already clear.
        this.settings.setFlag(((Boolean) obj).booleanValue() ? this.mask | j : j & (this.mask ^ (-1)), "types");
        return Unit.INSTANCE;
    }
}
