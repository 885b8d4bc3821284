/*
 * Minified name of the composer's CompositionLocalMap as ru0.l() gives it to the node setter: it hands
 * every read on to the real map, and equals another holding the same one.
 * Java, because Kotlin refuses to implement the library's sealed CompositionLocalMap interface.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

public final class t32 implements CompositionLocalMap {
    private final CompositionLocalMap map;

    t32(CompositionLocalMap map) { this.map = map; }

    @Override public <T> T get(CompositionLocal<T> key) { return map.get(key); }
    @Override public boolean equals(Object other) { return other instanceof t32 && map.equals(((t32) other).map); }
    @Override public int hashCode() { return map.hashCode(); }
}
