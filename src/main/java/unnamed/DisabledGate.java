/*
 * Gate that always reports disabled.
 */
package unnamed;

public final class DisabledGate implements Gate {

    @Override
    public final boolean isEnabled() {
        return false;
    }
}
