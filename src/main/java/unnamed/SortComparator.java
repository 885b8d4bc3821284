/*
 * One comparator class that picks among many orderings by its kind byte. The orderings cover focus
 * nodes, layout bounds, layout nodes, JSON media items, strings and pairs. compare switches on
 * kind and casts both arguments to the type that ordering expects, so a mismatched object throws
 * ClassCastException. The five constants cover kinds 0 to 4, and any kind above 22 or below 0
 * falls through to the default name ordering.
 */
package unnamed;

import java.util.Comparator;

import org.json.JSONObject;

public final class SortComparator implements Comparator {
    public static final SortComparator FOCUS_ORDER = new SortComparator((byte) 0);
    public static final SortComparator BOUNDS_ORDER = new SortComparator((byte) 1);
    public static final SortComparator ID_ORDER = new SortComparator((byte) 2);
    public static final SortComparator BOUNDS_DESC_ORDER = new SortComparator((byte) 3);
    public static final SortComparator NESTED_ORDER = new SortComparator((byte) 4);

    public final byte kind;

    public SortComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object focusNode, Object focusNode2) {
        switch (kind) {
            case 0: {
                FocusNode modifierA = (FocusNode) focusNode;
                FocusNode modifierB = (FocusNode) focusNode2;
                // Placed nodes sort before unplaced ones; two unplaced nodes, or two sharing one
                // coordinator, compare equal.
                if (ComposeHelpersKt.isPlacedInLayout(modifierA) && ComposeHelpersKt.isPlacedInLayout(modifierB)) {
                    LayoutNodeRef coordinatorA = SeerrUi.requireNodeCoordinator(modifierA);
                    LayoutNodeRef coordinatorB = SeerrUi.requireNodeCoordinator(modifierB);
                    if (!Checks.areEqual(coordinatorA, coordinatorB)) {
                        // Ancestor chains are built root first
                        Object[] ancestorsA = new LayoutNodeRef[16];
                        int depthA = 0;
                        // Each ancestor is inserted at index 0 by shifting the chain right, so
                        // after the loop index 0 holds the outermost ancestor and depthA - 1 holds
                        // coordinatorA.
                        for (LayoutNodeRef ancestor = coordinatorA; ancestor != null; ancestor = ancestor.parent()) {
                            int needed = depthA + 1;
                            if (ancestorsA.length < needed) {
                                int length = ancestorsA.length;
                                // Capacity grows to the larger of the needed size and double the
                                // current length, so 16 becomes 32, then 64.
                                Object[] grown = new Object[Math.max(needed, length << 1)];
                                System.arraycopy(ancestorsA, 0, grown, 0, length);
                                ancestorsA = grown;
                            }
                            if (depthA != 0) {
                                System.arraycopy(ancestorsA, 0, ancestorsA, 1, depthA);
                            }
                            ancestorsA[0] = ancestor;
                            depthA++;
                        }
                        Object[] ancestorsB = new LayoutNodeRef[16];
                        int depthB = 0;
                        for (LayoutNodeRef ancestor = coordinatorB; ancestor != null; ancestor = ancestor.parent()) {
                            int needed = depthB + 1;
                            if (ancestorsB.length < needed) {
                                int length = ancestorsB.length;
                                Object[] grown = new Object[Math.max(needed, length << 1)];
                                System.arraycopy(ancestorsB, 0, grown, 0, length);
                                ancestorsB = grown;
                            }
                            if (depthB != 0) {
                                System.arraycopy(ancestorsB, 0, ancestorsB, 1, depthB);
                            }
                            ancestorsB[0] = ancestor;
                            depthB++;
                        }
                        // Walks both chains from the root up to the shorter chain's last index,
                        // and orders by the depth of the first pair that differs.
                        int minLength = Math.min(depthA - 1, depthB - 1);
                        if (minLength >= 0) {
                            int i = 0;
                            while (true) {
                                if (!Checks.areEqual(ancestorsA[i], ancestorsB[i])) {
                                    return Checks.compare(((LayoutNodeRef) ancestorsA[i]).depth(), ((LayoutNodeRef) ancestorsB[i]).depth());
                                }
                                if (i == minLength) {
                                    break;
                                }
                                i++;
                            }
                        }
                        // Reached when one chain is a prefix of the other and no differing pair
                        // exists; the two nodes are then reported equal.
                        Logger.error("Could not find a common ancestor between the two FocusModifiers.");
                    }
                } else {
                    if (ComposeHelpersKt.isPlacedInLayout(modifierA)) {
                        return -1;
                    }
                    if (ComposeHelpersKt.isPlacedInLayout(modifierB)) {
                        return 1;
                    }
                }
                return 0;
            }
            case 1: {
                // Sorts by left edge, then top, bottom and right, all ascending.
                CoordinatorNode a = (CoordinatorNode) focusNode;
                CoordinatorNode b = (CoordinatorNode) focusNode2;
                KeyboardBounds bounds = a.bounds();
                KeyboardBounds boundsB = b.bounds();
                int result = Float.compare(bounds.left, boundsB.left);
                if (result == 0) {
                    result = Float.compare(bounds.top, boundsB.top);
                    if (result == 0) {
                        result = Float.compare(bounds.bottom, boundsB.bottom);
                        if (result == 0) {
                            return Float.compare(bounds.right, boundsB.right);
                        }
                    }
                }
                return result;
            }
            case 2: {
                LayoutNodeRef nodeA = (LayoutNodeRef) focusNode;
                LayoutNodeRef nodeB = (LayoutNodeRef) focusNode2;
                // Higher zIndex comes first because the arguments are swapped; ties fall back to
                // ascending hashCode.
                int zCompare = Checks.compare(nodeB.zIndex, nodeA.zIndex);
                if (zCompare != 0) {
                    return zCompare;
                }
                return Checks.compare(nodeA.hashCode(), nodeB.hashCode());
            }
            case 3: {
                // Mirror of kind 1 for right-to-left order: right edge descending, then top and
                // bottom ascending, then left descending.
                CoordinatorNode a2 = (CoordinatorNode) focusNode;
                CoordinatorNode b2 = (CoordinatorNode) focusNode2;
                KeyboardBounds bounds2 = a2.bounds();
                KeyboardBounds boundsB2 = b2.bounds();
                int result2 = Float.compare(boundsB2.right, bounds2.right);
                if (result2 == 0) {
                    result2 = Float.compare(bounds2.top, boundsB2.top);
                    if (result2 == 0) {
                        result2 = Float.compare(bounds2.bottom, boundsB2.bottom);
                        if (result2 == 0) {
                            return Float.compare(boundsB2.left, bounds2.left);
                        }
                    }
                }
                return result2;
            }
            case 4: {
                ValuePair pairA = (ValuePair) focusNode;
                ValuePair pairB = (ValuePair) focusNode2;
                // Orders pairs by the top of their first bounds, then by its bottom.
                int first = Float.compare(((KeyboardBounds) pairA.first).top, ((KeyboardBounds) pairB.first).top);
                if (first == 0) {
                    return Float.compare(((KeyboardBounds) pairA.first).bottom, ((KeyboardBounds) pairB.first).bottom);
                }
                return first;
            }
            case 5: {
                JSONObject itemA = (JSONObject) focusNode;
                JSONObject itemB = (JSONObject) focusNode2;
                // A missing "order" counts as 0, so unordered items sit among those with order 0.
                int orderA = JsonUtils.optIntOrDefault(itemA, "order", 0);
                int orderB = JsonUtils.optIntOrDefault(itemB, "order", 0);
                return Integer.valueOf(orderA).compareTo(Integer.valueOf(orderB));
            }
            case 6: {
                IndexedItem dataA = (IndexedItem) focusNode;
                IndexedItem dataB = (IndexedItem) focusNode2;
                // Kinds 6 and 7 both sort ascending by index.
                return Integer.valueOf(dataA.index).compareTo(dataB.index);
            }
            case 7: {
                IndexedItem dataA2 = (IndexedItem) focusNode;
                IndexedItem dataB2 = (IndexedItem) focusNode2;
                return Integer.valueOf(dataA2.index).compareTo(dataB2.index);
            }
            case 8: {
                ScoredItem scored = (ScoredItem) focusNode;
                ScoredItem otherScore = (ScoredItem) focusNode2;
                // Assumes score is Comparable; a score of any other type throws
                // ClassCastException.
                return ((Comparable) scored.score).compareTo(otherScore.score);
            }
            case 9: {
                JSONObject objectA = (JSONObject) focusNode;
                JSONObject objectB = (JSONObject) focusNode2;
                // optNonEmptyString may return null, and compareNullable decides where items
                // without a date go.
                String firstRequired = JsonUtils.optNonEmptyString(objectA, "release_date");
                String secondRequired = JsonUtils.optNonEmptyString(objectB, "release_date");
                return SeerrUi.compareNullable(firstRequired, secondRequired);
            }
            case 10: {
                String charsA = (String) focusNode;
                String charsB = (String) focusNode2;
                // The strings are compared only from index 4 onward, so the first four characters
                // never decide: "zzzzA" sorts before "aaaaB". When the compared parts match, the
                // shorter string comes first.
                charsA.getClass();
                charsB.getClass();
                int minLength2 = Math.min(charsA.length(), charsB.length());
                for (int i2 = 4; i2 < minLength2; i2++) {
                    char charA = charsA.charAt(i2);
                    char charB = charsB.charAt(i2);
                    if (charA != charB) {
                        return Checks.compare(charA, charB) >= 0 ? 1 : -1;
                    }
                }
                int lengthA = charsA.length();
                int lengthB = charsB.length();
                if (lengthA == lengthB) {
                    return 0;
                }
                return lengthA >= lengthB ? 1 : -1;
            }
            case 11: {
                LayoutNodeRef nodeA2 = (LayoutNodeRef) focusNode;
                LayoutNodeRef nodeB2 = (LayoutNodeRef) focusNode2;
                // Same as kind 2 but with ascending zIndex.
                int zCompare2 = Checks.compare(nodeA2.zIndex, nodeB2.zIndex);
                if (zCompare2 != 0) {
                    return zCompare2;
                }
                return Checks.compare(nodeA2.hashCode(), nodeB2.hashCode());
            }
            case 12: {
                JSONObject orderedA = (JSONObject) focusNode;
                JSONObject orderedB = (JSONObject) focusNode2;
                int orderA2 = JsonUtils.optIntOrDefault(orderedA, "order", 0);
                int orderB2 = JsonUtils.optIntOrDefault(orderedB, "order", 0);
                return Integer.valueOf(orderA2).compareTo(Integer.valueOf(orderB2));
            }
            case 13: {
                JSONObject engA = (JSONObject) focusNode;
                JSONObject engB = (JSONObject) focusNode2;
                // English names are compared through compareNullable, just as kind 9 compares
                // dates.
                String firstEng = JsonUtils.optNonEmptyString(engA, "english_name");
                String secondEng = JsonUtils.optNonEmptyString(engB, "english_name");
                return SeerrUi.compareNullable(firstEng, secondEng);
            }
            case 14: {
                ProgressItem progressA = (ProgressItem) focusNode;
                ProgressItem progressB = (ProgressItem) focusNode2;
                // Ascending by each item's progress, read at the moment of comparison.
                return Float.valueOf(progressA.progressSource.getProgress()).compareTo(Float.valueOf(progressB.progressSource.getProgress()));
            }
            case 15: {
                JSONObject movieA = (JSONObject) focusNode;
                JSONObject movieB = (JSONObject) focusNode2;
                String firstMovie = JsonUtils.optNonEmptyString(movieA, "releaseDate");
                // A missing date becomes "9999", so any date starting with a digit below 9, such
                // as "2021-05-01", sorts ahead of undated items.
                if (firstMovie == null) {
                    firstMovie = "9999";
                }
                String secondMovie = JsonUtils.optNonEmptyString(movieB, "releaseDate");
                String releaseDate;
                if (secondMovie != null) {
                    releaseDate = secondMovie;
                } else {
                    releaseDate = "9999";
                }
                return firstMovie.compareTo(releaseDate);
            }
            case 16: {
                JSONObject objectB2 = (JSONObject) focusNode2;
                // Kinds 16 and 17 sort in descending order by comparing the second item's date to
                // the first's. releaseDate falls back to firstAirDate and then to "", and "" sorts
                // last.
                String secondRequired2 = JsonUtils.optNonEmptyString(objectB2, "releaseDate");
                String secondDate = secondRequired2 != null ? secondRequired2 : JsonUtils.optNonEmptyString(objectB2, "firstAirDate");
                if (secondDate == null) {
                    secondDate = "";
                }
                JSONObject objectA2 = (JSONObject) focusNode;
                String firstRequired2 = JsonUtils.optNonEmptyString(objectA2, "releaseDate");
                String firstDate;
                if (firstRequired2 != null) {
                    firstDate = firstRequired2;
                } else {
                    String airDate = JsonUtils.optNonEmptyString(objectA2, "firstAirDate");
                    firstDate = airDate != null ? airDate : "";
                }
                return secondDate.compareTo(firstDate);
            }
            case 17: {
                JSONObject objectB3 = (JSONObject) focusNode2;
                String secondRequired3 = JsonUtils.optNonEmptyString(objectB3, "releaseDate");
                String secondDate = secondRequired3 != null ? secondRequired3 : JsonUtils.optNonEmptyString(objectB3, "firstAirDate");
                if (secondDate == null) {
                    secondDate = "";
                }
                JSONObject objectA3 = (JSONObject) focusNode;
                String firstRequired3 = JsonUtils.optNonEmptyString(objectA3, "releaseDate");
                String firstDate;
                if (firstRequired3 != null) {
                    firstDate = firstRequired3;
                } else {
                    String airDate = JsonUtils.optNonEmptyString(objectA3, "firstAirDate");
                    firstDate = airDate != null ? airDate : "";
                }
                return secondDate.compareTo(firstDate);
            }
            case 18: {
                ((Placeholder) focusNode2).getClass();
                Comparable comparable = 2;
                ((Placeholder) focusNode).getClass();
                return comparable.compareTo(comparable);
            }
            case 19:
                throw Composables.unsupported(focusNode2);
            case 20: {
                String countA = (String) focusNode2;
                // Gives descending numeric order by parsing the second argument first, so "10"
                // comes before "9"; non-numeric strings become Long.MIN_VALUE and sort last.
                Long numCountA = StringsKt.toLongOrNull(countA);
                long countValueA = numCountA != null ? numCountA.longValue() : Long.MIN_VALUE;
                String countB = (String) focusNode;
                Long numCountB = StringsKt.toLongOrNull(countB);
                long countValueB = numCountB != null ? numCountB.longValue() : Long.MIN_VALUE;
                return Long.valueOf(countValueA).compareTo(Long.valueOf(countValueB));
            }
            case 21: {
                ValuePair pair = (ValuePair) focusNode;
                ValuePair otherPair = (ValuePair) focusNode2;
                // Kinds 21 and 22 both order pairs by their second element as a String, through
                // compareNullable.
                String first2 = (String) pair.second;
                String second2 = (String) otherPair.second;
                return SeerrUi.compareNullable(first2, second2);
            }
            case 22: {
                ValuePair item1 = (ValuePair) focusNode;
                ValuePair item2 = (ValuePair) focusNode2;
                String second1 = (String) item1.second;
                String second22 = (String) item2.second;
                return SeerrUi.compareNullable(second1, second22);
            }
            default: {
                MenuListItem itemA2 = (MenuListItem) focusNode;
                MenuListItem itemB2 = (MenuListItem) focusNode2;
                // Every kind not handled above, including negative kinds, orders MenuListItem
                // entries by name.
                String nameA = itemA2.name;
                String nameB = itemB2.name;
                return SeerrUi.compareNullable(nameA, nameB);
            }
        }
    }
}
