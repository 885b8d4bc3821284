/*
 * Emits the row for one element of items on each call to m, and kind chooses one of eight row
 * layouts. Every branch first folds scope and index checks into the change mask and may return
 * early through Q. It then reads items at the index and casts payload and extra to what that
 * layout needs. Click and slot actions are small lambda objects that are filled, fenced and handed
 * to f0. Most are reused from K on later calls unless one of the change checks reports. Callers
 * must assign items, payload and extra before m runs, because the constructor sets only kind.
 */
package unnamed;

import android.content.Context;

import com.raldevex.seerrctrl.R;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ListItemColors;
import androidx.compose.material3.ListItemDefaults;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.navigation.NavHostController;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.sync.Mutex;

import java.lang.invoke.VarHandle;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class ItemCardRenderer implements au0 {
    /**
     * Selects the branch in m. Values 0 to 6 pick fixed layouts, and any other value, negative
     * bytes included, falls to the default layout. The field is final, so a renderer never
     * switches layout.
     */
    public final byte kind;
    /**
     * Read by index b, and each branch casts the element to its own type (JSONObject,
     * ProviderItem or Pair). The list must hold the type that matches kind, or m
     * throws ClassCastException. An index outside the list throws from get.
     */
    public List items;
    /**
     * First per-kind input: a NavHostController for kinds 0, 1, 3, 4 and the default, the message host for kind 2, a
     * qf1 for kind 5 and a boxed Integer for kind 6.
     */
    public Object payload;
    /**
     * Second per-kind input: MediaRow, MediaRow, the page's counter, Context, a MutableState used as State, a MutableState
     * and a Function1 for kinds 0 to 6 in that order, and a SnapshotStateList for the default.
     */
    public Object extra;

    /**
     * Only kind is set here. items, payload and extra stay null until assigned, and m reads them
     * without null checks.
     */
    public ItemCardRenderer(byte kind) {
        this.kind = kind;
    }

    /**
     * Takes the row scope, the index as a Number, the composer and an int change mask, and every
     * path returns ba3.a. If the bits in 6 are clear, it ORs in 4 when f on the scope is true and
     * 2 otherwise. If the bits in 48 are clear, it ORs in 32 or 16 from d on the index. Example:
     * mask 0 with both checks false gives 2 | 16 = 18, and 18 & 147 = 18, not 146, so N gets (0,
     * true). Mask 128 gives 146, so N gets (0, false).
     */
    @Override
    public final Object m(Object a, Object b, Object c, Object d) {
        switch (this.kind) {
            case 0: {
                final LazyItemScope innerItem = (LazyItemScope) a;
                final int j = ((Number) b).intValue();
                final ru0 composer = ru0.of(c);
                int k = ((Number) d).intValue();
                NavHostController cb = (NavHostController) this.payload;
                MediaRow mediaRow = (MediaRow) this.extra;

            // The test is inverted: f false adds 2 and f true adds 4, which matches the other
            // branches.
            if ((k & 6) == 0) {
                k |= (!composer.f(innerItem)) ? 2 : 4;
            }

            if ((k & 48) == 0) {
                k |= composer.d(j) ? 32 : 16;
            }

            // When N returns false, Q runs and the branch returns before items is read.
            if (!composer.N(k & 1, (k & 147) != 146)) {
                composer.Q();
                return ba3.a;
            }

            // This W call pairs with the last p(false) of the branch.
            JSONObject item = (JSONObject) items.get(j);
            composer.W(1225409295);

            String name = JsonUtils.optNonEmptyString(item, "name");
            // optNonEmptyString may yield null, so the label falls back to the empty string.
            // safeName is both drawn and captured by the click lambda.
            final String safeName = name != null ? name : "";

            // The value from K is reused across calls. Only when it equals e10.a is a new one made
            // by t01.e and stored through f0, so the same MutableInteractionSource object feeds both PressEffectsKt.pressScale and lk1.r.
            Object obj = composer.K();
            if (obj == e10.a) {
                Object newState = t01.e();
                composer.f0(newState);
                obj = newState;
            }

            final MutableInteractionSource align = (MutableInteractionSource) obj;

            final Modifier base = PressEffectsKt.pressScale(
                    zr2.d(zr2.m(wn1.b, 180.0f), 96.0f),
                    align, 0.0f, composer, 54, 2
            );

            Shape cornerShape = o70.h;
            // The one corner shape o70.h goes to both lk1.t and the pi3.p call, so both use the
            // same outline.
            final Modifier cropped = lk1.t(base, cornerShape);
            int id = q60.b;
            Modifier colored = x9.q(cropped, q60.b(composer).f, x9.l);
            colored = pi3.p(colored, 1.0f, q60.b(composer).h, cornerShape);

            Object clickable   = cb;
            Object textObj     = safeName;
            // The checks are joined with | rather than ||, so every check runs on every call even
            // after one reports. h is used for the callbacks, row data and item, and f for the
            // label.
            boolean dirty      = composer.h(clickable) | composer.f(textObj);
            Object v2          = mediaRow;
            dirty |= composer.h(v2);
            Object val         = item;
            dirty |= composer.h(val);

            Object data = composer.K();
            // Rebuilds when any check reports or nothing is stored yet (e10.a). Otherwise the
            // lambda from K keeps its earlier captures.
            if (dirty || data == e10.a) {
                ItemClickLambda result = new ItemClickLambda((byte) 0);
                result.navState = cb;
                result.label = safeName;
                result.state = mediaRow;
                result.item = item;

                // The fence orders the four field stores before later stores, such as handing
                // result to f0, so the lambda is published with its fields already set.
                VarHandle.storeStoreFence();
                composer.f0(result);
                data = result;
            }

            Modifier modified = lk1.r(colored, align, null, false, null, (Function0) data, 28);

            MeasurePolicy boxPolicy = zo.c(t6.k, false);
            // Long.hashCode XORs the high and low halves of composer.T into an int, which is later
            // stored boxed through a11.C with t6.D.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier resolved = ComposedModifierKt.materializeModifier(composer, modified);
            x00.b.getClass();
            composer.Z();

            // getInserting() chooses between k(b91.U) and i0(), and the same a11.C sequence follows either way.
            if (composer.getInserting()) {
                composer.k(b91.U);
            } else {
                composer.i0();
            }

            // The four a11.C calls pass policy, locals, key and resolved modifier in this fixed
            // order, with a11.B between key and modifier. Every box layout here repeats that
            // order.
            a11.C(t6.C, composer, boxPolicy);
            a11.C(t6.B, composer, locals);
            Integer hashKey = keyHash;
            a11.C(t6.D, composer, hashKey);
            a11.B(composer);
            a11.C(t6.A, composer, resolved);

            // The session must be set before any row renders. When it is null, u41.Y gets the
            // name, and throw null raises NullPointerException if Y returns.
            ServerSettingsRepository srv = AppContextHolder.session;
            if (srv == null) { u41.Y("session"); throw null; }
            // The backdrops array becomes a string list, fw.p0 takes that list, and buildImageUrl
            // receives the result with size w780.
            String backdrop = srv.buildImageUrl(
                    (String) fw.p0(JsonUtils.toStringList(JsonUtils.optJsonArray(item, "backdrops"))),
                    "w780"
            );

            if (backdrop == null) {
                // Each branch opens W with its own key and closes with p(false), so both paths
                // make the same number of group calls.
                composer.W(1160658129);
                composer.p(false);
            } else {
                composer.W(1160658130);
                Modifier posterShape = zr2.c;
                e40.d.getClass();
                t01.a(backdrop, null, posterShape, d40.b, composer, 1573296, 1976);

                // The overlay colour is q60.b(composer).e passed with 0.62 through mw.c, and it
                // fills the same zr2.c shape as the image.
                long overlayTint = mw.c(0.62f, q60.b(composer).e);
                zo.a(x9.q(posterShape, overlayTint, x9.l), composer, 0);
                composer.p(false);
            }

            // The name is emitted last in the box, after the image and overlay, and uses colour k
            // and the titleMedium style from the typography lookup.
            d53.b(safeName, null, q60.b(composer).k, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(),
                    composer, 0, 0, 131066);

            // Kinds 0, 1, 3 and 6 all end their box with p(true) followed by p(false) in this
            // order.
            composer.p(true);
            composer.p(false);
            return ba3.a;
            }
            // Studio tile. The box is smaller than in kind 0 (150 and 80 against 180 and 96) and
            // is padded. It shows the filtered logo with the provider name passed beside it, and
            // clicks use RowClickLambda kind 0.
            case 1: {
                final LazyItemScope rowScope = (LazyItemScope) a;
                final int rowIndex = ((Number) b).intValue();
                final ru0 composer = ru0.of(c);
                int snapshotFlags = ((Number) d).intValue();

                final NavHostController studioNav = (NavHostController) this.payload;
                final MediaRow studioRow = (MediaRow) this.extra;

            if ((snapshotFlags & 6) == 0) {
                snapshotFlags |= composer.f(rowScope)
                        ? 4
                        : 2;
            }

            if ((snapshotFlags & 48) == 0) {
                snapshotFlags |= composer.d(rowIndex)
                        ? 32
                        : 16;
            }

            if (!composer.N(snapshotFlags & 1, (snapshotFlags & 147) != 146)) {
                composer.Q();
                return ba3.a;
            }

            // Here items holds ProviderItem objects, not JSON.
            final ProviderItem entry = (ProviderItem) items.get(rowIndex);
            composer.W(-1827517785);

            Object slot = composer.K();
            if (slot == e10.a) {
                Object source = t01.e();
                composer.f0(source);
                slot = source;
            }
            MutableInteractionSource verticalAlign = (MutableInteractionSource) slot;

            Modifier base = PressEffectsKt.pressScale(
                    zr2.d(zr2.m(wn1.b, 150.0f), 80.0f),
                    verticalAlign, 0.0f, composer, 54, 2
            );

            Shape cornerShape = o70.h;
            base = lk1.t(base, cornerShape);
            int id = q60.b;
            // Unlike kind 0, the colours come from q60.a(), which takes no composer argument.
            base = x9.q(base, q60.a().f, x9.l);
            base = pi3.p(base, 1.0f, q60.a().h, cornerShape);

            // The three checks are joined with |, so each one always runs. entry goes through f,
            // and the callbacks and row go through h.
            boolean needsUpdate = composer.h(studioNav)
                    | composer.f(entry)
                    | composer.h(studioRow);

            Object rememberedAction = composer.K();
            if (needsUpdate || rememberedAction == e10.a) {
                RowClickLambda clickAction = new RowClickLambda((byte) 0);
                clickAction.navState = studioNav;
                clickAction.provider = entry;
                clickAction.studioRow = studioRow;
                VarHandle.storeStoreFence();
                composer.f0(clickAction);
                rememberedAction = clickAction;
            }

            // The lk1.r result also passes through x9.K with 14.0, a step kind 0 does not have.
            Modifier modifier = x9.K(
                    lk1.r(base, verticalAlign, null, false, null, (Function0) rememberedAction, 28),
                    14.0f
            );

            MeasurePolicy boxMeasure = zo.c(
                    t6.k,
                    false
            );

            int compositeHash = Long.hashCode(composer.getCompositeKeyHashCode());

            CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();

            Modifier appliedModifier = ComposedModifierKt.materializeModifier(
                    composer,
                    modifier
            );

            x00.b.getClass();
            composer.Z();

            if (composer.getInserting()) {
                composer.k(b91.U);
            } else {
                composer.i0();
            }

            a11.C(
                    t6.C,
                    composer,
                    boxMeasure
            );

            a11.C(
                    t6.B,
                    composer,
                    compositionLocals
            );

            Object keyBox = compositeHash;

            a11.C(
                    t6.D,
                    composer,
                    keyBox
            );

            a11.B(composer);

            a11.C(
                    t6.A,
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
                composer.W(59267065);
            } else {
                composer.W(59267066);

                // Despite its name, tint holds the provider name, passed where kind 0 passes null.
                String tint = entry.name;

                Modifier shape = zr2.c;
                e40.d.getClass();

                t01.a(
                        imageUrl,
                        tint,
                        shape,
                        d40.c,
                        composer,
                        1573248,
                        1976
                );
            }

            // One p(false) after the if closes whichever W branch ran, whereas kind 0 closes
            // inside each branch.
            composer.p(false);

            composer.p(true);
            composer.p(false);

            return ba3.a;
            }
            // Card made of three slot lambdas: a header over the item, content over its stats
            // object, and a trailing CardLambda. There is no box or image work.
            case 2: {
                final LazyItemScope q = (LazyItemScope) a;
                final int idx = ((Number) b).intValue();
                final ru0 composer = ru0.of(c);
                int mask = ((Number) d).intValue();

            if ((mask & 6) == 0) {
                mask |= composer.f(q) ? 4 : 2;
            }

            if ((mask & 48) == 0) {
                mask |= composer.d(idx) ? 32 : 16;
            }

            if (!composer.N(mask & 1, (mask & 147) != 146)) {
                composer.Q();
                return ba3.a;
            }

            JSONObject item = (JSONObject) items.get(idx);
            composer.W(1180614938);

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
            unnamed.ColorScheme navState = (unnamed.ColorScheme) this.payload;
            MutableIntState ctrl = (MutableIntState) this.extra;

            // CardLambda is made new on every non-skipped call and is not cached through K.
            CardLambda lam = new CardLambda((byte) 0);
            lam.navState = navState;
            lam.item = item;
            lam.extra = ctrl;
            VarHandle.storeStoreFence();

            // top fills the first slot, mid the fourth and the CardLambda wrapper the sixth. The
            // rest are null.
            a11.c(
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

            composer.p(false);
            return ba3.a;
            }
            // Calendar entry: an optional day header above a CalendarDayRow, with two cached
            // actions, one over the NavHostController and one over the Context.
            case 3: {
                final LazyItemScope anchor = (LazyItemScope) a;
                final int index = ((Number) b).intValue();
                final ru0 ui = ru0.of(c);
                int mode = ((Number) d).intValue();

                final NavHostController cb = (NavHostController) this.payload;
                final Context runCtx = (Context) this.extra;

            if ((mode & 6) == 0) {
                mode |= ui.f(anchor) ? 4 : 2;
            }

            if ((mode & 48) == 0) {
                mode |= ui.d(index) ? 32 : 16;
            }

            if (!ui.N(mode & 1, (mode & 147) != 146)) {
                ui.Q();
                return ba3.a;
            }

            // items is cast to ArrayList here, so any other List implementation throws
            // ClassCastException.
            Pair entry = (Pair) ((ArrayList) this.items).get(index);
            ui.W(401144965);

            DateRow event = (DateRow) entry.getFirst();
            // Unboxing throws NullPointerException if second is null, and true adds the date
            // header.
            boolean dayStart = (Boolean) entry.getSecond();

            // ax.a with qi.c and t6.s takes the place of the zo.c policy used by the box layouts.
            MeasurePolicy stateNode = ax.a(
                    qi.c,
                    t6.s,
                    ui,
                    0
            );

            int keyBase = Long.hashCode(ui.getCompositeKeyHashCode());
            CompositionLocalMap locals = ui.getCurrentCompositionLocalMap();

            Modifier m = wn1.b;
            Modifier resolved = ComposedModifierKt.materializeModifier(ui, m);

            x00.b.getClass();
            ui.Z();

            if (ui.getInserting()) {
                ui.k(b91.U);
            } else {
                ui.i0();
            }

            a11.C(
                    t6.C,
                    ui,
                    stateNode
            );

            a11.C(
                    t6.B,
                    ui,
                    locals
            );

            Object keyBoxed = keyBase;

            a11.C(
                    t6.D,
                    ui,
                    keyBoxed
            );

            a11.B(ui);

            a11.C(
                    t6.A,
                    ui,
                    resolved
            );

            if (dayStart) {
                ui.W(732694402);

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

                ui.p(false);
            } else {
                ui.W(733073966);
                ui.p(false);
            }

            // Both cached actions depend on event. The first also depends on cb and the second on
            // runCtx, so a new context rebuilds only the second.
            boolean action =
                    ui.h(cb) | ui.h(event);

            Object calRef = ui.K();

            if (action || calRef == e10.a) {
                // ActionLambda kind 0 keeps cb in extra, and kind 1 keeps the Context in the same
                // field. dateRow holds the event in both.
                ActionLambda crossInit = new ActionLambda((byte) 0);

                crossInit.extra = cb;
                crossInit.dateRow = event;

                VarHandle.storeStoreFence();
                ui.f0(crossInit);
                calRef = crossInit;
            }

            Function0 calL = (Function0) calRef;

            boolean extraAction =
                    ui.h(runCtx) | ui.h(event);

            Object extRef = ui.K();

            if (extraAction || extRef == e10.a) {
                ActionLambda extInit = new ActionLambda((byte) 1);

                extInit.extra = runCtx;
                extInit.dateRow = event;

                VarHandle.storeStoreFence();
                ui.f0(extInit);
                extRef = extInit;
            }

            Function0 extL = (Function0) extRef;

            // The NavHostController action goes second and the Context action third.
            CalendarListKt.CalendarDayRow(event, calL, extL, ui, 0);

            ui.p(true);
            ui.p(false);

            return ba3.a;
            }
            // Named JSON row: the name, a code built from id, an optional origin-country slot and
            // a font resolver from the state value. Clicks use ItemClickLambda kind 1.
            case 4: {
                final LazyItemScope scope = (LazyItemScope) a;
                final int index = ((Number) b).intValue();
                final ru0 ui = ru0.of(c);
                int mode = ((Number) d).intValue();

                final NavHostController cb = (NavHostController) this.payload;
                // extra is cast to MutableState and used as State, and its getValue must yield a
                // ThemeStateHolder.
                final State state = (MutableState) this.extra;

            if ((mode & 6) == 0) {
                mode |= ui.f(scope) ? 4 : 2;
            }

            if ((mode & 48) == 0) {
                mode |= ui.d(index) ? 32 : 16;
            }

            if (!ui.N(mode & 1, (mode & 147) != 146)) {
                ui.Q();
                return ba3.a;
            }

            JSONObject item = (JSONObject) items.get(index);
            ui.W(-1338530442);

            String name = JsonUtils.optNonEmptyString(item, "name");
            if (name == null) name = "";

            // A missing id is read as 0 before the # prefix is added.
            String code = StringUtils.prefixed(
                    "#",
                    JsonUtils.optIntOrDefault(item, "id", 0)
            );

            ComposableLambda slot;

            String country = JsonUtils.optNonEmptyString(item, "origin_country");

            // Without origin_country the slot stays null and no lambda is built. Either path still
            // runs one W and one p(false).
            if (country == null) {
                ui.W(-1338309290);
                ui.p(false);
                slot = null;
            } else {
                ui.W(-1338309289);

                CountryLabel builder = new CountryLabel((byte) 0);
                builder.countryCode = country;

                VarHandle.storeStoreFence();

                slot = tg3.J(
                        -350671449,
                        builder,
                        ui
                );

                ui.p(false);
            }

            // getValue is read on every non-skipped call and is not cached.
            ImageVector resolver =
                    ((ThemeStateHolder) state.getValue()).fontResolver;

            // state and name go through f, and cb and item through h. The | operator makes all
            // four checks run.
            boolean action = ui.f(state)
                    | ui.h(cb)
                    | ui.f(name)
                    | ui.h(item);

            Object reg = ui.K();

            if (action || reg == e10.a) {

                ItemClickLambda navAction = new ItemClickLambda((byte) 1);

                navAction.navState = cb;
                navAction.label = name;
                navAction.item = item;
                navAction.state = state;

                VarHandle.storeStoreFence();
                ui.f0(navAction);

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

            ui.p(false);

            return ba3.a;
            }
            // Result row that delegates to renderResultItem with two cached actions: FocusLambda
            // kind 1 over the qf1 payload, and PickLambda kind 3 over item and extra.
            case 5: {
                LazyItemScope scope = (LazyItemScope) a;
                int index = ((Number) b).intValue();
                ru0 composer = ru0.of(c);
                int rawChanged = ((Number) d).intValue();

                int changed = rawChanged;

                // payload is cast before the skip check, so a wrong type throws even for rows that
                // are then skipped.
                qf1 column = (qf1) this.payload;

                if ((changed & 6) == 0) {
                    changed |= composer.f(scope) ? 4 : 2;
                }

                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }

                if (!composer.N(changed & 1, (changed & 147) != 146)) {
                    composer.Q();
                    return ba3.a;
                }

                JSONObject item = (JSONObject) items.get(index);
                composer.W(-526804181);

                boolean focusAction = composer.f(column);
                Object cached = composer.K();

                // onFocus is rebuilt only when f reports on column, and the cached one is reused
                // otherwise.
                Object onFocus;
                if (focusAction || cached == e10.a) {
                    FocusLambda f = new FocusLambda((byte) 1);
                    f.column = column;

                    VarHandle.storeStoreFence();
                    composer.f0(f);
                    onFocus = f;
                } else {
                    onFocus = cached;
                }

                Function0 focusHandler = (Function0) onFocus;

                boolean box = composer.h(item);
                Object cached2 = composer.K();

                Object onDismiss;
                // Only h(item) decides the rebuild. extra is read inside the branch, so with an
                // unchanged item the earlier PickLambda and the state it captured stay in use.
                if (box || cached2 == e10.a) {

                    MutableState state = (MutableState) this.extra;

                    PickLambda p = new PickLambda((byte) 3);
                    p.json = item;
                    p.state = state;

                    VarHandle.storeStoreFence();
                    composer.f0(p);
                    onDismiss = p;
                } else {
                    onDismiss = cached2;
                }

                RequestComposeUtils.renderResultItem(item, focusHandler, (Function0) onDismiss, composer, 0);

                composer.p(false);
                return ba3.a;
            }
            // Option row: label text, plus the check icon and colour a when u41.w on key and
            // payload is true. Clicks use ActionLambda kind 5 with the key.
            case 6: {
                final LazyItemScope col = (LazyItemScope) a;
                final int idx = ((Number) b).intValue();
                final ru0 ui = ru0.of(c);
                int k = ((Number) d).intValue();

                final Function1 onSelect = (Function1) this.extra;

            if ((k & 6) == 0) {
                k |= ui.f(col) ? 4 : 2;
            }
            if ((k & 48) == 0) {
                k |= ui.d(idx) ? 32 : 16;
            }

            if (!ui.N(k & 1, (k & 147) != 146)) {
                ui.Q();
                return ba3.a;
            }

            Pair entry = (Pair) items.get(idx);
            ui.W(-839040653);

            Object key = entry.getFirst();
            String label = (String) entry.getSecond();

            // payload must be an Integer or null. This one result drives both the colour and the
            // icon.
            boolean selected = u41.w(key, (Integer) this.payload);

            Modifier modA = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);

            boolean selectDirty = ui.f(onSelect) | ui.h(key);
            Object selectRef = ui.K();
            // ActionLambda kind 5 reuses its dateRow field to hold the key, which can be any
            // object here.
            if (selectDirty || selectRef == e10.a) {
                ActionLambda selectAction = new ActionLambda((byte) 5);
                selectAction.extra = onSelect;
                selectAction.dateRow = key;
                VarHandle.storeStoreFence();
                ui.f0(selectAction);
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

            Alignment.Vertical align = t6.q;

            // gg2.a with qi.a and t6.q provides the row policy in place of zo.c.
            MeasurePolicy rowState =
                    gg2.a(
                            qi.a,
                            align,
                            ui,
                            48
                    );

            int bits = Long.hashCode(ui.getCompositeKeyHashCode());

            CompositionLocalMap locals = ui.getCurrentCompositionLocalMap();

            Modifier mod = ComposedModifierKt.materializeModifier(ui, actionMod);

            x00.b.getClass();
            ui.Z();

            if (ui.getInserting()) {
                ui.k(b91.U);
            } else {
                ui.i0();
            }

            a11.C(
                    t6.C,
                    ui,
                    rowState
            );

            a11.C(
                    t6.B,
                    ui,
                    locals
            );

            Object seed = bits;

            a11.C(
                    t6.D,
                    ui,
                    seed
            );

            a11.B(ui);

            a11.C(
                    t6.A,
                    ui,
                    mod
            );

            TextStyle style =
                    ((Typography) ui.consume(TypographyKt.getLocalTypography())).getBodyLarge();

            // colors is assigned in both branches, and the icon tint below reads it again. Either
            // W is closed by the single p(false) after the if.
            ProvidableCompositionLocal<ColorScheme> colors;
            long col3;
            if (selected) {
                ui.W(-2058815785);
                colors = tw.a;
                col3 = rw.a(ui.consume(colors));
            } else {
                ui.W(-2058814535);
                colors = tw.a;
                col3 = rw.q(ui.consume(colors));
            }
            ui.p(false);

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
                ui.W(-2058810601);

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

                vz0.a(icon, desc, null, tint2, ui, 0, 4);

            } else {
                // Unselected rows still open a group, so the p(false) below closes a W on both
                // paths.
                ui.W(601479794);
            }

            ui.p(false);

            ui.p(true);
            ui.p(false);

            return ba3.a;

            }
            // Multi-select row for kinds above 6 or negative. Membership of the item id in
            // selection sets the tone. A toggle action and a select action are combined through
            // lk1.x, and three slot lambdas supply the headline, summary and indicator.
            default: {
                final LazyItemScope navState = (LazyItemScope) a;
                final int slotIndex = ((Number) b).intValue();
                final ru0 uiComposer = ru0.of(c);
                int stateMask = ((Number) d).intValue();

                final SnapshotStateList selection = (SnapshotStateList) this.extra;
                final NavHostController navigator = (NavHostController) this.payload;

                if ((stateMask & 6) == 0) {
                    stateMask |= uiComposer.f(navState) ? 4 : 2;
                }

                if ((stateMask & 48) == 0) {
                    stateMask |= uiComposer.d(slotIndex) ? 32 : 16;
                }

                if (!uiComposer.N(stateMask & 1, (stateMask & 147) != 146)) {
                    uiComposer.Q();
                    return ba3.a;
                }

                JSONObject item = (JSONObject) items.get(slotIndex);
                uiComposer.W(-272412248);

                // A missing id reads as 0, so all such items share selection under id 0.
                int identifier = JsonUtils.optIntOrDefault(item, "id", 0);
                boolean active = selection.contains(identifier);

                int colorBits = ListItemDefaults.$stable;

                long accent;
                // The active branch reads colour G before p(false). The inactive branch closes
                // first and uses mw.f.
                if (active) {
                    uiComposer.W(-1117137957);
                    accent = rw.G(uiComposer.consume(ColorSchemeKt.getLocalColorScheme()));
                    uiComposer.p(false);
                } else {
                    uiComposer.W(-1117136942);
                    uiComposer.p(false);
                    accent = mw.f;
                }

                ListItemColors tone = ve1.a(accent, uiComposer);

                // ToggleLambda is keyed only on identifier, and selection is captured without a
                // change check.
                boolean clickSlot = uiComposer.d(identifier);
                Object clickRef = uiComposer.K();

                Object clickAction;

                if (clickSlot || clickRef == e10.a) {
                    ToggleLambda toggle = new ToggleLambda();
                    toggle.id = identifier;
                    toggle.selection = selection;

                    VarHandle.storeStoreFence();
                    uiComposer.f0(toggle);
                    clickAction = toggle;
                } else {
                    clickAction = clickRef;
                }

                // SelectLambda captures active, so it is rebuilt when g reports on active, d on
                // identifier or h on navigator.
                boolean rowState = uiComposer.g(active);

                boolean pressSlot = rowState | uiComposer.d(identifier);
                boolean pressSlot2 = uiComposer.h(navigator);

                Object pressRef = uiComposer.K();

                Object pressAction;

                // | binds tighter than ||, so the test is (pressSlot | pressSlot2) || pressRef ==
                // e10.a.
                if (pressSlot | pressSlot2 || pressRef == e10.a) {
                    SelectLambda sel = new SelectLambda();
                    sel.selection = selection;
                    sel.contains = active;
                    sel.id = identifier;
                    sel.navState = navigator;

                    VarHandle.storeStoreFence();
                    uiComposer.f0(sel);
                    pressAction = sel;
                } else {
                    pressAction = pressRef;
                }

                Modifier pressed = lk1.x(
                        (Function0) clickAction,
                        (Function0) pressAction
                );

                // The three slot objects are built new on each call without K caching, and each is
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
                a11.c(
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

                uiComposer.p(false);
                return ba3.a;
            }
        }
    }

}
