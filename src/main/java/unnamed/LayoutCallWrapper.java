/*
 * Adapts a two-argument call into one ConstraintMerger.a call using the stored fields. The
 * booleans isInline and isChanged are passed as 1 or 0, and both bit fields go through r01.z. The
 * changed argument is used only for its Integer cast, which fails on a non-Integer, and getClass
 * on the result fails on null.
 */
package unnamed;

import java.util.Map;

public final class LayoutCallWrapper implements yt0
{
    public TextStyle measurePolicy;
    public int defaultBits;
    public boolean isChanged;
    public int sourceBits;
    public ut0 content;
    public MailboxResult stateHolder;
    public Map parameters;
    public boolean isInline;
    public Modifier modifier;
    public int changedBits;
    public boolean isSkippable;

    @Override
    public final Object e(final Object composer, final Object changed) {
        final MailboxResult stateHolder = this.stateHolder;
        final Modifier modifier = this.modifier;
        final TextStyle measurePolicy = this.measurePolicy;
        final ut0 content = this.content;
        final int isInline = this.isInline ? 1 : 0;
        final boolean isSkippable = this.isSkippable;
        final int sourceBits = this.sourceBits;
        final int isChanged = this.isChanged ? 1 : 0;
        final Map parameters = this.parameters;
        // The lowest bit of changedBits is always forced on, so 6 becomes 7 and 7 stays 7.
        final int n = this.changedBits | 0x1;
        ((Integer)changed).getClass();
        ConstraintMerger.a(stateHolder, modifier, measurePolicy, content, isInline, isSkippable, sourceBits, isChanged, parameters, (Composer)composer, r01.z(n), r01.z(this.defaultBits));
        return Unit.a;
    }
}
