/*
 * Callbacks on a TextFieldController, chosen by kind. Kind 0 takes an autofill value, marks the
 * record autofilled and highlighted, and writes the text. Kind 2 writes the given AnnotatedText's
 * text. Kind 1 appends the current layout result's a to the given list. Any other kind inserts
 * text over the current selection. Every kind except 1 requires field to be set, and each returns
 * a Boolean.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import java.util.List;

public final class TextFieldCallback implements CoroutineMarker {
    public final byte kind;
    public TextFieldController field;

    public TextFieldCallback(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        CharSequence sequence = null;
        switch (kind) {
            case 0:
                AutofillHolder autofillHolder = (AutofillHolder) obj;
                field.textFieldRecord.autofilled.setValue(Boolean.TRUE);
                field.textFieldRecord.autofillHighlighted.setValue(Boolean.TRUE);
                AutofillValue autofillValue = autofillHolder.value;
                if (autofillValue.isText()) {
                    sequence = autofillValue.getTextValue();
                }
                // A non-text autofill value leaves sequence null, so this throws a
                // NullPointerException before updateText runs.
                sequence.getClass();
                TextFieldController.updateText(field.textFieldRecord, sequence.toString(),  field.readOnly, field.enabled);
                return Boolean.TRUE;
            case 2:
                TextFieldController.updateText(field.textFieldRecord, ((AnnotatedText) obj).text,  field.readOnly, field.enabled);
                return Boolean.TRUE;
            case 1:
                List list = (List) obj;
                // FALSE is returned while no layout exists. layoutResult is then read a second
                // time, and that second result is the one added.
                if (field.textFieldRecord.layoutResult() == null) {
                    return Boolean.FALSE;
                }
                TextLayoutResult textLayoutResultD = field.textFieldRecord.layoutResult();
                textLayoutResultD.getClass();
                list.add(textLayoutResultD.a);
                return Boolean.TRUE;
            default:
                AnnotatedText annotatedText = (AnnotatedText) obj;
                // A read-only or disabled field rejects the insert with FALSE before anything
                // changes.
                if ( field.readOnly ||  field.enabled == false) {
                    return Boolean.FALSE;
                }
                TextChangeListener textChangeListener = field.textFieldRecord.changeListener;
                // With a change listener present, the insert runs through the editing buffer as a
                // finish-composing command followed by the text command. The resulting value goes
                // both to the listener and to the value channel.
                if (textChangeListener != null) {
                    List commands = AppContextHolder.listOf(new Extension[]{new FinishComposingTextCommand(), new TextCommandWrapper(annotatedText, 1)});
                    TextFieldRecord textFields = field.textFieldRecord;
                    EditingBuffer editingBuffer = textFields.editingBuffer;
                    TextEventChannel valueChannel = textFields.valueChannel;
                    TextFieldValue newValue = editingBuffer.apply(commands);
                    textChangeListener.onChanged(null, newValue);
                    valueChannel.send(newValue);
                    return Boolean.TRUE;
                }
                TextFieldValue textFieldValue2 =  field.value;
                CharSequence str = textFieldValue2.a.text;
                long j = textFieldValue2.b;
                int c = TextRange.c;
                // The selection packs start in the high 32 bits and end in the low 32. For text
                // "hello" with start 1, end 3 and inserted "XY", the result is "hXYlo".
                int start = (int) (j >> 32);
                int end = (int) (j & 4294967295L);
                str.getClass();
                annotatedText.getClass();
                if (end >= start) {
                    StringBuilder sb = new StringBuilder();
                    sequence = sb;
                    sb.append(str, 0, start);
                    sb.append(annotatedText);
                    sb.append(str, end, str.length());
                } else {
                    // A reversed range, where end is before start, goes to Logger.illegalArgument
                    // instead of building text.
                    Logger.illegalArgument(MessageFormatter.format(end, start, "End index (", ") is less than start index (", ")."));
                }
                String string = sequence.toString();
                int cursor = (int) (field.value.b >> 32);
                // The cursor lands right after the inserted text: start 1 plus length 2 gives a
                // collapsed range at 3.
                int newCursor = annotatedText.text.length() + cursor;
                long jD = TextRangeFactory.range(newCursor, newCursor);
                field.textFieldRecord.valueChannel.send(new TextFieldValue(string, jD, 4));
                return Boolean.TRUE;
        }
    }
}
