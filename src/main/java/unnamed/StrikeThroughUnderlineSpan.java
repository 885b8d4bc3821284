/*
 * A character span that, whenever text is drawn, sets the paint's underline and strike-through
 * from its two flags.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class StrikeThroughUnderlineSpan extends CharacterStyle {
    public boolean underlined;
    public boolean strikeThrough;

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setUnderlineText(this.underlined);
        textPaint.setStrikeThruText(this.strikeThrough);
    }
}
