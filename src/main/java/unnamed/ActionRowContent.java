/*
 * A composable body that passes its stored slot contents, modifier, shape, flags and size
 * unchanged to ComposeUtilsKt.LayoutWithSlots, then returns Unit.
 */
package unnamed;

public final class ActionRowContent implements Lambda2 {

	public SlotContent startContent;
	public UiModifier modifier;
	public SlotContent endContent;
	public SlotContent centerContent;
	public SlotContent bottomContent;
	public SlotContent trailingContent;
	public OutlineShape shape;
	public int flags;
	public short size;

	@Override
	public final Object invoke(Object object, Object object2) {
		UiComposer composer = (UiComposer) object;
		((Number) object2).intValue();
		SlotContent composableLambda = this.startContent;
		UiModifier modifier = this.modifier;
		// Bit 1 is set on the stored flags before updateChangedFlags adjusts them.
		ComposeUtilsKt.LayoutWithSlots(
						composableLambda, modifier, this.endContent, this.centerContent,
						this.bottomContent, this.trailingContent, this.shape,
						composer, ComposeHelpers.updateChangedFlags(flags | 1),
						this.size);
		return UnitResult.INSTANCE;
	}
}
