/*
 * Fills a lazy grid with one full-width header item followed by one item per element of items. The
 * header is rendered by MovieDetailsScreen from json, the settings repository, style, colors, count and
 * shape. invoke takes the LazyGridScope as its argument and copies every field into a final local
 * first. The same items list is wired into the span builder, the key provider and the item
 * renderer, so all three index the same data. Every field must be set before invoke runs.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

import org.json.JSONObject;

public final class ItemListUpdater implements Function1 {
    public ArrayList items;

    public JSONObject json;
    public MutableState style;
    public ArrayList groups;
    public int count;
    public ServerSettingsRepository layout;
    public ArrayList entries;
    public ScreenState shape;
    public MessageHost colors;

    public NavHostController callbacks;

    @Override

    public final Object invoke(Object obj) {
        final ArrayList arrayList = this.items;
        final JSONObject jSONObject = this.json;
        final ArrayList arrayList2 = this.groups;
        final ServerSettingsRepository serverSettingsRepository = this.layout;
        final ArrayList arrayList3 = this.entries;
        final MutableState mutableState = this.style;
        final MessageHost colorScheme = this.colors;
        final int i = this.count;
        final ScreenState columnScope = this.shape;
        final NavHostController callbackSet = this.callbacks;
        LazyGridScope lazyListScope = (LazyGridScope) obj;
        // getClass() forces a NullPointerException when no scope is passed.
        lazyListScope.getClass();
        Function1 headerFactory = new ItemContentFactory((byte) 20);
        MovieDetailsScreen headerContent = new MovieDetailsScreen();
        headerContent.movie = jSONObject;
        headerContent.movies = arrayList;
        headerContent.genres = arrayList2;
        headerContent.settings = serverSettingsRepository;
        headerContent.favorites = arrayList3;
        headerContent.callbacks = mutableState;
        headerContent.scope = colorScheme;
        headerContent.sectionCount = i;
        headerContent.navigator = columnScope;
        // The fence orders the header's field writes before the header content is handed to a
        // ComposableLambda.
        VarHandle.storeStoreFence();
        lazyListScope.item(null, headerFactory, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1542756345, true, headerContent));
        ItemContentFactory itemFactory = new ItemContentFactory((byte) 21);
        // The item count is read once here. The span, key and action objects hold the list itself,
        // so they can see later changes that the count passed to items does not reflect.
        int size = arrayList.size();
        SpanBuilder spanBuilder = new SpanBuilder((byte) 25);
        spanBuilder.keyExtractor = itemFactory;
        spanBuilder.items = arrayList;
        VarHandle.storeStoreFence();
        ItemKey itemKey = new ItemKey((byte) 4);
        itemKey.items = arrayList;
        VarHandle.storeStoreFence();
        ItemAction itemAction = new ItemAction((byte) 0);
        itemAction.list = arrayList;
        itemAction.callbacks = callbackSet;
        VarHandle.storeStoreFence();
        lazyListScope.items(size, spanBuilder, null, itemKey, (Function4) ComposableLambdaKt.composableLambdaInstance(-1117249557, true, itemAction));
        return Unit.INSTANCE;
    }
}
