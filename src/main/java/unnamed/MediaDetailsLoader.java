/*
 * Fills a details screen's lazy list: f receives the list scope and appends, one call after
 * another, two leading blocks, tagline, title, downloads, requests, overview, regional watch
 * providers, TV seasons, collection, cast, crew, TV creators, issues, keywords and two rows of
 * related titles (TitleBarContent).
 * Every input is a public field set beforehand, and f reads these fields but never writes them.
 * Most sections come from optional JsonUtils lookups on details and mediaInfo and are skipped when
 * their data is absent or empty. Each section copies its inputs into a small content object, which
 * is fenced and handed to the scope. Any checked exception leaves through rethrow unwrapped.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

import com.raldevex.seerrctrl.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class MediaDetailsLoader implements ut0
{
    /**
     * The creator assigns all of these fields and nothing here checks them. requests and
     * settingsRepository have methods called on them directly, so they must be non-null before f
     * runs.
     */
    public Context context;
    public MessageHost colorScheme;
    public NavHostController callbacks;
    public ServerSettingsRepository settingsRepository;
    public MediaStatus primaryKind;
    public MediaStatus secondaryKind;
    /**
     * JSON for the title. f reads tagline, watchProviders, seasons, collection, credits.cast,
     * credits.crew, createdBy and keywords from it, and the cast, crew and creator entries inside
     * it are changed in place below.
     */
    public JSONObject details;
    /**
     * Read only for the downloadStatus, downloadStatus4k and issues arrays; it is also handed to
     * SeasonsContent.
     */
    public JSONObject mediaInfo;
    public MutableState idState;
    public MutableState mediaAvailableState;
    public NavHostController navigator;
    public MutableState titleState;
    public String type;
    public String user;
    public boolean isTv;
    /**
     * The title's id, passed unchanged to ListContent, SeasonsContent and both TitleBarContent rows; f does not use it
     * itself.
     */
    public int count;
    public qf1 pagingSource;
    public MutableState seriesIdState;
    /**
     * Elements are cast to JSONObject, and each one's requestedBy.id is matched against the
     * current user id to decide what is shown.
     */
    public List requests;

    @Override
    public final Object f(final Object source)
    {
        try {
            // A source that is not a cc1 fails here with ClassCastException before anything is
            // appended.
            final cc1 listScope = cc1.of(source);
            final ScreenContent detailsContent = new ScreenContent((byte)1);
            detailsContent.first = details;
            detailsContent.second = settingsRepository;
            detailsContent.third = user;
            detailsContent.flag = isTv;
            detailsContent.fourth = primaryKind;
            detailsContent.fifth = secondaryKind;
            // The fence keeps the field stores above from being reordered past later stores, so
            // the content object is fully filled in before it is published through gz. Every
            // content object below is followed by the same fence for the same reason.
            VarHandle.storeStoreFence();
            // Each gz gets a constant used by that one section only, while 802480018 is shared by
            // every item lambda handed to listScope.J.
            cc1.I(listScope, null, new gz(1835477316, true, detailsContent), 0x3);
            final ListContent item = new ListContent();
            item.details = details;
            item.isTv = isTv;
            item.primaryKind = primaryKind;
            item.secondaryKind = secondaryKind;
            item.context = context;
            item.colorScheme = colorScheme;
            item.pagingSource = pagingSource;
            item.count = count;
            item.type = type;
            item.user = user;
            item.idState = idState;
            item.titleState = titleState;
            item.mediaAvailableState = mediaAvailableState;
            VarHandle.storeStoreFence();
            cc1.I(listScope, null, new gz(1864224301, true, item), 0x3);
            // Only a non-null tagline adds its section. TaglineContent is reused later with
            // variant 3 for the region label.
            final String tagline = JsonUtils.optString(details, "tagline");
            if (tagline != null) {
                final TaglineContent taglineContent = new TaglineContent((byte)2);
                taglineContent.text = tagline;
                VarHandle.storeStoreFence();
                cc1.I(listScope, null, new gz(249064036, true, taglineContent), 0x3);
            }
            final TitleContent titleContent = new TitleContent((byte)2);
            titleContent.json = details;
            VarHandle.storeStoreFence();
            cc1.I(listScope, null, new gz(-1377706228, true, titleContent), 0x3);
            // The downloadStatus and downloadStatus4k arrays both go to fw.y0, and the returned
            // list drives the downloads section: a header and then one item per entry, or nothing
            // at all when the list is empty.
            final List availableEpisodes = fw.y0(JsonUtils.toList(JsonUtils.optArray(mediaInfo, "downloadStatus")), JsonUtils.toList(JsonUtils.optArray(mediaInfo, "downloadStatus4k")));
            if (!availableEpisodes.isEmpty()) {
                cc1.I(listScope, null, ConstraintMerger.downloadsHeader, 0x3);
                final int size = availableEpisodes.size();
                final ItemKey itemKey = new ItemKey((byte)3);
                itemKey.items = availableEpisodes;
                VarHandle.storeStoreFence();
                final ListStaging listStaging = new ListStaging((byte)4);
                listStaging.items = availableEpisodes;
                VarHandle.storeStoreFence();
                // Downloads pass null where requests, seasons and issues pass a SpanBuilder built
                // from a KeyExtractor.
                listScope.J(size, null, itemKey, new gz(802480018, true, listStaging));
            }
            List visibleRequests = requests;
            boolean showRequests;
            // Requests are shown when the list is non-empty and the user passes checkPermissions
            // for the pair 16 and 0x4000. Failing that, they are shown when at least one request's
            // requestedBy.id equals getUserId, where a missing requestedBy or id reads as 0.
            // Example: user 7 without those permissions and requests by users 3, 7 and 7 gives
            // showRequests true.
            if (!visibleRequests.isEmpty() && settingsRepository.checkPermissions(new long[]{16L, 0x4000L}, true)) {
                showRequests = true;
            }
            else {
                showRequests = false;
                for (final Object request : visibleRequests) {
                    if (JsonUtils.optInt(JsonUtils.optObject((JSONObject)request, "requestedBy"), "id", 0) == settingsRepository.getUserId()) {
                        showRequests = true;
                        break;
                    }
                }
            }
            if (showRequests) {
                // The permission test is repeated because showRequests can be true without it. In
                // that case the list is narrowed to the user's own requests, so in the example
                // above only the two requests by user 7 remain.
                if (!settingsRepository.checkPermissions(new long[]{16L, 0x4000L}, true)) {
                    final ArrayList ownRequests = new ArrayList();
                    for (final Object request : visibleRequests) {
                        if (JsonUtils.optInt(JsonUtils.optObject((JSONObject)request, "requestedBy"), "id", 0) == settingsRepository.getUserId()) {
                            ownRequests.add(request);
                        }
                    }
                    visibleRequests = ownRequests;
                }
                if (!visibleRequests.isEmpty()) {
                    cc1.I(listScope, null, ConstraintMerger.requestsHeader, 0x3);
                    final KeyExtractor requestKeys = new KeyExtractor((byte)16);
                    final int size = visibleRequests.size();
                    final SpanBuilder requestSpans = new SpanBuilder((byte)24);
                    requestSpans.keyExtractor = requestKeys;
                    requestSpans.items = visibleRequests;
                    VarHandle.storeStoreFence();
                    final ItemFactory requestFactory = new ItemFactory((byte)14);
                    requestFactory.items = visibleRequests;
                    VarHandle.storeStoreFence();
                    final ItemCardRenderer requestCards = new ItemCardRenderer((byte)5);
                    requestCards.items = visibleRequests;
                    requestCards.payload = pagingSource;
                    requestCards.extra = seriesIdState;
                    VarHandle.storeStoreFence();
                    // Requests get an ItemCardRenderer that also receives pagingSource and
                    // seriesIdState, unlike the other list sections.
                    listScope.J(size, requestSpans, requestFactory, new gz(802480018, true, requestCards));
                }
            }
            final ScreenLambda screenLambda = new ScreenLambda((byte)5);
            screenLambda.payload = details;
            screenLambda.extra = navigator;
            VarHandle.storeStoreFence();
            cc1.I(listScope, null, new gz(-324669461, true, screenLambda), 0x3);
            final OverviewContent overviewContent = new OverviewContent((byte)2);
            overviewContent.details = details;
            overviewContent.isTv = isTv;
            VarHandle.storeStoreFence();
            cc1.I(listScope, null, new gz(728367306, true, overviewContent), 0x3);
            // The first watchProviders entry whose iso_3166_1 matches the streaming region per
            // u41.w is taken. When none matches, regionProviders stays null and is still passed to
            // JsonUtils.optArray.
            final String streamingRegion = settingsRepository.getStreamingRegion();
            final Iterator providers = JsonUtils.toList(JsonUtils.optArray(details, "watchProviders")).iterator();
            JSONObject regionProviders = null;
            while (providers.hasNext()) {
                final JSONObject next = (JSONObject)providers.next();
                if (u41.w(JsonUtils.optString(next, "iso_3166_1"), streamingRegion)) {
                    regionProviders = next;
                    break;
                }
            }
            final Collection flatrate = JsonUtils.toList(JsonUtils.optArray(regionProviders, "flatrate"));
            // The region label and the provider row appear together, and only when that region's
            // flatrate array is non-empty. The row also gets the matched entry, the settings and
            // the context.
            if (!flatrate.isEmpty()) {
                final TaglineContent regionContent = new TaglineContent((byte)3);
                regionContent.text = streamingRegion;
                VarHandle.storeStoreFence();
                cc1.I(listScope, null, new gz(-707199983, true, regionContent), 0x3);
                final ComposeSwitchLambda providersContent = new ComposeSwitchLambda((byte)6);
                providersContent.first = flatrate;
                providersContent.second = settingsRepository;
                providersContent.third = regionProviders;
                providersContent.fourth = context;
                VarHandle.storeStoreFence();
                cc1.I(listScope, null, new gz(-67466374, true, providersContent), 0x3);
            }
            if (isTv) {
                final Collection seasons = new ArrayList();
                for (final Object season : JsonUtils.toList(JsonUtils.optArray(details, "seasons"))) {
                    // A season is kept when the public setting enableSpecialEpisodes is true or
                    // its seasonNumber is above 0, with a missing number read as 0. Example:
                    // seasons 0, 1 and 2 give [1, 2] by default and all three with the setting on.
                    if (JsonUtils.optBoolean(settingsRepository.getPublicSettings(), "enableSpecialEpisodes", false) || JsonUtils.optInt((JSONObject)season, "seasonNumber", 0) > 0) {
                        seasons.add(season);
                    }
                }
                final List seasonList = (List)seasons;
                if (!seasonList.isEmpty()) {
                    cc1.I(listScope, null, ConstraintMerger.seasonsHeader, 0x3);
                    final KeyExtractor seasonKeys = new KeyExtractor((byte)17);
                    final int size = seasonList.size();
                    final SpanBuilder seasonSpans = new SpanBuilder((byte)22);
                    seasonSpans.keyExtractor = seasonKeys;
                    seasonSpans.items = seasonList;
                    VarHandle.storeStoreFence();
                    final ItemKey seasonItemKey = new ItemKey((byte)2);
                    seasonItemKey.items = seasonList;
                    VarHandle.storeStoreFence();
                    final SeasonsContent seasonsContent = new SeasonsContent();
                    seasonsContent.seasons = seasonList;
                    seasonsContent.count = count;
                    seasonsContent.mediaInfo = mediaInfo;
                    VarHandle.storeStoreFence();
                    listScope.J(size, seasonSpans, seasonItemKey, new gz(802480018, true, seasonsContent));
                }
            }
            final JSONObject collectionJson = JsonUtils.optObject(details, "collection");
            // The collection block is added only when details has a collection object. It reuses
            // TitleContent with variant 1, where the title uses variant 2.
            if (collectionJson != null) {
                final TitleContent collectionContent = new TitleContent((byte)1);
                collectionContent.json = collectionJson;
                VarHandle.storeStoreFence();
                cc1.I(listScope, null, new gz(-1310329481, true, collectionContent), 0x3);
            }
            // Cast is de-duplicated by id, keeping the first entry, so a person listed for two
            // roles appears once. Entries without an id all read as 0, so only the first of those
            // survives. The result then goes to fw.E0 with 30.
            final Collection seenCastIds = new HashSet();
            final Collection uniqueCast = new ArrayList();
            for (final Object castMember : JsonUtils.toList(JsonUtils.optArray(JsonUtils.optObject(details, "credits"), "cast"))) {
                if (seenCastIds.add(JsonUtils.optInt((JSONObject)castMember, "id", 0))) {
                    uniqueCast.add(castMember);
                }
            }
            final Iterable topCast = fw.E0((Iterable)uniqueCast, 30);
            final Collection castTiles = new ArrayList();
            final Iterator castIterator = topCast.iterator();
            while (castIterator.hasNext()) {
                final JSONObject person = (JSONObject)castIterator.next();
                // JSONObject.put changes the cast entry inside details itself and returns that
                // same object, so the shared details seen by the other content objects gains
                // mediaType too. Entries for which MutableStateFactory.fromJson returns null are
                // skipped.
                final JSONObject put = person.put("mediaType", "person");
                put.getClass();
                final MediaItem fromJson = MutableStateFactory.parseMedia(put);
                if (fromJson != null) {
                    castTiles.add(fromJson);
                }
            }
            final PeopleContent castContent = new PeopleContent((byte)0);
            castContent.people = (List)castTiles;
            VarHandle.storeStoreFence();
            cc1.I(listScope, null, new gz(1781404073, true, castContent), 0x3);
            final Iterable crew = JsonUtils.toList(JsonUtils.optArray(JsonUtils.optObject(details, "credits"), "crew"));
            final Collection crewWithJob = new ArrayList();
            final Iterator crewIterator = crew.iterator();
            while (crewIterator.hasNext()) {
                final JSONObject crewMember = (JSONObject)crewIterator.next();
                // Only crew members whose job is one of these titles, as checked by fw.k0, go on
                // to de-duplication.
                if (!fw.k0((Iterable)no2.M(new String[] { "Director", "Screenplay", "Writer", "Producer", "Original Music Composer", "Director of Photography", "Novel", "Creator" }), JsonUtils.optString(crewMember, "job"))) {
                    continue;
                }
                crewWithJob.add(crewMember);
            }
            final List crewList = (List)crewWithJob;
            // De-duplication runs after the job filter and keeps the first match per id. So
            // someone credited first as Director and later as Writer keeps only the Director
            // entry. The result goes to fw.E0 with 20.
            final HashSet seenCrewIds = new HashSet();
            final Collection uniqueCrew = new ArrayList();
            for (final Object crewMember : crewList) {
                if (seenCrewIds.add(JsonUtils.optInt((JSONObject)crewMember, "id", 0))) {
                    uniqueCrew.add(crewMember);
                }
            }
            final Iterable topCrew = fw.E0((Iterable)uniqueCrew, 20);
            final Collection crewTiles = new ArrayList();
            final Iterator topCrewIterator = topCrew.iterator();
            while (topCrewIterator.hasNext()) {
                final JSONObject person = (JSONObject)topCrewIterator.next();
                final JSONObject put2 = person.put("mediaType", "person");
                put2.getClass();
                final MediaItem fromJson2 = MutableStateFactory.parseMedia(put2);
                if (fromJson2 != null) {
                    crewTiles.add(fromJson2);
                }
            }
            final PeopleContent crewContent = new PeopleContent((byte)1);
            crewContent.people = (List)crewTiles;
            VarHandle.storeStoreFence();
            cc1.I(listScope, null, new gz(-1460526456, true, crewContent), 0x3);
            // TV only: createdBy entries are de-duplicated by id like the cast but with no count
            // limit. Each gets mediaType person plus a job read from the creator string resource.
            if (isTv) {
                final Iterable creators = JsonUtils.toList(JsonUtils.optArray(details, "createdBy"));
                final Collection seenCreatorIds = new HashSet();
                final Collection uniqueCreators = new ArrayList();
                for (final Object creator : creators) {
                    if (seenCreatorIds.add(JsonUtils.optInt((JSONObject)creator, "id", 0))) {
                        uniqueCreators.add(creator);
                    }
                }
                final Iterable creatorList = (Iterable)uniqueCreators;
                final Collection creatorTiles = new ArrayList();
                final Iterator creatorIterator = creatorList.iterator();
                while (creatorIterator.hasNext()) {
                    final JSONObject person = (JSONObject)creatorIterator.next();
                    final JSONObject put3 = person.put("mediaType", "person");
                    final Object[] array = new Object[0];
                    // A null AppContextHolder.appContext calls u41.Y with the field name, and the
                    // following throw null ends f with an exception, so no later section is
                    // appended.
                    final Context appContext = AppContextHolder.appContext;
                    if (appContext != null) {
                        final JSONObject put4 = put3.put("job", Composables.getString(array, 0, appContext, R.string.creator));
                        put4.getClass();
                        final MediaItem fromJson3 = MutableStateFactory.parseMedia(put4);
                        if (fromJson3 == null) {
                            continue;
                        }
                        creatorTiles.add(fromJson3);
                    }
                    else {
                        u41.Y("appContext");
                        throw null;
                    }
                }
                final PeopleContent creatorsContent = new PeopleContent((byte)2);
                creatorsContent.people = (List)creatorTiles;
                VarHandle.storeStoreFence();
                cc1.I(listScope, null, new gz(1398873551, true, creatorsContent), 0x3);
            }
            final List issues = JsonUtils.toList(JsonUtils.optArray(mediaInfo, "issues"));
            // Issues are listed only when present and when the user passes checkPermissions for
            // 0x100000 and 0x200000.
            if (!issues.isEmpty() && settingsRepository.checkPermissions(new long[] { 0x100000L, 0x200000L }, true)) {
                cc1.I(listScope, null, ConstraintMerger.issuesHeader, 0x3);
                final KeyExtractor issueKeys = new KeyExtractor((byte)15);
                final int size = issues.size();
                final SpanBuilder issueSpans = new SpanBuilder((byte)23);
                issueSpans.keyExtractor = issueKeys;
                issueSpans.items = issues;
                VarHandle.storeStoreFence();
                final ItemFactory issueFactory = new ItemFactory((byte)13);
                issueFactory.items = issues;
                VarHandle.storeStoreFence();
                final ListStaging issueRows = new ListStaging((byte)3);
                issueRows.items = issues;
                VarHandle.storeStoreFence();
                listScope.J(size, issueSpans, issueFactory, new gz(802480018, true, issueRows));
            }
            final List keywords = JsonUtils.toList(JsonUtils.optArray(details, "keywords"));
            if (!keywords.isEmpty()) {
                // Keywords receive callbacks and isTv as well as the list itself.
                cc1.I(listScope, null, ConstraintMerger.keywordsHeader, 0x3);
                final KeywordsContent keywordsContent = new KeywordsContent((byte)1);
                keywordsContent.keywords = keywords;
                keywordsContent.callbacks = callbacks;
                keywordsContent.isTv = isTv;
                VarHandle.storeStoreFence();
                cc1.I(listScope, null, new gz(-150286602, true, keywordsContent), 0x3);
            }
            // Both TitleBarContent variants, 0 and 1, are added last and take identical inputs.
            final TitleBarContent titleBar = new TitleBarContent((byte)0);
            titleBar.navigator = navigator;
            titleBar.callbacks = callbacks;
            titleBar.user = user;
            titleBar.type = type;
            titleBar.count = count;
            VarHandle.storeStoreFence();
            cc1.I(listScope, null, new gz(-407489689, true, titleBar), 0x3);
            final TitleBarContent secondTitleBar = new TitleBarContent((byte)1);
            secondTitleBar.navigator = navigator;
            secondTitleBar.callbacks = callbacks;
            secondTitleBar.user = user;
            secondTitleBar.type = type;
            secondTitleBar.count = count;
            VarHandle.storeStoreFence();
            cc1.I(listScope, null, new gz(645547078, true, secondTitleBar), 0x3);
            return Unit.INSTANCE;
        }
        catch (final Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
