/*
 * When invoked, reports valueA XOR valueB to reporter under the "types" label and returns Unit.
 */
package unnamed;

public final class TypesReportAction implements Supplier {

  public SettingsForm reporter;
  public long valueA;
  public long valueB;

    @Override
    public final Object invoke() {
        this.reporter.report(this.valueA ^ this.valueB, "types");
        return Unit.instance;
    }
}
