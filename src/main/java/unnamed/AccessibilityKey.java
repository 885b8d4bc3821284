/*
 * A labelled key that carries a focus flag and a semantics callback. The constructors differ only
 * in which of these they set.
 */
package unnamed;

public final class AccessibilityKey {
    public final String label;
    public boolean hasFocus;
    public final SuspendFunction2 semantics;

    public AccessibilityKey(String label) {
        // The one-argument form supplies a default SemanticsLambda.
        this(label, new SemanticsLambda((byte) 28));
    }

    @Override // java.lang.Object
    public final String toString() {
        return "AccessibilityKey: " + this.label;
    }

    public AccessibilityKey(String label, SuspendFunction2 semantics) {
        this.label = label;
        this.semantics = semantics;
    }

    public AccessibilityKey(String label, int flags) {
        // This form always sets hasFocus to true, on top of the default semantics.
        this(label);
        this.hasFocus = true;
    }

    public AccessibilityKey(String label, boolean hasFocus, SuspendFunction2 semantics) {
        this.label = label;
        this.semantics = semantics;
        this.hasFocus = hasFocus;
    }
}
