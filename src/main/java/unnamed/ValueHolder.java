/*
 * The Discord user IDs field's change handler (kind 15): keeps the typed text in source and puts
 * the IDs (split on commas, spaces and newlines, trimmed, blanks dropped) into the form's discordIds.
 * A Function1 for the text field, and the ComposableFunction3 its caller casts it to.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;

public final class ValueHolder implements Function1, ComposableFunction3 {
    private final byte kind;
    public SettingsForm target;
    public MutableState source;

    public ValueHolder(byte kind) { this.kind = kind; }

    @Override
    public Object invoke(Object text) {
        source.setValue(text);
        JSONArray ids = new JSONArray();
        for (String part : ((String) text).split("[, \n]")) {
            if (!part.trim().isEmpty()) ids.put(part.trim());
        }
        target.report(ids, "discordIds");
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) { return invoke(p1); }
}
