/*
 * Builds edge-modifier lookup tables once, at class load, and provides a helper that writes four
 * packed insets to an InsetTarget.
 */
package unnamed;

public abstract class EdgeDrawingUtils {
	public static final EdgeModifier[] modifierArray;
	public static final Spec flagToModifierMap;

	static {
		// Each single-bit flag from 1 to 128 maps to one modifier. modifierArray holds the same
		// values plus ALL in a different order, so its indexes do not match the bit positions.
		Spec h = new Spec(8);
		EdgeModifier.INSTANCE.getClass();
		EdgeModifier[] v = {
				EdgeModifierValues.LEFT, EdgeModifierValues.TOP, EdgeModifierValues.RIGHT,
				EdgeModifierValues.DIAGONAL_START, EdgeModifierValues.HORIZONTAL, EdgeModifierValues.VERTICAL,
				EdgeModifierValues.BOTTOM, EdgeModifierValues.ALL, EdgeModifierValues.DIAGONAL_END};
		h.put(1, EdgeModifierValues.LEFT);
		h.put(2, EdgeModifierValues.TOP);
		h.put(4, EdgeModifierValues.RIGHT);
		h.put(8, EdgeModifierValues.BOTTOM);
		h.put(16, EdgeModifierValues.HORIZONTAL);
		h.put(32, EdgeModifierValues.VERTICAL);
		h.put(64, EdgeModifierValues.DIAGONAL_START);
		h.put(128, EdgeModifierValues.DIAGONAL_END);
		flagToModifierMap = h;
		modifierArray = v;
	}

	public static final void drawPaddingInsets(InsetTarget viewportInfo, InsetRulers extra,
											   long p, int width, int height) {
		// -1 marks an unset value; otherwise four 16-bit insets are packed into p
		if (!KeyCodeMatcher.isUnset(p, -1L)) {
			viewportInfo.setInsetAt(extra.left, (int) (p >>> 48 & 0xffff));
			viewportInfo.setInsetAt(extra.top, (int) (p >>> 32 & 0xffff));
			// Right and bottom are stored as distances from the far edge: a width of 200 and a
			// right field of 10 set the right inset to 190.
			viewportInfo.setInsetAt(extra.right, width - (int) (p >>> 16 & 0xffff));
			viewportInfo.setInsetAt(extra.bottom, height - (int) (p & 0xffff));
		}
	}
}
