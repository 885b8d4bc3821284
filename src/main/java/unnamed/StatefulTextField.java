/*
 * Captures every argument of a text field composable so it can be called again as a restartable
 * lambda. invoke forwards the captured values and the composer to composeContent.
 */
package unnamed;

public final class StatefulTextField implements BinaryOperation {
    public Supplier supportingContent;
    public boolean isSingleLine;
    public String title;
    public Supplier leadingIcon;
    /**
     * Bit 0 is added to these flags before they pass through updateChangedFlags on each call.
     */
    public int changedFlags;
    public String placeholder;
    public String subtitle;
    public Supplier trailingIcon;
    public FieldShape shape;
    public UnaryOperation onChange;
    public short flags;
    public boolean hasError;
    public int maxLines;
    public boolean isReadOnly;
    public String errorText;
    public float fontSize;
    public boolean isEnabled;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The integer argument is only checked for null and otherwise ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ComposeInvokeKt.composeContent(this.title, this.subtitle, this.isEnabled, this.placeholder, this.fontSize, this.isSingleLine, this.isReadOnly, this.onChange, this.leadingIcon, this.trailingIcon, this.hasError, this.errorText, this.maxLines, this.supportingContent, this.shape, composer, ComposeHelpers.updateChangedFlags(this.changedFlags | 1), this.flags);
        return Unit.INSTANCE;
    }

}
