/*
 * Implements va0 with both b and o returning the constant 1.0f.
 */
package unnamed;

public final class DefaultScale implements va0 {
    @Override
    public final float b() {
        return 1.0f;
    }

    @Override
    public final float o() {
        return 1.0f;
    }
}
