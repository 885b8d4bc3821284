/*
 * Captures every argument of a text field call so the call can be replayed as a composable. invoke
 * receives the Composer and an Integer, and forwards the stored values unchanged to
 * BiometricSignalHolder.TextField. The fields must be set before invoke runs, and nothing here
 * changes them.
 */
package unnamed;

public final class TextFieldContent implements BinaryOperation {
    public CharSequence text;
    public BinaryOperation content;
    public FieldColors colors;
    public ComposableFunction background;
    public ComposableFunction leadingIcon;
    public ComposableFunction label;
    public ComposableFunction trailingIcon;
    public boolean enabled;
    public boolean readOnly;
    public boolean singleLine;
    public FieldTextStyle textStyle;
    public KeyboardSpec keyboardOptions;
    public InteractionTracker interaction;
    public ComposableFunction placeholder;
    public int minLines;
    public int maxLines;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        BinaryOperation content = this.content;
        FieldColors colors = this.colors;
        ComposableFunction background = this.background;
        ComposableFunction leadingIcon = this.leadingIcon;
        ComposableFunction label = this.label;
        ComposableFunction trailingIcon = this.trailingIcon;
        FieldTextStyle textStyle = this.textStyle;
        InteractionTracker interaction = this.interaction;
        ComposableFunction placeholder = this.placeholder;
        int minLines = this.minLines;
        int maxLines = this.maxLines;
        CharSequence text = this.text;
        KeyboardSpec keyboardOptions = this.keyboardOptions;
        // The Integer argument is only checked for null; its value is never forwarded.
        num.getClass();
        // The values held in minLines and maxLines become the two trailing changed-flag arguments
        // through updateChangedFlags. minLines has bit 0 forced on first, so 6 becomes 7 and 7
        // stays 7.
        BiometricSignalHolder.TextField(text, content, colors, background, leadingIcon, label, trailingIcon, this.enabled, this.readOnly, this.singleLine, textStyle, keyboardOptions, interaction, placeholder, composer, ComposeHelpers.updateChangedFlags(minLines | 1), ComposeHelpers.updateChangedFlags(maxLines));
        return Unit.INSTANCE;
    }
}
