/*
 * A base state holder that reports kind 2. Its toString uses StateFormatter.describe while no
 * owner is set and the inherited text otherwise.
 */
package unnamed;

public abstract class AbstractStateHolder extends BaseStateHolder implements StateHolderMarker {

	@Override
	public final int kind() {
		return 2;
	}

	@Override
	public final String toString() {
		if (owner == null) {
			FormatterRegistry.INSTANCE.getClass();
			return StateFormatter.describe(this);
		}
		return super.toString();
	}

	public AbstractStateHolder(ResultSink handler) {
		super(handler);
	}
}
