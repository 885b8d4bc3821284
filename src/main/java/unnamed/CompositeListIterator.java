/*
 * List iterator over a head iterator followed by the tail array, sharing one index across both.
 * next drains head first, then reads tail at index minus head's size. previous reads tail while
 * index is above head's size and otherwise steps head back; with head size 3 and index 5 it
 * returns tail[1]. Past either end, Logger.noSuchElement is called.
 */
package unnamed;

public final class CompositeListIterator extends IndexedIteratorBase {

    public ListIteratorBase head;

    public Object[] tail;

    @Override

    public final Object next() {
        if (hasNext()) {
            ListIteratorBase listIteratorBase = this.head;
            if (listIteratorBase.hasNext()) {
                int i = this.index;
                this.index = i + 1;
                return listIteratorBase.next();
            }
            int i2 = this.index;
            this.index = i2 + 1;
            return this.tail[i2 - listIteratorBase.size];
        }
        Logger.noSuchElement();
        return null;
    }

    @Override

    public final Object previous() {
        if (hasPrevious()) {
            int i = this.index;
            ListIteratorBase listIteratorBase = this.head;
            int i2 = listIteratorBase.size;
            if (i > i2) {
                Object[] objArr = this.tail;
                int i3 = i - 1;
                this.index = i3;
                return objArr[i3 - i2];
            }
            this.index = i - 1;
            return listIteratorBase.previous();
        }
        Logger.noSuchElement();
        return null;
    }

    public CompositeListIterator(int i, int i2) {
        super(i, i2);
    }
}
