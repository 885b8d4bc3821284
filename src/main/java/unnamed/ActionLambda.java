/*
 * Composable lambda whose kind picks one of four bodies over the captured target and index. Three
 * of the bodies skip their group when the composer reports that no update is needed.
 */
package unnamed;

import org.json.JSONObject;

public final class ActionLambda implements SuspendFunction2 {
    public int index;
    public final byte kind;
    public Object target;

    public ActionLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer $composer = (Composer) p1;
                // p2 carries change bits: bit 0, and whether the low two bits equal 2, decide
                // shouldUpdate. For example, p2 = 2 passes 0 and false, and a false answer skips
                // the group.
                if (!$composer.shouldUpdate(((Integer) p2).intValue() & 1, (((Integer) p2).intValue() & 3) != 2)) {
                    $composer.skipCurrentGroup();
                } else {
                    SlotEntry entry = ((LayoutScope) target).table.slots.find(index);
                    // find returns the entry covering the global index, and subtracting its start
                    // gives the local position; index 7 in an entry starting at 5 gives 2.
                    int i2 = index - entry.start;
                    ((SlotContent) entry.content).emitter.invoke(SlotKeys.DEFAULT, i2, $composer, 6);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer) p1;
                if (!$composer.shouldUpdate(((Integer) p2).intValue() & 1, (((Integer) p2).intValue() & 3) != 2)) {
                    $composer.skipCurrentGroup();
                } else {
                    SlotEntry entry = ((LazyItemsHolder) target).table.items.find(index);
                    int i2 = index - entry.start;
                    ((LazyItemRenderer) entry.content).renderer.render(((LazyItemsHolder) target).key, i2, $composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                String text = (String) target;
                Composer $composer = (Composer) p1;
                ((Integer) p2).getClass();
                // p2 is unboxed above only to fail fast on null; text and index go to checkText
                // with flagsOf(7).
                Checks.checkText(text, index, $composer, ComposeHelpers.flagsOf(7));
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) p1;
                if (!$composer.shouldUpdate(((Integer) p2).intValue() & 1, (((Integer) p2).intValue() & 3) != 2)) {
                    $composer.skipCurrentGroup();
                } else {
                    String optNonEmptyString = JsonUtils.optNonEmptyString((JSONObject) target, "label");
                    // Falls back to the index as text when label is missing or empty, so index 3
                    // shows "3".
                    TextComposables.drawText(optNonEmptyString == null ? String.valueOf(index) : optNonEmptyString, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
