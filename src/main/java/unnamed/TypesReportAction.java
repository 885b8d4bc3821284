/*
 * When invoked, reports valueA XOR valueB to reporter under the "types" label and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TypesReportAction implements Function0 {

  public SettingsRequest reporter;
  public long valueA;
  public long valueB;

    @Override
    public final Object invoke() {
        this.reporter.report(this.valueA ^ this.valueB, "types");
        return Unit.INSTANCE;
    }
}
