/*
 * Holds the settings for one text-layout modifier node. equals and hashCode decide whether an
 * existing node can be kept, and createNode builds a ModifierNodeImpl from every field. updateNode
 * pushes the fields into an existing node through three update calls. Their change flags, together
 * with a text-style check, go to a single applyUpdate call.
 */
package unnamed;

import java.util.List;

public final class AnnotatedTextElement extends ModifierNodeElement2 {
    public int maxLines;
    public int minLines;
    public int fontSize;
    public boolean softWrap;
    public DrawDelegate fontWeight;
    public List placeholders;
    public TextDecoration fontFamily;
    public TextStyle text;
    public AnnotatedText style;
    public DrawDelegate color;
    public DrawDelegate background;

    /**
     * Reference fields compare by value through Checks.areEqual, except the three DrawDelegate
     * fields, which must be the very same instance. Ints and the flag compare directly.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AnnotatedTextElement)) return false;
        AnnotatedTextElement other = (AnnotatedTextElement) obj;
        
        AnnotatedText s1 = this.style;
        AnnotatedText s2 = other.style;
        if (!Checks.areEqual(s1, s2)) return false;
        
        TextStyle t1 = this.text;
        TextStyle t2 = other.text;
        if (!Checks.areEqual(t1, t2)) return false;
        
        List p1 = this.placeholders;
        List p2 = other.placeholders;
        if (!Checks.areEqual(p1, p2)) return false;
        
        TextDecoration f1 = this.fontFamily;
        TextDecoration f2 = other.fontFamily;
        if (!Checks.areEqual(f1, f2)) return false;
        
        if (this.fontWeight != other.fontWeight) return false;
        if (this.background != other.background) return false;
        if (this.fontSize != other.fontSize) return false;
        if (this.softWrap != other.softWrap) return false;
        if (this.maxLines != other.maxLines) return false;
        if (this.minLines != other.minLines) return false;
        if (this.color != other.color) return false;
        
        return true;
    }

    @Override
    public final LayoutModifier createNode() {
        // The argument passed as null is never filled from this element, matching the null given
        // to updateStyleAndSpans.
        return new ModifierNodeImpl(
            this.style,
            this.text,
            this.fontFamily,
            this.fontWeight,
            this.fontSize,
            this.softWrap,
            this.maxLines,
            this.minLines,
            this.placeholders,
            this.color,
            null,
            this.background
        );
    }

    @Override
    public final void updateNode(LayoutModifier yn) {
        ModifierNodeImpl node = (ModifierNodeImpl) yn;
        
        // textChanged becomes true only when the two TextStyle instances differ and their span
        // styles are not equal by isStyleEqual. node.text is read here, before any update call
        // touches the node.
        boolean textChanged = false;
        TextStyle t1 = this.text;
        TextStyle t2 = node.text;
        if (t1 != t2) {
            textChanged = !t1.spanStyle.isStyleEqual(t2.spanStyle);
        } else {
            this.text.getClass();
        }
        
        boolean styleChanged = node.updateAnnotatedText(this.style);
        
        TextDecoration td = this.fontFamily;
        List pl = this.placeholders;
        int minL = this.minLines;
        int maxL = this.maxLines;
        boolean sw = this.softWrap;
        DrawDelegate dfw = this.fontWeight;
        int fs = this.fontSize;
        TextStyle ts = this.text;
        
        // Each update call reports its own change. All four results are gathered before
        // applyUpdate, which receives them in one call.
        boolean layoutChanged = node.updateTextLayout(ts, pl, minL, maxL, sw, td, fs);
        
        boolean styleAndSpansChanged = node.updateStyleAndSpans(dfw, this.color, null, this.background);
        
        node.applyUpdate(textChanged, styleChanged, layoutChanged, styleAndSpansChanged);
    }

    /**
     * style, text and fontFamily are hashed with no null check, so they must be set before
     * hashing. The other reference fields add 0 when null.
     */
    @Override
    public final int hashCode() {
        int result = this.style.hashCode();
        result = HashMath.hashCombineObject(this.text, result * 31, 31);
        
        TextDecoration td = this.fontFamily;
        result = td.hashCode() + result;
        
        DrawDelegate dfw = this.fontWeight;
        result *= 31;
        result += (dfw != null ? dfw.hashCode() : 0);
        
        result = HashMath.hashCombineBoolean(HashMath.hashCombineInt(this.fontSize, result * 31, 31), 31, this.softWrap);
        result += this.maxLines;
        
        result *= 31;
        result += this.minLines;
        
        result *= 31;
        List pl = this.placeholders;
        int h = pl != null ? pl.hashCode() : 0;
        result = result + h;
        
        result *= 31;
        result += (this.color != null ? this.color.hashCode() : 0);
        
        result *= 29791; // 31 * 31 * 31
        
        result += (this.background != null ? this.background.hashCode() : 0);
        return result;
    }
}
