/*
 * Builds new insertion-ordered sets and leaves the input unchanged. plus and plusElement copy the
 * source set and then add more elements, while setOf picks a representation based on how many
 * arguments it gets. Capacities come from CollectionSizes.mapCapacity so that the backing table is
 * sized in advance.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetUtils extends Lists {

   /**
    * When elements is a Collection, the expected size is the sum of both sizes: a set of 5 plus 3
    * elements gives 8. Otherwise the count is unknown, and twice the set size is assumed. Existing
    * elements keep their order ahead of the new ones, and duplicates are dropped.
    */
   public static LinkedHashSet plus(Set set, Iterable elements) {
      set.getClass();
      elements.getClass();
      Number size;
      if(elements instanceof Collection) {
         size = ((Collection)elements).size();
      } else {
         size = null;
      }

      int expected;
      if(size != null) {
         expected = size.intValue() + set.size();
      } else {
         expected = set.size() << 1;
      }

      int capacity = CollectionSizes.mapCapacity(expected);
      LinkedHashSet result = new LinkedHashSet(capacity);
      result.addAll(set);
      CollectionHelpers.addAll(result, (Iterable)elements);
      return result;
   }

   public static LinkedHashSet plusElement(Set set, Object element) {
      set.getClass();
      int capacity = CollectionSizes.mapCapacity(set.size() + 1);
      LinkedHashSet result = new LinkedHashSet(capacity);
      result.addAll(set);
      result.add(element);
      return result;
   }

   /**
    * No arguments returns the shared EmptySetHolder instance, and one argument returns a singleton
    * set. Larger arrays are copied in order into a LinkedHashSet, where a repeated value keeps its
    * first position.
    */
   public static Set setOf(Object ... elements) {
      int length = elements.length;
      if(length != 0) {
         if(length != 1) {
            LinkedHashSet set = new LinkedHashSet(CollectionSizes.mapCapacity(((Object[])elements).length));
            int count = elements.length;

            for(int index = 0; index < count; ++index) {
               set.add(elements[index]);
            }

            return (Set)set;
         } else {
            Object element = elements[0];
            return Lists.singletonSet(element);
         }
      } else {
         return (Set)EmptySetHolder.INSTANCE;
      }
   }
}
