/*
 * A text-field state made of annotated text, a selection packed into a long and an optional
 * composition range, each stored in a final field. The constructor passes both ranges through
 * TextRangeFactory.coerceIn with the text length. copy builds a new value, with a bit mask
 * choosing which old fields to keep. Equality and hashing cover all three fields, and the static
 * initializer calls Savers.of with save and restore lambdas.
 */
package unnamed;

public final class TextFieldValue {
    public final AnnotatedText text;
    public final long selection;
    public final TextRange composition;

    static {
        Savers.of(new SaveLambda((byte) 3), new RestoreLambda((byte) 15));
    }

    public TextFieldValue(AnnotatedText annotatedText, long selection, TextRange textRange) {
        this.text = annotatedText;
        // Selection and composition are both coerced against the same text length, so neither is
        // stored unadjusted.
        this.selection = TextRangeFactory.coerceIn(annotatedText.text.length(), selection);
        TextRange coerced;
        if (textRange != null) {
            long packedValue = textRange.packedValue;
            coerced = TextRange.from(TextRangeFactory.coerceIn(annotatedText.text.length(), packedValue));
        } else {
            coerced = null;
        }
        this.composition = coerced;
    }

    public TextFieldValue(String str, long selection, int mask) {
        // Mask bit 1 replaces str with the empty string, and bit 2 replaces selection with
        // TextRange.Zero. The composition is always null. For example, mask 3 gives empty text and
        // selection Zero whatever is passed.
        this(new AnnotatedText((mask & 1) != 0 ? "" : str), (mask & 2) != 0 ? TextRange.Zero : selection, null);
    }

    /**
     * Bit 1 keeps the old text, bit 2 the old selection and bit 4 the old composition. Without bit
     * 4 the composition becomes null rather than a new value. For example, mask 5 keeps text and
     * composition and takes the given selection.
     */
    public static TextFieldValue copy(TextFieldValue textFieldValue, AnnotatedText annotatedText, long selection, int mask) {
        AnnotatedText newText = (mask & 1) != 0 ? textFieldValue.text : annotatedText;
        long newSelection = (mask & 2) != 0 ? textFieldValue.selection : selection;
        TextRange textRange = (mask & 4) != 0 ? textFieldValue.composition : null;
        return new TextFieldValue(newText, newSelection, textRange);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextFieldValue)) {
            return false;
        }
        TextFieldValue textFieldValue = (TextFieldValue) obj;
        long otherSelection = textFieldValue.selection;
        // The packed selection is compared as a long, and composition and text through
        // Assertions.areEqual, which receives a null composition as is.
        return this.selection == otherSelection && Assertions.areEqual(this.composition, textFieldValue.composition) && Assertions.areEqual(this.text, textFieldValue.text);
    }

    @Override
    public final int hashCode() {
        int textHash = this.text.hashCode() * 31;
        // Mixes the text hash times 31 with the selection through HashUtils.mixHash, then adds the
        // composition's packed-value hash, or 0 when the composition is null.
        int hash = HashUtils.mixHash(this.selection, textHash, 31);
        TextRange textRange = this.composition;
        return hash + (textRange != null ? Long.hashCode(textRange.packedValue) : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        String formatted = TextRange.format(this.selection);
        return "TextFieldValue(text='" + this.text + "', selection=" + formatted + ", composition=" + this.composition + ")";
    }
}
