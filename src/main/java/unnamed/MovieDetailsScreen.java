/*
 * Composable body for a details screen: a column holding a backdrop box, the JSON name as title, a
 * pluralized count of movies, an optional overview paragraph and a row of up to three buttons.
 * Each button appears only when its permission check and data conditions pass, and every branch
 * opens its own replaceable group so the composer can tell the branches apart. The fields are
 * captured inputs copied to locals on each invoke, while the click actions are remembered across
 * recompositions.
 */
package unnamed;

import com.raldevex.seerrctrl.R;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Collection details content: backdrop, name, movie count, overview and action buttons.
 */
public final class MovieDetailsScreen implements Function3 {
    /**
     * Read only for its backdropPath, name and overview keys.
     */
    public JSONObject movie;

    /**
     * Only its size is used, for the plural count.
     */
    public ArrayList movies;

    /**
     * Must be non-empty for the first button, whose content lambda receives this list.
     */
    public ArrayList genres;

    /**
     * Stored as the receiver of the remembered actions behind the first two buttons.
     */
    public MutableState callbacks;

    /**
     * Supplies every permission check and the settings JSON holding the movie4kEnabled flag.
     */
    public ServerSettingsRepository settings;

    /**
     * Must be non-empty for the second button.
     */
    public ArrayList favorites;

    /**
     * Together with navigator and sectionCount, captured into the third button's action; a change
     * in any of the three rebuilds that action.
     */
    public MessageHost scope;

    public ScreenState navigator;

    public int sectionCount;

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        JSONObject movie = this.movie;
        ArrayList movies = this.movies;
        ArrayList genres = this.genres;
        ServerSettingsRepository settings = this.settings;
        ArrayList favorites = this.favorites;
        MessageHost scope = this.scope;
        ScreenState navigator = this.navigator;
        int sectionCount = this.sectionCount;
        MutableState callbacks = this.callbacks;
        UiComposer c = UiComposer.of(composerArg);
        int flags = (Integer) changedArg;
        // The second argument is false only when flags & 0x11 equals 16. For example, flags 16
        // gives false, while 0 or 17 give true. When shouldExecute returns false, the whole body
        // is skipped through skipToGroupEnd.
        if (c.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), c, 0);
            // The key hash and locals are read before startNode and then written into the node
            // through the setters below.
            int columnHash = Long.hashCode(c.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = c.currentCompositionLocalMap();
            Modifier base = Modifier.Companion;
            Modifier columnModifier = MosaicGroupingKeys.materialize(c, base);
            ComposeUiNode.Companion.getClass();
            c.startReusableNode();
            boolean inserting = c.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // A first composition creates the layout node; later passes reuse the existing one.
            if (inserting) {
                c.createNode(factory);
            } else {
                c.useNode();
            }

            // These four setter objects are fetched once and reused for the box and row nodes.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtilsKt.setNodeValue(setMeasurePolicy, c, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtilsKt.setNodeValue(setLocals, c, columnLocals);
            Integer columnHashValue = columnHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtilsKt.setNodeValue(setKeyHash, c, columnHashValue);
            ComposeUtilsKt.applyKeyHash(c);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtilsKt.setNodeValue(setModifier, c, columnModifier);
            Modifier boxModifier = PaddingHelper.paddingSymmetric(base, 0.0F, 0.0F, 2);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxHash = Long.hashCode(c.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = c.currentCompositionLocalMap();
            Modifier boxMaterialized = MosaicGroupingKeys.materialize(c, boxModifier);

            c.startReusableNode();
            if (c.getInserting()) {
                c.createNode(factory);
            } else {
                c.useNode();
            }

            ComposeUtilsKt.setNodeValue(setMeasurePolicy, c, boxPolicy);
            ComposeUtilsKt.setNodeValue(setLocals, c, boxLocals);
            Composables.updateKeyHash(boxHash, c, setKeyHash, c);
            ComposeUtilsKt.setNodeValue(setModifier, c, boxMaterialized);
            LocalsHolder.backdropImage(JsonUtils.optNonEmptyString(movie, "backdropPath"), 220.0F, null, c, 48);
            // Closes the box node, so the texts and the button row that follow are children of the
            // column, not of the box.
            c.endGroup(true);
            String name = JsonUtils.optNonEmptyString(movie, "name");
            // A missing name is shown as an empty title instead of being passed as null.
            if (name == null) {
                name = "";
            }

            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(c, 0).getTitleLarge();
            d53.b(name, null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, null, 0L, 0, false, 0, 0, titleStyle, c, 1572864, 0, 131006);
            // The size both picks the plural form and fills its format argument; a size of 3, for
            // example, selects the form for 3 and inserts 3.
            String quantityStringFormatted = ComposeUtilsKt.getQuantityStringFormatted(R.plurals.movies_count, movies.size(), new Object[]{movies.size()}, c);
            d53.b(quantityStringFormatted, null, rw.s(c.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262138);
            String overview = JsonUtils.optNonEmptyString(movie, "overview");
            if (overview == null) {
                // The empty group keeps the start calls balanced with the shared endGroup below.
                // The two keys differ, so gaining or losing an overview replaces the group.
                c.startReplaceableGroup(467276746);
            } else {
                c.startReplaceableGroup(467276747);
                TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(c, 0).getBodyMedium();
                d53.b(overview, x9.O(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, c, 48, 0, 131068);
            }

            c.endGroup(false);

            // Button row, padded 12 below the texts, with 8 between buttons.
            Modifier rowModifier = PaddingHelper.padding(base, 0.0F, 12.0F, 0.0F, 0.0F, 13);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ContentScaleHolder.spacedBy(8.0F), Alignment.Companion.getTop(), c, 6);
            int rowHash = Long.hashCode(c.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = c.currentCompositionLocalMap();
            Modifier rowMaterialized = MosaicGroupingKeys.materialize(c, rowModifier);

            c.startReusableNode();
            if (c.getInserting()) {
                c.createNode(factory);
            } else {
                c.useNode();
            }

            ComposeUtilsKt.setNodeValue(setMeasurePolicy, c, rowPolicy);
            ComposeUtilsKt.setNodeValue(setLocals, c, rowLocals);
            Composables.updateKeyHash(rowHash, c, setKeyHash, c);
            ComposeUtilsKt.setNodeValue(setModifier, c, rowMaterialized);
            boolean noGenres = genres.isEmpty();
            Object empty = Composer.Companion.getEmpty();
            // Genres are tested first, so hasPermission is not called when the list is empty.
            if (!noGenres && settings.hasPermission(new long[]{32L, 262144L}, true)) {
                c.startReplaceableGroup(1343897793);
                Object remembered = c.rememberedValue();
                // The action is built only when the slot is empty and is not keyed on callbacks,
                // so it keeps the callbacks it first captured.
                if (remembered == empty) {
                    MovieStateLambda action = new MovieStateLambda((byte) 21);
                    remembered = action;
                    action.receiver = callbacks;
                    VarHandle.storeStoreFence();
                    c.updateRememberedValue(remembered);
                }

                Function0 onClick = (Function0) remembered;
                GenreListLambda content = new GenreListLambda((byte) 3);
                content.items = genres;
                VarHandle.storeStoreFence();
                // The content lambda is rebuilt with the current genres on each pass and passed to
                // rememberLambda under a fixed key.
                ButtonHelper.filledButton(onClick, null, false, ComposableFactory.rememberLambda(1728358728, content, c), c, 3078, 6);
                c.endGroup(false);
            } else {
                c.startReplaceableGroup(1344101525);
                c.endGroup(false);
            }

            // Needs all three: movie4kEnabled true (false when absent), a non-empty favorites list
            // and the permission check. Evaluation stops at the first failing test.
            if (JsonUtils.optBooleanOrDefault(settings.getSettings(), "movie4kEnabled", false) && !favorites.isEmpty() && settings.hasPermission(new long[]{1024L, 2048L}, true)) {
                c.startReplaceableGroup(1344236034);
                Object remembered = c.rememberedValue();
                if (remembered == empty) {
                    MovieStateLambda action = new MovieStateLambda((byte) 22);
                    remembered = action;
                    action.receiver = callbacks;
                    VarHandle.storeStoreFence();
                    c.updateRememberedValue(remembered);
                }

                InputComponents.outlinedButton((Function0) remembered, null, false, PaddingHelper.LINK_BUTTON_CONTENT, c, 3078, 6);
                c.endGroup(false);
            } else {
                c.startReplaceableGroup(1344377301);
                c.endGroup(false);
            }

            if (settings.hasPermission(new long[]{268435456L}, false)) {
                c.startReplaceableGroup(1344449810);
                // Uses | rather than || so all three change checks run on every pass, even after
                // one of them reports a change.
                boolean inputsChanged = c.changed(scope) | c.changedInstance(navigator) | c.changedInt(sectionCount);
                Object remembered = c.rememberedValue();
                // Rebuilt on first composition or whenever any captured input changed, so the
                // action never holds stale values.
                if (inputsChanged || remembered == empty) {
                    FavoritesLambda action = new FavoritesLambda((byte) 0);
                    remembered = action;
                    action.scope = scope;
                    action.navigator = navigator;
                    action.sectionCount = sectionCount;
                    VarHandle.storeStoreFence();
                    c.updateRememberedValue(remembered);
                }

                InputComponents.outlinedButton((Function0) remembered, null, false, PaddingHelper.EXTRA_BUTTON_CONTENT, c, 3072, 6);
                c.endGroup(false);
            } else {
                c.startReplaceableGroup(1344760213);
                c.endGroup(false);
            }

            // Closes the row, then the column.
            c.endGroup(true);
            c.endGroup(true);
        } else {
            c.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
