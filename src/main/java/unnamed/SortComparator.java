/*
 * One comparator class that picks among many orderings by its kind byte. The orderings here cover
 * JSON media items, strings, pairs and scored parts (the library-internal ones are in
 * SortComparatorLibrary.java, left out). compare switches on kind and casts both arguments to the type that ordering expects,
 * so a mismatched object throws ClassCastException. The five constants cover kinds 0 to 4.
 */
package unnamed;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;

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
            case 5: {
                JSONObject itemA = (JSONObject) focusNode;
                JSONObject itemB = (JSONObject) focusNode2;
                // A missing "order" counts as 0, so unordered items sit among those with order 0.
                int orderA = JsonUtils.optIntOrDefault(itemA, "order", 0);
                int orderB = JsonUtils.optIntOrDefault(itemB, "order", 0);
                return Integer.valueOf(orderA).compareTo(Integer.valueOf(orderB));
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
                return ComparisonsKt.compareValues(firstRequired, secondRequired);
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
                        return Character.compare(charA, charB) >= 0 ? 1 : -1;
                    }
                }
                int lengthA = charsA.length();
                int lengthB = charsB.length();
                if (lengthA == lengthB) {
                    return 0;
                }
                return lengthA >= lengthB ? 1 : -1;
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
                return ComparisonsKt.compareValues(firstEng, secondEng);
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
                Pair pair = (Pair) focusNode;
                Pair otherPair = (Pair) focusNode2;
                // Kinds 21 and 22 both order pairs by their second element as a String, through
                // compareNullable.
                String first2 = (String) pair.getSecond();
                String second2 = (String) otherPair.getSecond();
                return ComparisonsKt.compareValues(first2, second2);
            }
            case 22: {
                Pair item1 = (Pair) focusNode;
                Pair item2 = (Pair) focusNode2;
                String second1 = (String) item1.getSecond();
                String second22 = (String) item2.getSecond();
                return ComparisonsKt.compareValues(second1, second22);
            }
            // Kinds 0 to 4, 6, 7, 11, 14, 18, 19 and the default are in SortComparatorLibrary.java (left out).
            default:
                throw new IllegalStateException("SortComparator kind " + kind);
        }
    }
}
