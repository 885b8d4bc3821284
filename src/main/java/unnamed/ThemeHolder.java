/*
 * Mutable holder pairing a colorScheme value with a typography value.
 */
package unnamed;

public final class ThemeHolder {
   public SlotStaging colorScheme;
   public ConstraintMerger typography;
}
