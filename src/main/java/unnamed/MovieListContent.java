/*
 * Renders a movie collection's parts as a vertical grid. When a tri-state flag is set, it also
 * shows an alert dialog over one of two filtered subsets. invoke reads the JSON's "parts" array,
 * sorts it, tags each element as a movie, parses each into a MediaItem and drops nulls. It then
 * splits the tiles by primary and secondary (4K) status. It remembers an ItemListUpdater that holds
 * every input and uses it as the grid's content. Finally it reads expandedState: null shows no
 * dialog, true lists the secondary-status subset and false lists the primary-status subset.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

import org.json.JSONObject;

public final class MovieListContent implements TriFunction {
    public ServerSettingsRepository state;
    public MessageHost repository;
    public ScreenState filterState;
    public int pageIndex;
    public NavHostController navigator;
    /**
     * Tri-state switch read after the grid is laid out: null hides the dialog, and true or false
     * picks which filtered list it shows. The remembered toggle supplier and the dialog lambdas
     * also hold this same state.
     */
    public MutableState expandedState;

    @Override
    public final Object invoke(Object jsonObject, Object composer, Object changed) {
        try {
            ServerSettingsRepository state = this.state;
            MessageHost repository = this.repository;
            ScreenState filterState = this.filterState;
            int pageIndex = this.pageIndex;
            NavHostController navigator = this.navigator;
            MutableState expandedState = this.expandedState;
            JSONObject json = (JSONObject) jsonObject;
            UiComposer currentComposer = UiComposer.of(composer);

            ((Integer) changed).getClass();
            json.getClass();
            // Parts are sorted before parsing, so the grid and both filtered subsets keep the
            // comparator's order.
            Iterable sorted = CollectionsKt.sortedWith(JsonUtils.objects(JsonUtils.optArray(json, "parts")), new SortComparator((byte) 15));
            ArrayList mediaList = new ArrayList();
            for (JSONObject part : (Iterable<JSONObject>) sorted) {
                // put mutates the part in place, so the "movie" tag also stays inside json; parts
                // for which parseMedia yields null are skipped.
                part.put("mediaType", "movie").getClass();
                MediaItem media = MutableStateFactory.parseMedia(part);
                if (media != null) {
                    mediaList.add(media);
                }
            }

            ArrayList fileNodes = new ArrayList();
            for (Object o : mediaList) {
                // fileNodes keeps tiles whose primary status is Unknown or Deleted. The same tile
                // can also land in videoNodes, which applies that test to status4k.
                if (((MediaItem) o).getStatus() == MediaStatus.Unknown || ((MediaItem) o).getStatus() == MediaStatus.Deleted) {
                    fileNodes.add(o);
                }
            }

            ArrayList videoNodes = new ArrayList();
            for (Object o : mediaList) {
                if (((MediaItem) o).getStatus4k() == MediaStatus.Unknown || ((MediaItem) o).getStatus4k() == MediaStatus.Deleted) {
                    videoNodes.add(o);
                }
            }

            GridCells columns = LocalsHolder.minCellSize();
            PaddingValues padding = x9.m(128.0F, 2);
            Arrangement.HorizontalOrVertical spacing12 = ContentScaleHolder.spacedBy(12.0F);
            Arrangement.HorizontalOrVertical spacing16 = ContentScaleHolder.spacedBy(16.0F);

            // The results are joined with | rather than ||, so every changed call runs on every
            // pass and the sequence of composer calls stays the same.
            boolean changedArg = currentComposer.changed(json) | currentComposer.changed(mediaList) | currentComposer.changed(fileNodes) | currentComposer.changed(state) | currentComposer.changed(videoNodes) | currentComposer.changed(repository) | currentComposer.changedInstance(filterState) | currentComposer.changedInt(pageIndex) | currentComposer.changed(navigator);
            Object cached = currentComposer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new ItemListUpdater is built only when some input changed or nothing has been
            // remembered yet; otherwise the earlier instance is reused as the grid content.
            if (changedArg || cached == empty) {
                ItemListUpdater itemListUpdater = new ItemListUpdater();
                itemListUpdater.items = mediaList;
                itemListUpdater.json = json;
                itemListUpdater.groups = fileNodes;
                itemListUpdater.layout = state;
                itemListUpdater.entries = videoNodes;
                itemListUpdater.colors = repository;
                itemListUpdater.shape = filterState;
                itemListUpdater.count = pageIndex;
                itemListUpdater.style = expandedState;
                itemListUpdater.callbacks = navigator;
                // The fence orders the field writes before the object is handed to the composer.
                VarHandle.storeStoreFence();
                currentComposer.updateRememberedValue(itemListUpdater);
                cached = itemListUpdater;
            }
            Lists.verticalGrid(columns, null, null, padding, spacing16, spacing12, null, false, null, (Function1) cached, currentComposer, 1772544, 918);
            Boolean value = (Boolean) expandedState.getValue();

            // The two branches open replace groups with different keys, so the dialog's remembered
            // values are kept apart from the empty branch.
            if (value == null) {
                currentComposer.startReplaceGroup(-1995509145);
                currentComposer.endGroup(false);
            } else {
                currentComposer.startReplaceGroup(-1995509144);
                boolean booleanValue = value;
                // true selects the secondary-status list and false the primary-status list; that
                // one list then feeds the content, text and list lambdas.
                ArrayList semantics = booleanValue ? videoNodes : fileNodes;
                Object cached1 = currentComposer.rememberedValue();
                // The toggle supplier is remembered once, with no change checks. It captures
                // expandedState itself, so it stays valid across recompositions.
                if (cached1 == empty) {
                    ClearStateLambda stateSupplier = new ClearStateLambda((byte) 26);
                    stateSupplier.first = expandedState;
                    VarHandle.storeStoreFence();
                    currentComposer.updateRememberedValue(stateSupplier);
                    cached1 = stateSupplier;
                }
                Function0 toggleFn = (Function0) cached1;
                DialogContentLambda dialogContent = new DialogContentLambda((byte) 3);
                dialogContent.colorScheme = repository;
                dialogContent.entries = semantics;
                dialogContent.columnScope = filterState;
                dialogContent.toggled = booleanValue;
                dialogContent.state = expandedState;
                VarHandle.storeStoreFence();
                ComposableLambda contentLambda = ComposableFactory.rememberComposableLambda(-661133898, dialogContent, currentComposer);
                StateComposableLambda titleBody = new StateComposableLambda((byte) 19);
                titleBody.state = expandedState;
                VarHandle.storeStoreFence();
                ComposableLambda titleLambda = ComposableFactory.rememberComposableLambda(-1002812812, titleBody, currentComposer);
                RequestTextLambda requestTextLambda = new RequestTextLambda((byte) 0);
                requestTextLambda.approve = booleanValue;
                requestTextLambda.requests = semantics;
                VarHandle.storeStoreFence();
                ComposableLambda textLambda = ComposableFactory.rememberComposableLambda(-1344491726, requestTextLambda, currentComposer);
                ListContentLambda listBody = new ListContentLambda((byte) 2);
                listBody.items = semantics;
                VarHandle.storeStoreFence();
                // The dialog receives the remembered toggle supplier plus the content, title, text
                // and list lambdas; the null slots are left unset.
                Dialogs.alertDialog(toggleFn, contentLambda, null, titleLambda, null, textLambda, ComposableFactory.rememberComposableLambda(-1515331183, listBody, currentComposer), false, currentComposer, 1772598, 148);
                currentComposer.endGroup(false);
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
