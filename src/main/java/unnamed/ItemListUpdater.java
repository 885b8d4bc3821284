/*
 * Fills a lazy list with one header item followed by one item per element of items. The header is
 * rendered by DetailsHeaderContent from json, the settings repository, style, colors, count and
 * shape. invoke takes the LazyListScope as its argument and copies every field into a final local
 * first. The same items list is wired into the span builder, the key provider and the item
 * renderer, so all three index the same data. Every field must be set before invoke runs.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

import org.json.JSONObject;

public final class ItemListUpdater implements CoroutineMarker {
    public ArrayList items;

    public JSONObject json;
    public MutableState style;
    public ArrayList groups;
    public int count;
    public ServerSettingsRepository layout;
    public ArrayList entries;
    public ColumnScope shape;
    public ColorScheme colors;

    public CallbackSet callbacks;

    @Override

    public final Object invoke(Object obj) {
        final ArrayList arrayList = this.items;
        final JSONObject jSONObject = this.json;
        final ArrayList arrayList2 = this.groups;
        final ServerSettingsRepository serverSettingsRepository = this.layout;
        final ArrayList arrayList3 = this.entries;
        final MutableState mutableState = this.style;
        final ColorScheme colorScheme = this.colors;
        final int i = this.count;
        final ColumnScope columnScope = this.shape;
        final CallbackSet callbackSet = this.callbacks;
        LazyListScope lazyListScope = (LazyListScope) obj;
        // getClass() forces a NullPointerException when no scope is passed.
        lazyListScope.getClass();
        ItemContentFactory headerFactory = new ItemContentFactory((byte) 20);
        DetailsHeaderContent headerContent = new DetailsHeaderContent();
        headerContent.json = jSONObject;
        headerContent.items = arrayList;
        headerContent.groups = arrayList2;
        headerContent.layout = serverSettingsRepository;
        headerContent.entries = arrayList3;
        headerContent.style = mutableState;
        headerContent.colors = colorScheme;
        headerContent.count = i;
        headerContent.shape = columnScope;
        // The fence orders the header's field writes before the header content is handed to a
        // ComposableLambda.
        VarHandle.storeStoreFence();
        LazyListScope.I(lazyListScope, headerFactory, new ComposableLambda(-1542756345, true, headerContent));
        ItemContentFactory itemFactory = new ItemContentFactory((byte) 21);
        // The item count is read once here. The span, key and action objects hold the list itself,
        // so they can see later changes that the count passed to J does not reflect.
        int size = arrayList.size();
        SpanBuilder spanBuilder = new SpanBuilder((byte) 25);
        spanBuilder.mapper = itemFactory;
        spanBuilder.list = arrayList;
        VarHandle.storeStoreFence();
        ItemKey itemKey = new ItemKey((byte) 4);
        itemKey.list = arrayList;
        VarHandle.storeStoreFence();
        ItemAction itemAction = new ItemAction((byte) 0);
        itemAction.list = arrayList;
        itemAction.callbacks = callbackSet;
        VarHandle.storeStoreFence();
        lazyListScope.J(size, spanBuilder, itemKey, new ComposableLambda(-1117249557, true, itemAction));
        return Unit.a;
    }
}
