/*
 * A plain pair holding a primary InputPolicy and a SecondaryPolicy, both public and mutable.
 */
package unnamed;

public final class ComponentHolder {

  public InputPolicy primary;
  public SecondaryPolicy secondary;
}
