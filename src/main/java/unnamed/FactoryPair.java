/*
 * Holds two DrawDelegate factories; EntryLookup applies keyFactory when it creates entries.
 */
package unnamed;

public final class FactoryPair {
    public DrawDelegate keyFactory;
    public DrawDelegate valueFactory;
}
