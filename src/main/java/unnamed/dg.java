/*
 * Minified name of AnnotatedString.Builder's span range (MutableRange) as SettingsComponentsKt.header
 * reads it: a(end) the finished range. Its callers add none.
 */
package unnamed;

public abstract class dg {
    public abstract Object a(int end);
}
