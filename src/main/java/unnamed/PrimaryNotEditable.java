/*
 * Stateless marker value: every instance equals every other, all share one fixed hash code, and
 * toString returns the class name.
 */
package unnamed;

public final class PrimaryNotEditable {
   public boolean equals(Object other) {
      if (!(other instanceof PrimaryNotEditable)) {
         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      return 1790663445;
   }

   public String toString() {
      return "PrimaryNotEditable";
   }
}
