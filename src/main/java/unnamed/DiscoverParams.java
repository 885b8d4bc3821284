/*
 * Turns the current discover filter state into a query map and passes the map to applier, then
 * returns Unit. The map starts as a copy of baseParams in insertion order and gains one entry per
 * filter. A filter at its default or incomplete value is put as null.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

public final class DiscoverParams implements Function0 {
    public String releaseDateGteKey;
    public String releaseDateLteKey;
    public String watchRegion;
    public MutableState language;
    public MutableState runtime;
    public MutableState sortBy;
    public MutableState voteAverage;
    public MutableState voteCount;
    public MutableState releaseYearGte;
    public MutableState releaseYearLte;
    public SnapshotStateList genres;
    public SnapshotStateList watchProviders;
    public Map baseParams;
    public Function1 applier;

    @Override
    public final Object invoke() {
        Map base = this.baseParams;
        SnapshotStateList genres = this.genres;
        String gteKey = this.releaseDateGteKey;
        String lteKey = this.releaseDateLteKey;
        SnapshotStateList watchProviders = this.watchProviders;
        String watchRegion = this.watchRegion;
        Function1 applier = this.applier;
        MutableState sortBy = this.sortBy;
        MutableState releaseYearGte = this.releaseYearGte;
        MutableState releaseYearLte = this.releaseYearLte;
        MutableState language = this.language;
        MutableState runtime = this.runtime;
        MutableState voteAverage = this.voteAverage;
        MutableState voteCount = this.voteCount;
        String sortBy2;
        Float ra;
        Float va;
        String yearGte;
        String yearLte;
        int minRuntime;
        int maxRuntime;
        base.getClass();
        // Copying leaves baseParams itself unchanged across repeated calls.
        Map params = new LinkedHashMap(base);
        sortBy2 = (String) sortBy.getValue();
        // popularity.desc is treated as the default sort, so it is put as null.
        if (Checks.equal(sortBy2, "popularity.desc")) sortBy2 = null;
        ComposeTags.put(params, "sortBy", sortBy2);
        // Genres are joined with commas and watch providers with pipes.
        params.put("genre", CollectionsKt.joinToString(genres, ",", "", "", -1, "...", null));
        yearGte = (String) releaseYearGte.getValue();
        // Only a four-character year counts. For example, 2019 becomes 2019-01-01 for the lower
        // bound, while 201 gives null.
        if (!(yearGte.length() == 4)) yearGte = null;
        ComposeTags.put(params, gteKey, yearGte != null ? yearGte.concat("-01-01") : null);
        yearLte = (String) releaseYearLte.getValue();
        if (!(yearLte.length() == 4)) yearLte = null;
        // The upper bound uses the last day of the year, for example 2019-12-31.
        ComposeTags.put(params, lteKey, yearLte != null ? yearLte.concat("-12-31") : null);
        ComposeTags.put(params, "language", (String) language.getValue());
        minRuntime = (int)(float)(((ClosedFloatingPointRange<Float>) runtime.getValue()).getStart());
        // Runtime bounds are truncated to int. A minimum of 0 or less and a maximum of 400 or more
        // are open ends, so the range 0..400 sends neither bound.
        Integer minR = minRuntime <= 0 ? null : Integer.valueOf(minRuntime);
        ComposeTags.put(params, "withRuntimeGte", minR);
        maxRuntime = (int)(float)(((ClosedFloatingPointRange<Float>) runtime.getValue()).getEndInclusive());
        Integer maxR = maxRuntime >= 400 ? null : Integer.valueOf(maxRuntime);
        ComposeTags.put(params, "withRuntimeLte", maxR);
        ra = ((ClosedFloatingPointRange<Float>) voteAverage.getValue()).getStart();
        // The vote-average range works the same way at 0 and 10. For example, 6.5..10 sends only
        // voteAverageGte 6.5.
        Float raa = ra > 0.0f ? ra : null;
        ComposeTags.put(params, "voteAverageGte", raa);
        va = ((ClosedFloatingPointRange<Float>) voteAverage.getValue()).getEndInclusive();
        Float vaa = va < 10.0f ? va : null;
        ComposeTags.put(params, "voteAverageLte", vaa);
        ComposeTags.put(params, "voteCountGte", (String) voteCount.getValue());
        params.put("watchProviders", CollectionsKt.joinToString(watchProviders, "|", "", "", -1, "...", null));
        boolean b = !watchProviders.isEmpty();
        // watchRegion is sent only when at least one provider is selected.
        ComposeTags.put(params, "watchRegion", b ? watchRegion : null);
        applier.invoke(params);
        return Unit.INSTANCE;
    }
}
