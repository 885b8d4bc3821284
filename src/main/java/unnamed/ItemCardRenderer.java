/*
 * Emits the row for one element of items on each call to invoke, and kind chooses one of eight row
 * layouts. Every branch first folds scope and index checks into the change mask and may return
 * early through skipToGroupEnd. It then reads items at the index and casts payload and extra to what that
 * layout needs. Click and slot actions are small lambda objects that are filled, fenced and handed
 * to updateRememberedValue. Most are reused from rememberedValue on later calls unless one of the change checks reports. Callers
 * must assign items, payload and extra before invoke runs, because the constructor sets only kind.
 */
package unnamed;

import android.content.Context;

import com.raldevex.seerrctrl.R;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ListItemColors;
import androidx.compose.material3.ListItemDefaults;
import androidx.compose.material3.ShapeDefaults;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.navigation.NavHostController;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.sync.Mutex;

import java.lang.invoke.VarHandle;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class ItemCardRenderer implements Function4 {
    /**
     * Selects the branch in invoke. Values 0 to 6 pick fixed layouts, and any other value, negative
     * bytes included, falls to the default layout. The field is final, so a renderer never
     * switches layout.
     */
    public final byte kind;
    /**
     * Read by index b, and each branch casts the element to its own type (JSONObject,
     * ProviderItem or Pair). The list must hold the type that matches kind, or invoke
     * throws ClassCastException. An index outside the list throws from get.
     */
    public List items;
    /**
     * First per-kind input: a NavHostController for kinds 0, 1, 3, 4 and the default, a Mutex for kind 2, a
     * qf1 for kind 5 and a boxed Integer for kind 6.
     */
    public Object payload;
    /**
     * Second per-kind input: MediaRow, MediaRow, SnackbarHostState, Context, a MutableState used as State, a MutableState
     * and a Function1 for kinds 0 to 6 in that order, and a SnapshotStateList for the default.
     */
    public Object extra;

    /**
     * Only kind is set here. items, payload and extra stay null until assigned, and invoke reads them
     * without null checks.
     */
    public ItemCardRenderer(byte kind) {
        this.kind = kind;
    }

    /**
     * Takes the row scope, the index as a Number, the composer and an int change mask, and every
     * path returns Unit.INSTANCE. If the bits in 6 are clear, it ORs in 4 when changed on the scope is true and
     * 2 otherwise. If the bits in 48 are clear, it ORs in 32 or 16 from changed on the index. Example:
     * mask 0 with both checks false gives 2 | 16 = 18, and 18 & 147 = 18, not 146, so shouldExecute gets (true,
     * 0). Mask 128 gives 146, so shouldExecute gets (false, 0).
     */
    @Override
    public final Object invoke(Object a, Object b, Object c, Object d) {
        switch (this.kind) {
            case 0: {
                final LazyItemScope innerItem = (LazyItemScope) a;
                final int j = ((Number) b).intValue();
                final Composer composer = (Composer) c;
                int k = ((Number) d).intValue();
                NavHostController cb = (NavHostController) this.payload;
                MediaRow mediaRow = (MediaRow) this.extra;

            // The test is inverted: changed false adds 2 and changed true adds 4, which matches the other
            // branches.
            if ((k & 6) == 0) {
                k |= (!composer.changed(innerItem)) ? 2 : 4;
            }

            if ((k & 48) == 0) {
                k |= composer.changed(j) ? 32 : 16;
            }

            // When shouldExecute returns false, skipToGroupEnd runs and the branch returns before items is read.
            if (!composer.shouldExecute((k & 147) != 146, k & 1)) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }

            // This startReplaceGroup call pairs with the last endReplaceGroup() of the branch.
            JSONObject item = (JSONObject) items.get(j);
            composer.startReplaceGroup(1225409295);

            String name = JsonUtils.optNonEmptyString(item, "name");
            // optNonEmptyString may yield null, so the label falls back to the empty string.
            // safeName is both drawn and captured by the click lambda.
            final String safeName = name != null ? name : "";

            // The value from rememberedValue is reused across calls. Only when it equals Composer.Companion.getEmpty() is a new one made
            // by t01.e and stored through updateRememberedValue, so the same MutableInteractionSource object feeds both sx0.P and lk1.r.
            Object obj = composer.rememberedValue();
            if (obj == Composer.Companion.getEmpty()) {
                Object newState = t01.e();
                composer.updateRememberedValue(newState);
                obj = newState;
            }

            final MutableInteractionSource align = (MutableInteractionSource) obj;

            final Modifier base = sx0.P(
                    zr2.d(zr2.m(Modifier.Companion, 180.0f), 96.0f),
                    align, 0.0f, composer, 54, 2
            );

            Shape cornerShape = ShapeDefaults.INSTANCE.getMedium();
            // The one corner shape ShapeDefaults.INSTANCE.getMedium() goes to both clip and the border call, so both use the
            // same outline.
            final Modifier cropped = ClipKt.clip(base, cornerShape);
            int id = AppColors.defaultIndex;
            Modifier colored = x9.q(cropped, AppColors.colors(composer).surface, RectangleShapeKt.getRectangleShape());
            colored = ConstraintMerger.border(colored, 1.0f, AppColors.colors(composer).surfaceDim, cornerShape);

            Object clickable   = cb;
            Object textObj     = safeName;
            // The checks are joined with | rather than ||, so every check runs on every call even
            // after one reports. changedInstance is used for the callbacks, row data and item, and changed for the
            // label.
            boolean dirty      = composer.changedInstance(clickable) | composer.changed(textObj);
            Object v2          = mediaRow;
            dirty |= composer.changedInstance(v2);
            Object val         = item;
            dirty |= composer.changedInstance(val);

            Object data = composer.rememberedValue();
            // Rebuilds when any check reports or nothing is stored yet (Composer.Companion.getEmpty()). Otherwise the
            // lambda from rememberedValue keeps its earlier captures.
            if (dirty || data == Composer.Companion.getEmpty()) {
                ItemClickLambda result = new ItemClickLambda((byte) 0);
                result.navState = cb;
                result.label = safeName;
                result.state = mediaRow;
                result.item = item;

                // The fence orders the four field stores before later stores, such as handing
                // result to updateRememberedValue, so the lambda is published with its fields already set.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(result);
                data = result;
            }

            Modifier modified = lk1.r(colored, align, null, false, null, (Function0) data, 28);

            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            // Long.hashCode XORs the high and low halves of composer.getCompositeKeyHashCode() into an int, which is later
            // stored boxed through a11.C with ComposeUiNode.Companion.getSetCompositeKeyHash().
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier resolved = ComposedModifierKt.materializeModifier(composer, modified);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();

            // getInserting() chooses between createNode and useNode(), and the same a11.C sequence follows either way.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }

            // The four a11.C calls pass policy, locals, key and resolved modifier in this fixed
            // order, with a11.B between key and modifier. Every box layout here repeats that
            // order.
            a11.C(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            a11.C(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer hashKey = keyHash;
            a11.C(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashKey);
            a11.B(composer);
            a11.C(ComposeUiNode.Companion.getSetModifier(), composer, resolved);

            // The session must be set before any row renders. When it is null, u41.Y gets the
            // name, and throw null raises NullPointerException if Y returns.
            ServerSettingsRepository srv = AppContextHolder.session;
            if (srv == null) { u41.Y("session"); throw null; }
            // The backdrops array becomes a string list, firstOrNull takes that list, and buildImageUrl
            // receives the result with size w780.
            String backdrop = srv.buildImageUrl(
                    (String) CollectionsKt.firstOrNull((List) JsonUtils.toStringList(JsonUtils.optJsonArray(item, "backdrops"))),
                    "w780"
            );

            if (backdrop == null) {
                // Each branch opens startReplaceGroup with its own key and closes with endReplaceGroup(), so both paths
                // make the same number of group calls.
                composer.startReplaceGroup(1160658129);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1160658130);
                Modifier posterShape = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                ContentScale.Companion.getClass();
                t01.a(backdrop, null, posterShape, ContentScale.Companion.getCrop(), composer, 1573296, 1976);

                // The overlay colour is AppColors.colors(composer).background passed with 0.62 through mw.c, and it
                // fills the same fillMaxSize modifier as the image.
                long overlayTint = mw.c(0.62f, AppColors.colors(composer).background);
                BoxKt.Box(x9.q(posterShape, overlayTint, RectangleShapeKt.getRectangleShape()), composer, 0);
                composer.endReplaceGroup();
            }

            // The name is emitted last in the box, after the image and overlay, and uses the textColor
            // and the titleMedium style from the typography lookup.
            d53.b(safeName, null, AppColors.colors(composer).textColor, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(),
                    composer, 0, 0, 131066);

            // Kinds 0, 1, 3 and 6 all end their box with endNode() followed by endReplaceGroup() in this
            // order.
            composer.endNode();
            composer.endReplaceGroup();
            return Unit.INSTANCE;
            }
            // Studio tile. The box is smaller than in kind 0 (150 and 80 against 180 and 96) and
            // is padded. It shows the filtered logo with the provider name passed beside it, and
            // clicks use RowClickLambda kind 0.
            case 1: {
                final LazyItemScope rowScope = (LazyItemScope) a;
                final int rowIndex = ((Number) b).intValue();
                final Composer composer = (Composer) c;
                int snapshotFlags = ((Number) d).intValue();

                final NavHostController studioNav = (NavHostController) this.payload;
                final MediaRow studioRow = (MediaRow) this.extra;

            if ((snapshotFlags & 6) == 0) {
                snapshotFlags |= composer.changed(rowScope)
                        ? 4
                        : 2;
            }

            if ((snapshotFlags & 48) == 0) {
                snapshotFlags |= composer.changed(rowIndex)
                        ? 32
                        : 16;
            }

            if (!composer.shouldExecute((snapshotFlags & 147) != 146, snapshotFlags & 1)) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }

            // Here items holds ProviderItem objects, not JSON.
            final ProviderItem entry = (ProviderItem) items.get(rowIndex);
            composer.startReplaceGroup(-1827517785);

            Object slot = composer.rememberedValue();
            if (slot == Composer.Companion.getEmpty()) {
                Object source = t01.e();
                composer.updateRememberedValue(source);
                slot = source;
            }
            MutableInteractionSource verticalAlign = (MutableInteractionSource) slot;

            Modifier base = sx0.P(
                    zr2.d(zr2.m(Modifier.Companion, 150.0f), 80.0f),
                    verticalAlign, 0.0f, composer, 54, 2
            );

            Shape cornerShape = ShapeDefaults.INSTANCE.getMedium();
            base = ClipKt.clip(base, cornerShape);
            int id = AppColors.defaultIndex;
            // Unlike kind 0, the colours come from AppColors.darkColors(), which takes no composer argument.
            base = x9.q(base, AppColors.darkColors().surface, RectangleShapeKt.getRectangleShape());
            base = ConstraintMerger.border(base, 1.0f, AppColors.darkColors().surfaceDim, cornerShape);

            // The three checks are joined with |, so each one always runs. entry goes through changed,
            // and the callbacks and row go through changedInstance.
            boolean needsUpdate = composer.changedInstance(studioNav)
                    | composer.changed(entry)
                    | composer.changedInstance(studioRow);

            Object rememberedAction = composer.rememberedValue();
            if (needsUpdate || rememberedAction == Composer.Companion.getEmpty()) {
                RowClickLambda clickAction = new RowClickLambda((byte) 0);
                clickAction.navState = studioNav;
                clickAction.provider = entry;
                clickAction.studioRow = studioRow;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(clickAction);
                rememberedAction = clickAction;
            }

            // The lk1.r result also passes through PaddingHelper.padding with 14.0, a step kind 0 does not have.
            Modifier modifier = PaddingHelper.padding(
                    lk1.r(base, verticalAlign, null, false, null, (Function0) rememberedAction, 28),
                    14.0f
            );

            MeasurePolicy boxMeasure = BoxKt.maybeCachedBoxMeasurePolicy(
                    Alignment.Companion.getCenter(),
                    false
            );

            int compositeHash = Long.hashCode(composer.getCompositeKeyHashCode());

            CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();

            Modifier appliedModifier = ComposedModifierKt.materializeModifier(
                    composer,
                    modifier
            );

            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }

            a11.C(
                    ComposeUiNode.Companion.getSetMeasurePolicy(),
                    composer,
                    boxMeasure
            );

            a11.C(
                    ComposeUiNode.Companion.getSetResolvedCompositionLocals(),
                    composer,
                    compositionLocals
            );

            Object keyBox = compositeHash;

            a11.C(
                    ComposeUiNode.Companion.getSetCompositeKeyHash(),
                    composer,
                    keyBox
            );

            a11.B(composer);

            a11.C(
                    ComposeUiNode.Companion.getSetModifier(),
                    composer,
                    appliedModifier
            );


            ServerSettingsRepository srv = AppContextHolder.session;
            if (srv == null) {
                u41.Y("session");
                throw null;
            }

            // The duotone filter spec travels inside the size string given to buildImageUrl.
            String imageUrl = srv.buildImageUrl(
                    entry.logoPath,
                    "w780_filter(duotone,ffffff,bababa)"
            );

            if (imageUrl == null) {
                composer.startReplaceGroup(59267065);
            } else {
                composer.startReplaceGroup(59267066);

                // Despite its name, tint holds the provider name, passed where kind 0 passes null.
                String tint = entry.name;

                Modifier shape = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                ContentScale.Companion.getClass();

                t01.a(
                        imageUrl,
                        tint,
                        shape,
                        ContentScale.Companion.getFit(),
                        composer,
                        1573248,
                        1976
                );
            }

            // One endReplaceGroup() after the if closes whichever startReplaceGroup branch ran, whereas kind 0 closes
            // inside each branch.
            composer.endReplaceGroup();

            composer.endNode();
            composer.endReplaceGroup();

            return Unit.INSTANCE;
            }
            // Card made of three slot lambdas: a header over the item, content over its stats
            // object, and a trailing CardLambda. There is no box or image work.
            case 2: {
                final LazyItemScope q = (LazyItemScope) a;
                final int idx = ((Number) b).intValue();
                final Composer composer = (Composer) c;
                int mask = ((Number) d).intValue();

            if ((mask & 6) == 0) {
                mask |= composer.changed(q) ? 4 : 2;
            }

            if ((mask & 48) == 0) {
                mask |= composer.changed(idx) ? 32 : 16;
            }

            if (!composer.shouldExecute((mask & 147) != 146, mask & 1)) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }

            JSONObject item = (JSONObject) items.get(idx);
            composer.startReplaceGroup(1180614938);

            // stats is captured as optJsonObject returns it, with no check.
            JSONObject stats = JsonUtils.optJsonObject(item, "stats");

            // Each content object is filled and fenced before tg3.J receives it, and each slot has
            // its own fixed key.
            ListItemContent header = new ListItemContent((byte) 2);
            header.json = item;
            VarHandle.storeStoreFence();

            ComposableLambda top = tg3.J(
                    -350002739,
                    header,
                    composer
            );

            ListItemContent bottom = new ListItemContent((byte) 3);
            bottom.json = stats;
            VarHandle.storeStoreFence();

            ComposableLambda mid = tg3.J(
                    -1261575344,
                    bottom,
                    composer
            );

            // Only kind 2 casts payload and extra after the skip check, so a skipped row never
            // casts them here.
            Mutex navState = (Mutex) this.payload;
            SnackbarHostState ctrl = (SnackbarHostState) this.extra;

            // CardLambda is made new on every non-skipped call and is not cached through rememberedValue.
            CardLambda lam = new CardLambda((byte) 0);
            lam.navState = navState;
            lam.item = item;
            lam.extra = ctrl;
            VarHandle.storeStoreFence();

            // top fills the first slot, mid the fourth and the CardLambda wrapper the sixth. The
            // rest are null.
            ComposeUtilsKt.LayoutWithSlots(
                    top,
                    null,
                    null,
                    mid,
                    null,
                    tg3.J(-1869290414, lam, composer),
                    null,
                    composer,
                    199686,
                    470
            );

            composer.endReplaceGroup();
            return Unit.INSTANCE;
            }
            // Calendar entry: an optional day header above a CalendarDayRow, with two cached
            // actions, one over the NavHostController and one over the Context.
            case 3: {
                final LazyItemScope anchor = (LazyItemScope) a;
                final int index = ((Number) b).intValue();
                final Composer ui = (Composer) c;
                int mode = ((Number) d).intValue();

                final NavHostController cb = (NavHostController) this.payload;
                final Context runCtx = (Context) this.extra;

            if ((mode & 6) == 0) {
                mode |= ui.changed(anchor) ? 4 : 2;
            }

            if ((mode & 48) == 0) {
                mode |= ui.changed(index) ? 32 : 16;
            }

            if (!ui.shouldExecute((mode & 147) != 146, mode & 1)) {
                ui.skipToGroupEnd();
                return Unit.INSTANCE;
            }

            // items is cast to ArrayList here, so any other List implementation throws
            // ClassCastException.
            Pair entry = (Pair) ((ArrayList) this.items).get(index);
            ui.startReplaceGroup(401144965);

            DateRow event = (DateRow) entry.getFirst();
            // Unboxing throws NullPointerException if second is null, and true adds the date
            // header.
            boolean dayStart = (Boolean) entry.getSecond();

            // columnMeasurePolicy with Arrangement.Top and Alignment.Start takes the place of the maybeCachedBoxMeasurePolicy used by the box layouts.
            MeasurePolicy stateNode = ColumnKt.columnMeasurePolicy(
                    Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(),
                    ui,
                    0
            );

            int keyBase = Long.hashCode(ui.getCompositeKeyHashCode());
            CompositionLocalMap locals = ui.getCurrentCompositionLocalMap();

            Modifier m = Modifier.Companion;
            Modifier resolved = ComposedModifierKt.materializeModifier(ui, m);

            ComposeUiNode.Companion.getClass();
            ui.startReusableNode();

            if (ui.getInserting()) {
                ui.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                ui.useNode();
            }

            a11.C(
                    ComposeUiNode.Companion.getSetMeasurePolicy(),
                    ui,
                    stateNode
            );

            a11.C(
                    ComposeUiNode.Companion.getSetResolvedCompositionLocals(),
                    ui,
                    locals
            );

            Object keyBoxed = keyBase;

            a11.C(
                    ComposeUiNode.Companion.getSetCompositeKeyHash(),
                    ui,
                    keyBoxed
            );

            a11.B(ui);

            a11.C(
                    ComposeUiNode.Companion.getSetModifier(),
                    ui,
                    resolved
            );

            if (dayStart) {
                ui.startReplaceGroup(732694402);

                // The pattern is rebuilt on every call and prints the short weekday, the unpadded
                // day of month and the short month in the default locale. A day of 5 prints as 5,
                // not 05.
                String dateText = event.formatter.format(
                        DateTimeFormatter.ofPattern("EEE d MMM")
                );

                // getClass only forces a null check on the formatted text.
                dateText.getClass();

                TextStyle style =
                        ((Typography) ui.consume(TypographyKt.getLocalTypography())).getLabelLarge();

                long color =
                        rw.a(ui.consume(ColorSchemeKt.getLocalColorScheme()));

                d53.b(
                        dateText,
                        x9.O(
                                m,
                                16.0f,
                                10.0f,
                                0.0f,
                                4.0f,
                                4
                        ),
                        color,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        style,
                        ui,
                        48,
                        0,
                        131064
                );

                ui.endReplaceGroup();
            } else {
                ui.startReplaceGroup(733073966);
                ui.endReplaceGroup();
            }

            // Both cached actions depend on event. The first also depends on cb and the second on
            // runCtx, so a new context rebuilds only the second.
            boolean action =
                    ui.changedInstance(cb) | ui.changedInstance(event);

            Object calRef = ui.rememberedValue();

            if (action || calRef == Composer.Companion.getEmpty()) {
                // ActionLambda kind 0 keeps cb in extra, and kind 1 keeps the Context in the same
                // field. dateRow holds the event in both.
                ActionLambda crossInit = new ActionLambda((byte) 0);

                crossInit.extra = cb;
                crossInit.dateRow = event;

                VarHandle.storeStoreFence();
                ui.updateRememberedValue(crossInit);
                calRef = crossInit;
            }

            Function0 calL = (Function0) calRef;

            boolean extraAction =
                    ui.changedInstance(runCtx) | ui.changedInstance(event);

            Object extRef = ui.rememberedValue();

            if (extraAction || extRef == Composer.Companion.getEmpty()) {
                ActionLambda extInit = new ActionLambda((byte) 1);

                extInit.extra = runCtx;
                extInit.dateRow = event;

                VarHandle.storeStoreFence();
                ui.updateRememberedValue(extInit);
                extRef = extInit;
            }

            Function0 extL = (Function0) extRef;

            // The NavHostController action goes second and the Context action third.
            CalendarListKt.CalendarDayRow(event, calL, extL, ui, 0);

            ui.endNode();
            ui.endReplaceGroup();

            return Unit.INSTANCE;
            }
            // Named JSON row: the name, a code built from id, an optional origin-country slot and
            // a font resolver from the state value. Clicks use ItemClickLambda kind 1.
            case 4: {
                final LazyItemScope scope = (LazyItemScope) a;
                final int index = ((Number) b).intValue();
                final Composer ui = (Composer) c;
                int mode = ((Number) d).intValue();

                final NavHostController cb = (NavHostController) this.payload;
                // extra is cast to MutableState and used as State, and its getValue must yield a
                // ThemeStateHolder.
                final State state = (MutableState) this.extra;

            if ((mode & 6) == 0) {
                mode |= ui.changed(scope) ? 4 : 2;
            }

            if ((mode & 48) == 0) {
                mode |= ui.changed(index) ? 32 : 16;
            }

            if (!ui.shouldExecute((mode & 147) != 146, mode & 1)) {
                ui.skipToGroupEnd();
                return Unit.INSTANCE;
            }

            JSONObject item = (JSONObject) items.get(index);
            ui.startReplaceGroup(-1338530442);

            String name = JsonUtils.optNonEmptyString(item, "name");
            if (name == null) name = "";

            // A missing id is read as 0 before the # prefix is added.
            String code = String.format(
                    "#%d",
                    JsonUtils.optIntOrDefault(item, "id", 0)
            );

            ComposableLambda slot;

            String country = JsonUtils.optNonEmptyString(item, "origin_country");

            // Without origin_country the slot stays null and no lambda is built. Either path still
            // runs one startReplaceGroup and one endReplaceGroup().
            if (country == null) {
                ui.startReplaceGroup(-1338309290);
                ui.endReplaceGroup();
                slot = null;
            } else {
                ui.startReplaceGroup(-1338309289);

                CountryLabel builder = new CountryLabel((byte) 0);
                builder.countryCode = country;

                VarHandle.storeStoreFence();

                slot = tg3.J(
                        -350671449,
                        builder,
                        ui
                );

                ui.endReplaceGroup();
            }

            // getValue is read on every non-skipped call and is not cached.
            ImageVector resolver =
                    ((ThemeStateHolder) state.getValue()).fontResolver;

            // state and name go through changed, and cb and item through changedInstance. The | operator makes all
            // four checks run.
            boolean action = ui.changed(state)
                    | ui.changedInstance(cb)
                    | ui.changed(name)
                    | ui.changedInstance(item);

            Object reg = ui.rememberedValue();

            if (action || reg == Composer.Companion.getEmpty()) {

                ItemClickLambda navAction = new ItemClickLambda((byte) 1);

                navAction.navState = cb;
                navAction.label = name;
                navAction.item = item;
                navAction.state = state;

                VarHandle.storeStoreFence();
                ui.updateRememberedValue(navAction);

                reg = navAction;
            }

            Function0 action2 = (Function0) reg;

            // The null arguments are in the second and fifth positions.
            LocalsHolder.renderRow(
                    name,
                    null,
                    code,
                    resolver,
                    null,
                    slot,
                    action2,
                    ui,
                    0,
                    18
            );

            ui.endReplaceGroup();

            return Unit.INSTANCE;
            }
            // Result row that delegates to renderResultItem with two cached actions: FocusLambda
            // kind 1 over the qf1 payload, and PickLambda kind 3 over item and extra.
            case 5: {
                LazyItemScope scope = (LazyItemScope) a;
                int index = ((Number) b).intValue();
                Composer composer = (Composer) c;
                int rawChanged = ((Number) d).intValue();

                int changed = rawChanged;

                // payload is cast before the skip check, so a wrong type throws even for rows that
                // are then skipped.
                qf1 column = (qf1) this.payload;

                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }

                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }

                if (!composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                JSONObject item = (JSONObject) items.get(index);
                composer.startReplaceGroup(-526804181);

                boolean focusAction = composer.changed(column);
                Object cached = composer.rememberedValue();

                // onFocus is rebuilt only when changed reports on column, and the cached one is reused
                // otherwise.
                Object onFocus;
                if (focusAction || cached == Composer.Companion.getEmpty()) {
                    FocusLambda f = new FocusLambda((byte) 1);
                    f.column = column;

                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(f);
                    onFocus = f;
                } else {
                    onFocus = cached;
                }

                Function0 focusHandler = (Function0) onFocus;

                boolean box = composer.changedInstance(item);
                Object cached2 = composer.rememberedValue();

                Object onDismiss;
                // Only changedInstance(item) decides the rebuild. extra is read inside the branch, so with an
                // unchanged item the earlier PickLambda and the state it captured stay in use.
                if (box || cached2 == Composer.Companion.getEmpty()) {

                    MutableState state = (MutableState) this.extra;

                    PickLambda p = new PickLambda((byte) 3);
                    p.json = item;
                    p.state = state;

                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(p);
                    onDismiss = p;
                } else {
                    onDismiss = cached2;
                }

                RequestComposeUtils.renderResultItem(item, focusHandler, (Function0) onDismiss, composer, 0);

                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }
            // Option row: label text, plus the check icon and primary colour when u41.w on key and
            // payload is true. Clicks use ActionLambda kind 5 with the key.
            case 6: {
                final LazyItemScope col = (LazyItemScope) a;
                final int idx = ((Number) b).intValue();
                final Composer ui = (Composer) c;
                int k = ((Number) d).intValue();

                final Function1 onSelect = (Function1) this.extra;

            if ((k & 6) == 0) {
                k |= ui.changed(col) ? 4 : 2;
            }
            if ((k & 48) == 0) {
                k |= ui.changed(idx) ? 32 : 16;
            }

            if (!ui.shouldExecute((k & 147) != 146, k & 1)) {
                ui.skipToGroupEnd();
                return Unit.INSTANCE;
            }

            Pair entry = (Pair) items.get(idx);
            ui.startReplaceGroup(-839040653);

            Object key = entry.getFirst();
            String label = (String) entry.getSecond();

            // payload must be an Integer or null. This one result drives both the colour and the
            // icon.
            boolean selected = u41.w(key, (Integer) this.payload);

            Modifier modA = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);

            boolean selectDirty = ui.changed(onSelect) | ui.changedInstance(key);
            Object selectRef = ui.rememberedValue();
            // ActionLambda kind 5 reuses its dateRow field to hold the key, which can be any
            // object here.
            if (selectDirty || selectRef == Composer.Companion.getEmpty()) {
                ActionLambda selectAction = new ActionLambda((byte) 5);
                selectAction.extra = onSelect;
                selectAction.dateRow = key;
                VarHandle.storeStoreFence();
                ui.updateRememberedValue(selectAction);
                selectRef = selectAction;
            }

            Modifier actionMod =
                    x9.L(
                            lk1.s(
                                    modA,
                                    false,
                                    null,
                                    null,
                                    (Function0) selectRef,
                                    15
                            ),
                            24.0f,
                            14.0f
                    );

            Alignment.Vertical align = Alignment.Companion.getCenterVertically();

            // rowMeasurePolicy with Arrangement.Start and Alignment.CenterVertically provides the row policy in place of the box policy.
            MeasurePolicy rowState =
                    RowKt.rowMeasurePolicy(
                            Arrangement.INSTANCE.getStart(),
                            align,
                            ui,
                            48
                    );

            int bits = Long.hashCode(ui.getCompositeKeyHashCode());

            CompositionLocalMap locals = ui.getCurrentCompositionLocalMap();

            Modifier mod = ComposedModifierKt.materializeModifier(ui, actionMod);

            ComposeUiNode.Companion.getClass();
            ui.startReusableNode();

            if (ui.getInserting()) {
                ui.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                ui.useNode();
            }

            a11.C(
                    ComposeUiNode.Companion.getSetMeasurePolicy(),
                    ui,
                    rowState
            );

            a11.C(
                    ComposeUiNode.Companion.getSetResolvedCompositionLocals(),
                    ui,
                    locals
            );

            Object seed = bits;

            a11.C(
                    ComposeUiNode.Companion.getSetCompositeKeyHash(),
                    ui,
                    seed
            );

            a11.B(ui);

            a11.C(
                    ComposeUiNode.Companion.getSetModifier(),
                    ui,
                    mod
            );

            TextStyle style =
                    ((Typography) ui.consume(TypographyKt.getLocalTypography())).getBodyLarge();

            // colors is assigned in both branches, and the icon tint below reads it again. Either
            // startReplaceGroup is closed by the single endReplaceGroup() after the if.
            ProvidableCompositionLocal<ColorScheme> colors;
            long col3;
            if (selected) {
                ui.startReplaceGroup(-2058815785);
                colors = ColorSchemeKt.getLocalColorScheme();
                col3 = rw.a(ui.consume(colors));
            } else {
                ui.startReplaceGroup(-2058814535);
                colors = ColorSchemeKt.getLocalColorScheme();
                col3 = rw.q(ui.consume(colors));
            }
            ui.endReplaceGroup();

            // A LayoutWeightElement(1.0f, true) is passed with the label, which is emitted before the optional icon.
            d53.b(
                    label,
                    new LayoutWeightElement(1.0f, true),
                    col3,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    style,
                    ui,
                    0,
                    0,
                    131064
            );

            if (selected) {
                ui.startReplaceGroup(-2058810601);

                // scaleSpec is static, so the first selected row of any renderer builds the icon
                // and every later row reuses it.
                ImageVector icon = RequestComposeUtils.scaleSpec;

                // Builds the check icon once and caches it.
                if (icon == null) {
                    // The same Filled.Check path (M9,16.17 L4.83,12 l-1.42,1.41 L9,19 L21,7 l-1.41,-1.41 z) as
                    // the approve action's icon.
                    icon = ActionIcons.approveIcon();

                    RequestComposeUtils.scaleSpec = icon;
                }

                // The icon description comes from R.string.selected_2.
                String desc =
                        a11.D(R.string.selected_2, ui);

                long tint2 =
                        rw.a(ui.consume(colors));

                IconComposables.Icon(icon, desc, null, tint2, ui, 0, 4);

            } else {
                // Unselected rows still open a group, so the endReplaceGroup() below closes a startReplaceGroup on both
                // paths.
                ui.startReplaceGroup(601479794);
            }

            ui.endReplaceGroup();

            ui.endNode();
            ui.endReplaceGroup();

            return Unit.INSTANCE;

            }
            // Multi-select row for kinds above 6 or negative. Membership of the item id in
            // selection sets the tone. A toggle action and a select action are combined through
            // lk1.x, and three slot lambdas supply the headline, summary and indicator.
            default: {
                final LazyItemScope navState = (LazyItemScope) a;
                final int slotIndex = ((Number) b).intValue();
                final Composer uiComposer = (Composer) c;
                int stateMask = ((Number) d).intValue();

                final SnapshotStateList selection = (SnapshotStateList) this.extra;
                final NavHostController navigator = (NavHostController) this.payload;

                if ((stateMask & 6) == 0) {
                    stateMask |= uiComposer.changed(navState) ? 4 : 2;
                }

                if ((stateMask & 48) == 0) {
                    stateMask |= uiComposer.changed(slotIndex) ? 32 : 16;
                }

                if (!uiComposer.shouldExecute((stateMask & 147) != 146, stateMask & 1)) {
                    uiComposer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                JSONObject item = (JSONObject) items.get(slotIndex);
                uiComposer.startReplaceGroup(-272412248);

                // A missing id reads as 0, so all such items share selection under id 0.
                int identifier = JsonUtils.optIntOrDefault(item, "id", 0);
                boolean active = selection.contains(identifier);

                int colorBits = ListItemDefaults.$stable;

                long accent;
                // The active branch reads surfaceContainerHighest before endReplaceGroup(). The inactive branch closes
                // first and uses mw.f (Transparent).
                if (active) {
                    uiComposer.startReplaceGroup(-1117137957);
                    accent = rw.G(uiComposer.consume(ColorSchemeKt.getLocalColorScheme()));
                    uiComposer.endReplaceGroup();
                } else {
                    uiComposer.startReplaceGroup(-1117136942);
                    uiComposer.endReplaceGroup();
                    accent = mw.f;
                }

                ListItemColors tone = ve1.a(accent, uiComposer);

                // ToggleLambda is keyed only on identifier, and selection is captured without a
                // change check.
                boolean clickSlot = uiComposer.changed(identifier);
                Object clickRef = uiComposer.rememberedValue();

                Object clickAction;

                if (clickSlot || clickRef == Composer.Companion.getEmpty()) {
                    ToggleLambda toggle = new ToggleLambda((byte) 26);
                    toggle.id = identifier;
                    toggle.selection = selection;

                    VarHandle.storeStoreFence();
                    uiComposer.updateRememberedValue(toggle);
                    clickAction = toggle;
                } else {
                    clickAction = clickRef;
                }

                // SelectLambda captures active, so it is rebuilt when changed reports on active or on
                // identifier, or changedInstance on navigator.
                boolean rowState = uiComposer.changed(active);

                boolean pressSlot = rowState | uiComposer.changed(identifier);
                boolean pressSlot2 = uiComposer.changedInstance(navigator);

                Object pressRef = uiComposer.rememberedValue();

                Object pressAction;

                // | binds tighter than ||, so the test is (pressSlot | pressSlot2) || pressRef ==
                // Composer.Companion.getEmpty().
                if (pressSlot | pressSlot2 || pressRef == Composer.Companion.getEmpty()) {
                    SelectLambda sel = new SelectLambda();
                    sel.selection = selection;
                    sel.contains = active;
                    sel.id = identifier;
                    sel.navState = navigator;

                    VarHandle.storeStoreFence();
                    uiComposer.updateRememberedValue(sel);
                    pressAction = sel;
                } else {
                    pressAction = pressRef;
                }

                Modifier pressed = lk1.x(
                        (Function0) clickAction,
                        (Function0) pressAction
                );

                // The three slot objects are built new on each call without rememberedValue caching, and each is
                // fenced before tg3.J.
                HeadlineContent headline = new HeadlineContent();
                headline.item = item;
                headline.id = identifier;
                VarHandle.storeStoreFence();

                ComposableLambda top = tg3.J(
                        1727821929,
                        headline,
                        uiComposer
                );

                ListItemContent summary = new ListItemContent((byte) 8);
                summary.json = item;
                VarHandle.storeStoreFence();

                ComposableLambda mid = tg3.J(
                        -1533455290,
                        summary,
                        uiComposer
                );

                SelectionIndicator indicator = new SelectionIndicator();
                indicator.selection = selection;
                indicator.contains = active;
                indicator.id = identifier;
                indicator.item = item;
                VarHandle.storeStoreFence();

                ComposableLambda listL = tg3.J(
                        -1188891931,
                        indicator,
                        uiComposer
                );

                // top fills the first slot, pressed the second, mid the fourth, listL the fifth
                // and tone the seventh.
                ComposeUtilsKt.LayoutWithSlots(
                        top,
                        pressed,
                        null,
                        mid,
                        listL,
                        null,
                        tone,
                        uiComposer,
                        27654,
                        420
                );

                uiComposer.endReplaceGroup();
                return Unit.INSTANCE;
            }
        }
    }

}
