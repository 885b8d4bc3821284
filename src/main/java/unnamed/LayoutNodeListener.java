/*
 * Declares the callbacks of a text input session: attaching with a value, options and handlers,
 * replacing values, setting up layout bounds, starting, stopping and detaching.
 */
package unnamed;

public interface LayoutNodeListener {
    void attach(TextFieldValue value, InputOptions options, ValueChangeHandler onValueChange, TextEventChannel events);

    void detach();

    void replaceNode(TextFieldValue oldValue, TextFieldValue newValue);

    void clear();

    void setup(TextFieldValue value, TextLayout layout, TextTransform transform, TextSource source, BoundsResult innerBounds, BoundsResult outerBounds);

    void start();

    void stop();

    void onSizeChanged(BoundsResult bounds);

}
