/*
 * Returns the Random held by randomHolder, cast from whatever its get yields.
 */
package unnamed;

import java.util.Random;

public final class RandomSource extends h0
{
    public xd randomHolder;

    @Override
    public final Random a() {
        return (Random) randomHolder.get();
    }
}
