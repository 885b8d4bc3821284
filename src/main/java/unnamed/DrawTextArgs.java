/*
 * Holds the arguments for a single basicText call and replays them when invoked with a composer;
 * the second argument is ignored.
 */
package unnamed;

public final class DrawTextArgs implements BinaryOperation {
    public String text;
    public Modifier style;
    public long startOffset;
    public long endOffset;
    public ColorPalette fontFamily;
    public BaseScope textDirection;
    public long letterSpacing;
    public ShadowSpec shadow;
    public long background;
    public byte decorationFlags;
    public boolean softWrap;
    public int maxLines;
    public boolean ellipsis;
    public TextStyle textMeasure;
    public int minLines;
    public int resolutionFlags;
    public int layoutFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // minLines is OR-ed with 1 before updateChangedFlags, while resolutionFlags is passed in
        // as is; ellipsis is passed as 1 or 0.
        TextComposables.basicText(this.text, this.style, this.startOffset, this.endOffset, this.fontFamily, this.textDirection, this.letterSpacing, this.shadow, this.background, this.decorationFlags, this.softWrap, this.maxLines, this.ellipsis ? 1 : 0, this.textMeasure, (Composer) obj, ComposeHelpers.updateChangedFlags(this.minLines | 1), ComposeHelpers.updateChangedFlags(this.resolutionFlags), this.layoutFlags);
        return Unit.INSTANCE;
    }
}
