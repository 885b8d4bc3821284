/*
 * Captures every argument of a JsonFieldRenderer.render call so the call can be replayed later
 * with the composer that arrives as the first argument.
 */
package unnamed;

public final class ApplyFlagsFunction implements yt0 {
    public String label;
    public String value;
    public String hint;
    public boolean enabled;
    public boolean readOnly;
    public boolean masked;
    public boolean singleLine;
    public ut0 onValueChange;
    /**
     * The caller's change bits, forwarded through r01.z after the lowest bit is forced on.
     */
    public int changed;

    @Override
    public final Object e(Object obj, Object obj2) {
        String label = this.label;
        String value = this.value;
        String hint = this.hint;
        boolean enabled = this.enabled;
        boolean readOnly = this.readOnly;
        boolean masked = this.masked;
        boolean singleLine = this.singleLine;
        ut0 onValueChange = this.onValueChange;
        int changed = this.changed;
        // obj2 is ignored, and only the composer argument is used.
        ru0 composer = (ru0) obj;
        JsonFieldRenderer.render(label, value, hint, enabled, readOnly, masked, singleLine, onValueChange, composer, r01.z(changed | 1));
        return ba3.a;
    }
}
