/*
 * Two shared SortOrder instances, built with kinds 8 and 9.
 */
package unnamed;

public final class SortOrders {
    public static final SortOrder FORWARD = new SortOrder((byte) 8);
    public static final SortOrder REVERSE = new SortOrder((byte) 9);
}
