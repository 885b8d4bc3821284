/*
 * Comparator whose behavior and delegate type depend on kind. Kind 0 orders long values by the
 * rank a FixedZoomState2 reports for them. Kind 1 uses a delegate comparator and breaks ties on
 * layout position. Any other kind chains another CompositeComparator and breaks ties by item
 * index. delegate must be set before compare is called.
 */
package unnamed;

import java.util.Comparator;

public final class CompositeComparator implements Comparator {
   public Object delegate;
   public final byte kind;

   public CompositeComparator(byte kind) {
      this.kind = kind;
   }

   public final int compare(Object first, Object second) {
      switch (this.kind) {
         case 0: {
            long longValue = ((Number)first).longValue();
            FixedZoomState2 ranking = (FixedZoomState2)this.delegate;
            return ((Comparable)Integer.valueOf(ranking.rankOf(longValue)))
               .compareTo((Object)Integer.valueOf(ranking.rankOf(((Number)second).longValue())));
         }
         case 1: {
            int result = ((Comparator)this.delegate).compare(first, second);
            // Ties go to the smaller x first, then to placementOrder when x is equal.
            if (result == 0) {
               LayoutNodeRef node = ((LayoutItem)first).layoutNode;
               LayoutNodeRef otherNode = ((LayoutItem)second).layoutNode;
               if (node.x() == otherNode.x()) {
                  result = Checks.compareInts(node.placementOrder(), otherNode.placementOrder());
               } else {
                  result = Float.compare(node.x(), otherNode.x());
               }
            }

            return result;
         }
         default: {
            int result = ((CompositeComparator)this.delegate).compare(first, second);
            return result == 0
               ? ((Comparable)Integer.valueOf(((LayoutItem)first).index)).compareTo((Object)Integer.valueOf(((LayoutItem)second).index))
               : result;
         }
      }
   }
}
