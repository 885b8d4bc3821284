/*
 * Reports whether scrollState's offset is above zero, as a Boolean; both kinds compute the same
 * check.
 */
package unnamed;

public final class ScrollFlagLambda implements Supplier {

  public ScrollStateHolder scrollState;
  public final byte kind;

    public ScrollFlagLambda(byte kind) { this.kind = kind; }

    @Override
    public final Object invoke() {
        switch (kind) {
            // An offset of 0 or below gives false; 12.5 gives true.
            case 0: return Boolean.valueOf(((Number) scrollState.offset.getValue()).floatValue() > 0.0f);
            default: return Boolean.valueOf(((Number) scrollState.offset.getValue()).floatValue() > 0.0f);
        }
    }
}
