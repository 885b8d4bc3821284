/*
 * Draws one of eight composable bodies through the single c entry point, chosen by caseIndex. Case
 * 0 is a person header with image, name, dates, aliases, biography and cast/crew chips. Cases 1–3
 * and 6 pass padding and captured values into hy.h or LazyLists.lazyColumn. Case 4 shows a selection count and
 * three actions, case 5 a titled list, and the default case account, server and certificate rows.
 * The five Object fields are set by the creator after construction and are cast to different types
 * in each case, so an instance only works for the case its fields were filled for. Every body
 * returns ba3.a; its content runs only when composer.N returns true, and Q is called otherwise.
 */
package unnamed;

import com.raldevex.seerrctrl.R;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.sync.Mutex;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONObject;

/**
 * Several composable lambda bodies merged into one class; {@code caseIndex} selects the body
 * that runs and the object fields hold the values each body captured.
 */
public final class PersonPageRenderer implements zt0 {
    /**
     * Selects the body in c: values 0 to 6 have their own case, and any other byte, negatives
     * included, falls to the default account and certificate body.
     */
    public final byte caseIndex;

    // Captured lambda arguments
    public Object collapsedState;

    /**
     * Holds a different type per case: the person JSONObject in case 0, a PaddingValues padding in case 1, a
     * qf1 in cases 2, 3 and 6, a Mutex in case 4, the title String in case 5 and the
     * ServerSettingsRepository in the default case.
     */
    public Object personData;

    /**
     * Read as the cast ArrayList in case 0, a Mutex in cases 1, 2 and 6, a ServerSettingsRepository
     * in case 3, the selected items in case 4, the item List in case 5 and a qf1 in the default
     * case.
     */
    public Object castList;
    /**
     * Read as the crew ArrayList in case 0, a CoroutineScope in cases 1 and 2, a NavController in cases 3 and 6, the
     * actionable items in case 4, the selected Integer in case 5 and a NavHostController in the default case.
     */
    public Object crewList;
    /**
     * A MutableState in every case except case 5, where it is the Function1 onSelect; collapsedState likewise
     * changes type per case, from the crew toggle state in case 0 to the selected key String in
     * case 5.
     */
    public Object expandedState;

    /**
     * Leaves every captured field null; the creator assigns the fields its case reads and then
     * fences before passing the object on, as the nested instances built below do. A wrong type
     * makes the casts in c throw ClassCastException.
     */
    public PersonPageRenderer(byte caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * p1 is read only by cases 2, 3, 4 and 6, as padding or row scope; p2 is always the composer
     * and p3 the changed bit mask, which is unboxed, so a null p3 throws.
     */
    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        byte caseIndex = this.caseIndex;
        // Stays 4: it is ORed into changed when f returns true for the padding or scope argument,
        // and 2 is ORed when f returns false.
        int changedMask = 4;
        // Always false, so each "cond ? true : alwaysFalse" below reduces to cond.
        boolean alwaysFalse = false;
        switch (caseIndex) {
            case 0: {
                JSONObject person = (JSONObject) this.personData;
                ArrayList castList = (ArrayList) this.castList;
                ArrayList crewList = (ArrayList) this.crewList;
                MutableState overviewExpanded = (MutableState) this.expandedState;
                MutableState creditsExpanded = (MutableState) this.collapsedState;
                ru0 composer = ru0.of(p2);
                int changed = (Integer) p3;
                Object empty = Composer.Companion.getEmpty();
                // The second argument to N is false only when changed & 0x11 equals 16; for
                // changed = 0x10 it is false, while 0x11 or 0 give true. When N returns false the
                // whole header is skipped and Q runs instead.
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    Modifier m = Modifier.Companion;
                    Arrangement.Vertical cAlign = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal hAlign = Alignment.Companion.getStart();
                    // Measure policy for the outermost layout, built from qi.c and t6.s. Every
                    // nested layout in this body repeats the same sequence of Z, then k or i0,
                    // then the a11.C setters.
                    MeasurePolicy boxMeasurePolicy = ColumnKt.columnMeasurePolicy(cAlign, hAlign, composer, 0);
                    // Stays null unless both birthday and placeOfBirth are present; a null value
                    // later selects the plain born string.
                    String birthText = null;
                    // Long.hashCode folds the 64-bit compositeKeyHashCode T into an int as (int)(T ^ (T >>> 32)), so T
                    // = 5 gives 5; the result is passed through the SetCompositeKeyHash setter below.
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier composed = ComposedModifierKt.materializeModifier(composer, m);
                    Function0 ctor = ComposeUiNode.Companion.getConstructor();
                    composer.Z();
                    // createNode(ctor) runs when getInserting() is true and useNode when it is false; each later layout makes
                    // the same two-way choice before its setters.
                    if (composer.getInserting()) {
                        composer.k(ctor);
                    } else {
                        composer.i0();
                    }
                    Function2 set = ComposeUiNode.Companion.getSetMeasurePolicy();
                    a11.C(set, composer, boxMeasurePolicy);
                    Function2 set2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    a11.C(set2, composer, currentCompositionLocalMap);
                    Integer hashed = compositeKeyHash;
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    a11.C(setCompositeKeyHash, composer, hashed);
                    a11.B(composer);
                    Function2 modifier = ComposeUiNode.Companion.getSetModifier();
                    a11.C(modifier, composer, composed);
                    Arrangement.Horizontal alignment = Arrangement.INSTANCE.getStart();
                    Alignment.Vertical target = Alignment.Companion.getTop();
                    // Row holding the image box and the text column, arranged with qi.a and t6.p.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(alignment, target, composer, 0);
                    int hash8 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap source = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, m);
                    composer.Z();
                    if (composer.getInserting()) {
                        composer.k(ctor);
                    } else {
                        composer.i0();
                    }
                    a11.C(set, composer, rowMeasurePolicy);
                    a11.C(set2, composer, source);
                    // sv2.t receives the key hash together with the t6.D setter, which the outer
                    // layout instead passed directly through a11.C followed by a11.B.
                    sv2.t(hash8, composer, setCompositeKeyHash, composer);
                    a11.C(modifier, composer, rowModifier);

                    // Profile image with aspect ratio 2:3
                    Modifier profileImageModifier = ClipKt.clip(AspectRatioKt.aspectRatio(zr2.m(m, 110.0F), 0.6666667F, false), ((Shapes) composer.consume(ShapesKt.getLocalShapes())).getMedium());
                    ProvidableCompositionLocal<ColorScheme> themeLocalKey = ColorSchemeKt.getLocalColorScheme();
                    Modifier pad = x9.q(profileImageModifier, rw.I(composer.consume(themeLocalKey)), RectangleShapeKt.getRectangleShape());
                    MeasurePolicy imageMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int compositeKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier composed2 = ComposedModifierKt.materializeModifier(composer, pad);
                    composer.Z();
                    if (composer.getInserting()) {
                        composer.k(ctor);
                    } else {
                        composer.i0();
                    }
                    a11.C(set, composer, imageMeasurePolicy);
                    a11.C(set2, composer, currentCompositionLocalMap2);
                    sv2.t(compositeKeyHash2, composer, setCompositeKeyHash, composer);
                    a11.C(modifier, composer, composed2);
                    ServerSettingsRepository session = AppContextHolder.session;
                    // buildImageUrl gets the profilePath value, possibly null, and the size w342.
                    // A null URL leaves the box empty; otherwise t01.a draws the URL with the
                    // zr2.c modifier.
                    String url = session.buildImageUrl(JsonUtils.optNonEmptyString(person, "profilePath"), "w342");
                    if (url == null) {
                        // Both branches call W with neighbouring keys and end with p(false), so
                        // the call sequence stays balanced whether or not an image is drawn.
                        composer.W(2118826062);
                        composer.p(false);
                    } else {
                        composer.W(2118826063);
                        Modifier fillSizeModifierNode = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                        t01.a(url, null, fillSizeModifierNode, d40.b, composer, 1573296, 1976);
                        composer.p(false);
                    }
                    // Pairs with the Z call that opened the image box.
                    composer.p(true);
                    // k11.c with zr2.m(m, 14.0F) sits between the image box and the text column in
                    // the row.
                    k11.c(composer, zr2.m(m, 14.0F));
                    // Text column whose arrangement comes from qi.d(4.0F); it holds name,
                    // department, dates and aliases.
                    MeasurePolicy boxMeasurePolicy2 = ColumnKt.columnMeasurePolicy(qi.d(4.0F), hAlign, composer, 6);
                    int hash17 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap source2 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier3 = ComposedModifierKt.materializeModifier(composer, m);
                    composer.Z();
                    if (composer.getInserting()) {
                        composer.k(ctor);
                    } else {
                        composer.i0();
                    }
                    a11.C(set, composer, boxMeasurePolicy2);
                    a11.C(set2, composer, source2);
                    sv2.t(hash17, composer, setCompositeKeyHash, composer);
                    a11.C(modifier, composer, modifier3);
                    String nameRaw = JsonUtils.optNonEmptyString(person, "name");
                    // A missing name becomes the empty string, so d53.b always receives non-null
                    // text.
                    String name = nameRaw == null ? "" : nameRaw;
                    TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getHeadlineSmall();
                    d53.b(name, null, 0L, 0L, vr0.m, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 1572864, 0, 131006);
                    String departmentRaw = JsonUtils.optNonEmptyString(person, "knownForDepartment");
                    // The department line, in theme colour a, is drawn only when optNonEmptyString
                    // returns a value.
                    if (departmentRaw == null) {
                        composer.W(196129497);
                        composer.p(false);
                    } else {
                        composer.W(196129498);
                        d53.b(departmentRaw, null, rw.a(composer.consume(themeLocalKey)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                0, 0, 262138);
                        composer.p(false);
                    }
                    // formatDate receives the raw values, which may be null; the birth and death
                    // lines each appear only when their formatted result is non-null.
                    String birthday = JsonUtils.formatDate(JsonUtils.optNonEmptyString(person, "birthday"));
                    String deathday = JsonUtils.formatDate(JsonUtils.optNonEmptyString(person, "deathday"));
                    // Example: birthday and place both present gives born_in(birthday, place);
                    // birthday without place gives born(birthday); no birthday gives no line, even
                    // when a place exists.
                    if (birthday != null) {
                        composer.W(-2071874929);
                        String placeOfBirthRaw = JsonUtils.optNonEmptyString(person, "placeOfBirth");
                        if (placeOfBirthRaw == null) {
                            composer.W(196410946);
                            composer.p(false);
                        } else {
                            composer.W(196410947);
                            birthText = a11.E(R.string.born_in, new Object[]{birthday, placeOfBirthRaw}, composer);
                            composer.p(false);
                        }
                        // This is the fallback when no place was found; both branches use
                        // different W keys and then share the p(false) below.
                        if (birthText == null) {
                            composer.W(-2071872432);
                            birthText = a11.E(R.string.born, new Object[]{birthday}, composer);
                        } else {
                            composer.W(-2071874819);
                        }
                        composer.p(false);
                        d53.b(birthText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall(), composer, 0, 0,
                                131070);
                    } else {
                        composer.W(196542325);
                    }
                    composer.p(false);
                    // The death line does not depend on the birth line, so a person with only a
                    // death date still shows it.
                    if (deathday != null) {
                        composer.W(-2071868190);
                        d53.b(a11.E(R.string.died, new Object[]{deathday}, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall(), composer, 0, 0, 131070);
                    } else {
                        composer.W(196677237);
                    }
                    composer.p(false);
                    // At most three alternative names are shown
                    Collection alsoKnownAs = fw.E0(JsonUtils.toStringList(JsonUtils.optJsonArray(person, "alsoKnownAs")), 3);
                    // An empty or missing alsoKnownAs array draws nothing. Otherwise fw.u0
                    // receives the capped names and ", ", and its result fills also_known_as,
                    // drawn in theme colour s.
                    if (!alsoKnownAs.isEmpty()) {
                        composer.W(196817233);
                        String alsoKnownAsText = a11.E(R.string.also_known_as,
                                new Object[]{fw.u0(alsoKnownAs, ", ", null, null, null, 62)}, composer);
                        TextStyle smallStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodySmall();
                        d53.b(alsoKnownAsText, null, rw.s(composer.consume(themeLocalKey)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 0,
                                0, 131066);
                    } else {
                        composer.W(196974837);
                    }
                    composer.p(false);
                    // These two p(true) calls pair first with the text column and then with the
                    // row, in that order.
                    composer.p(true);
                    composer.p(true);
                    String biographyRaw = JsonUtils.optNonEmptyString(person, "biography");
                    if (biographyRaw == null) {
                        composer.W(-81045900);
                        composer.p(false);
                    } else {
                        composer.W(-81045899);
                        TextStyle bioStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getBodyMedium();
                        // Collapsed biography is limited to six lines
                        int maxLines = ((Boolean) overviewExpanded.getValue()).booleanValue() ? Integer.MAX_VALUE : 6;
                        Modifier bioModModifier = r92.r(x9.O(m, 0.0F, 12.0F, 0.0F, 0.0F, 13));
                        // A ToggleLambda 23 is built only when K returns the empty marker e10.a,
                        // and is then passed to f0; otherwise K's result is used, so the toggle
                        // keeps the overviewExpanded it was built with.
                        Object savedToggleExpandedInfo = composer.K();
                        if (savedToggleExpandedInfo == empty) {
                            ToggleLambda info = new ToggleLambda((byte) 23);
                            savedToggleExpandedInfo = info;
                            info.state = overviewExpanded;
                            // The fence keeps the state write ordered before the store that hands
                            // the lambda on, so a reader of the stored object never sees the field
                            // unset.
                            VarHandle.storeStoreFence();
                            composer.f0(savedToggleExpandedInfo);
                        }
                        // lk1.s receives the padded biography modifier and the toggle lambda,
                        // which ties the toggle to the biography text.
                        d53.b(biographyRaw, lk1.s(bioModModifier, false, null, null, (Function0) savedToggleExpandedInfo, 15), 0L, 0L, null, null, 0L, null, 0L, 0,
                                false, maxLines, 0, bioStyle, composer, 0, 0, 114684);
                        composer.p(false);
                    }
                    // The chips appear only when both lists are non-empty; a single empty list
                    // hides both chips.
                    if (!castList.isEmpty() && !crewList.isEmpty()) {
                        composer.W(-80619370);
                        Modifier creditsModifier = x9.O(m, 0.0F, 12.0F, 0.0F, 0.0F, 13);
                        MeasurePolicy rowLayout = RowKt.rowMeasurePolicy(qi.d(8.0F), target, composer, 6);
                        int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowComposed = ComposedModifierKt.materializeModifier(composer, creditsModifier);
                        composer.Z();
                        if (composer.getInserting()) {
                            composer.k(ctor);
                        } else {
                            composer.i0();
                        }
                        a11.C(set, composer, rowLayout);
                        a11.C(set2, composer, rowLocals);
                        sv2.t(rowHash, composer, setCompositeKeyHash, composer);
                        a11.C(modifier, composer, rowComposed);
                        // The cast chip is selected while the crew list is not shown
                        boolean castToggleEnabled = !(Boolean) creditsExpanded.getValue();
                        // The cast chip uses ToggleLambda 24 and the crew chip 25, both holding
                        // creditsExpanded, and each is created only on the empty-marker check.
                        Object toggle = composer.K();
                        if (toggle == empty) {
                            ToggleLambda castListener = new ToggleLambda((byte) 24);
                            toggle = castListener;
                            castListener.state = creditsExpanded;
                            VarHandle.storeStoreFence();
                            composer.f0(toggle);
                        }
                        Function0 castToggle = (Function0) toggle;
                        // A new CreditListRenderer is built on every pass, mode 0 for cast, and
                        // wrapped by tg3.J under a fixed key, so its items always reflect the
                        // current castList.
                        CreditListRenderer castRenderer = new CreditListRenderer((byte) 0);
                        castRenderer.items = castList;
                        VarHandle.storeStoreFence();
                        m70.h(432, 56, tg3.J(-1638570315, castRenderer, composer), null, castToggle, composer, null, castToggleEnabled, false);
                        // Exactly one chip gets true: creditsExpanded false enables the cast chip
                        // and true enables the crew chip.
                        boolean crewToggleEnabled = (Boolean) creditsExpanded.getValue();
                        Object crewToggle = composer.K();
                        if (crewToggle == empty) {
                            ToggleLambda crewListener = new ToggleLambda((byte) 25);
                            crewToggle = crewListener;
                            crewListener.state = creditsExpanded;
                            VarHandle.storeStoreFence();
                            composer.f0(crewToggle);
                        }
                        Function0 finalCrewToggle = (Function0) crewToggle;
                        CreditListRenderer crewRenderer = new CreditListRenderer((byte) 1);
                        crewRenderer.items = crewList;
                        VarHandle.storeStoreFence();
                        m70.h(432, 56, tg3.J(1084398622, crewRenderer, composer), null, finalCrewToggle, composer, null, crewToggleEnabled, false);
                        // p(true) pairs with the credits row opening, and p(false) pairs with the
                        // W call of the non-empty branch.
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.W(-80184037);
                        composer.p(false);
                    }
                    // Pairs with the outer layout opened at the start of this body.
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return ba3.a;
            }
            case 1: {
                PaddingValues padding = (PaddingValues) this.personData;
                Mutex selection = (Mutex) this.castList;
                CoroutineScope scope = (CoroutineScope) this.crewList;
                MutableState state = (MutableState) this.expandedState;
                SnackbarHostState host = (SnackbarHostState) this.collapsedState;
                ru0 composer = ru0.of(p2);
                int changed = (Integer) p3;
                if (composer.N(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                    Modifier paddedModifier = PaddingKt.padding(Modifier.Companion, padding);
                    PaddingValues contentPadding = x9.m(120.0F, 7);
                    // Only a true h(selection) or the empty marker triggers a new ThreeArgLambda
                    // 2; changes to scope, state or host alone do not.
                    boolean selectionChanged = composer.h(selection);
                    Object itemsContent = composer.K();
                    if (selectionChanged || itemsContent == e10.a) {
                        ThreeArgLambda content = new ThreeArgLambda((byte) 2);
                        itemsContent = content;
                        content.other = scope;
                        content.state = selection;
                        content.value = state;
                        content.extra = host;
                        VarHandle.storeStoreFence();
                        composer.f0(itemsContent);
                    }
                    LazyLists.lazyColumn(paddedModifier, null, contentPadding, null, null, null, false, null, (Function1) itemsContent, composer, 384, 506);
                } else {
                    composer.Q();
                }
                return ba3.a;
            }
            case 2: {
                qf1 model = (qf1) this.personData;
                Mutex selection = (Mutex) this.castList;
                CoroutineScope scope = (CoroutineScope) this.crewList;
                MutableState state = (MutableState) this.expandedState;
                SnackbarHostState host = (SnackbarHostState) this.collapsedState;
                PaddingValues innerPadding = (PaddingValues) p1;
                ru0 composer = ru0.of(p2);
                int changed = (Integer) p3;
                // When bits 1 and 2 of changed are both clear, f(innerPadding) adds 4 or 2. With
                // changed = 0 and f true, changed becomes 4, and (4 & 0x13) != 18 makes N's second
                // argument true.
                if ((changed & 6) == 0) {
                    changed |= !composer.f(innerPadding) ? 2 : changedMask;
                }
                // False only when changed & 0x13 equals 18, for example changed = 0x12.
                if (composer.N(changed & 1, (changed & 0x13) != 18 ? true : alwaysFalse)) {
                    Modifier paddedModifier = PaddingKt.padding(Modifier.Companion, innerPadding);
                    // Nests a case 1 instance: innerPadding goes into personData, which case 1
                    // reads as its PaddingValues padding, and the other four values pass through.
                    PersonPageRenderer listContent = new PersonPageRenderer((byte) 1);
                    listContent.personData = innerPadding;
                    listContent.castList = selection;
                    listContent.crewList = scope;
                    listContent.expandedState = state;
                    listContent.collapsedState = host;
                    VarHandle.storeStoreFence();
                    // tg3.J wraps the nested renderer under a fixed key, and hy.h receives it with
                    // model and the padded modifier.
                    hy.h(model, paddedModifier, tg3.J(-1338206385, listContent, composer), composer, 384, 0);
                } else {
                    composer.Q();
                }
                return ba3.a;
            }
            case 3: {
                qf1 model = (qf1) this.personData;
                ServerSettingsRepository session = (ServerSettingsRepository) this.castList;
                NavController navigator = (NavController) this.crewList;
                Mutex selection = (Mutex) this.collapsedState;
                MutableState state = (MutableState) this.expandedState;
                PaddingValues innerPadding = (PaddingValues) p1;
                ru0 composer = ru0.of(p2);
                int changed = (Integer) p3;
                if ((changed & 6) == 0) {
                    changed |= !composer.f(innerPadding) ? 2 : changedMask;
                }
                if (composer.N(changed & 1, (changed & 0x13) != 18)) {
                    Modifier paddedModifier = PaddingKt.padding(Modifier.Companion, innerPadding);
                    // ExpandLambda 0 captures session, padding, navigator, selection, model and
                    // state; it is rebuilt on every pass rather than cached through K.
                    ExpandLambda panelBuilder = new ExpandLambda((byte) 0);
                    panelBuilder.state = session;
                    panelBuilder.value = innerPadding;
                    panelBuilder.item = navigator;
                    panelBuilder.third = selection;
                    panelBuilder.other = model;
                    panelBuilder.extra = state;
                    VarHandle.storeStoreFence();
                    hy.h(model, paddedModifier, tg3.J(-1906731460, panelBuilder, composer), composer, 384, 0);
                } else {
                    composer.Q();
                }
                return ba3.a;
            }
            case 4: {
                ArrayList selectedItems = (ArrayList) this.castList;
                ArrayList actionableItems = (ArrayList) this.crewList;
                Mutex selection = (Mutex) this.personData;
                CoroutineScope scope = (CoroutineScope) this.collapsedState;
                MutableState state = (MutableState) this.expandedState;
                RowScope rowScope = (RowScope) p1;
                ru0 composer = ru0.of(p2);
                int changed = (Integer) p3;
                Object empty = Composer.Companion.getEmpty();
                if ((changed & 6) == 0) {
                    changed |= !composer.f(rowScope) ? 2 : changedMask;
                }
                if (composer.N(changed & 1, (changed & 0x13) != 18)) {
                    // The plurals resource gets the size both as quantity and as format argument;
                    // three selected items choose the form for 3 and insert 3.
                    String countText = a11.A(R.plurals.requests_selected, selectedItems.size(), new Object[]{selectedItems.size()}, composer);
                    TextStyle countStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleMedium();
                    long countColor = rw.s((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    // RowScope.align carries the centered vertical alignment for the count text.
                    Modifier alignModifier = rowScope.align(Modifier.Companion, verticalAlignment);
                    VarHandle.storeStoreFence();
                    d53.b(countText, alignModifier, countColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, countStyle, composer, 0, 0, 131064);
                    // The non-short-circuit | makes h run for both lists on every pass; a change
                    // in either one rebuilds SelectionActionLambda 16.
                    boolean listsChanged = composer.h(selectedItems) | composer.h(actionableItems);
                    Object onFirstAction = composer.K();
                    if (listsChanged || onFirstAction == empty) {
                        SelectionActionLambda action = new SelectionActionLambda((byte) 16);
                        onFirstAction = action;
                        action.first = selectedItems;
                        action.second = actionableItems;
                        action.third = scope;
                        VarHandle.storeStoreFence();
                        composer.f0(onFirstAction);
                    }
                    Function0 firstAction = (Function0) onFirstAction;
                    // The first action needs actionable items with selection.a() false, while the
                    // other two need selected items instead. Example: 2 selected, 0 actionable and
                    // a() false disable the first action and enable the second and third.
                    boolean firstEnabled = !actionableItems.isEmpty() && !selection.isLocked();
                    // The label lambda is rebuilt on every pass, so tg3.J always receives the
                    // current lists.
                    SelectionLabelLambda label = new SelectionLabelLambda((byte) 7);
                    label.first = selectedItems;
                    label.second = actionableItems;
                    VarHandle.storeStoreFence();
                    gy1.j(firstAction, null, firstEnabled, null, null, null, tg3.J(-40287694, label, composer), composer, 805306368, 506);
                    boolean secondEnabled = !selectedItems.isEmpty() && !selection.isLocked();
                    Object onSecondAction = composer.K();
                    // Created only on the empty marker; these capture just state, so list changes
                    // never rebuild them.
                    if (onSecondAction == empty) {
                        StateActionLambda action = new StateActionLambda((byte) 7);
                        onSecondAction = action;
                        action.state = state;
                        VarHandle.storeStoreFence();
                        composer.f0(onSecondAction);
                    }
                    m70.g((Function0) onSecondAction, null, secondEnabled, i80.g, composer, 3078, 2);
                    boolean thirdEnabled = !selectedItems.isEmpty() && !selection.isLocked();
                    Object onThirdAction = composer.K();
                    if (onThirdAction == empty) {
                        StateActionLambda action = new StateActionLambda((byte) 8);
                        onThirdAction = action;
                        action.state = state;
                        VarHandle.storeStoreFence();
                        composer.f0(onThirdAction);
                    }
                    m70.k((Function0) onThirdAction, null, thirdEnabled, i80.h, composer, 3078, 2);
                } else {
                    composer.Q();
                }
                return ba3.a;
            }
            case 5: {
                String title = (String) this.personData;
                List items = (List) this.castList;
                Integer selectedIndex = (Integer) this.crewList;
                Function1 onSelect = (Function1) this.expandedState;
                String selectedKey = (String) this.collapsedState;
                ru0 composer = ru0.of(p2);
                int changed = (Integer) p3;
                // The second N argument is false only for changed & 0x11 == 16, as in case 0.
                if (composer.N(changed & 1, (changed & 0x11) != 16 ? true : alwaysFalse)) {
                    TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleLarge();
                    Modifier m = Modifier.Companion;
                    d53.b(title, x9.L(m, 24.0F, 8.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 48, 0,
                            131068);
                    Modifier listModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(m);
                    PaddingValues contentPadding = x9.m(16.0F, 7);
                    // The rebuild check covers all four captured inputs, and | makes every h and f
                    // call run on each pass.
                    boolean inputsChanged = composer.h(items) | composer.h(selectedIndex) | composer.f(onSelect) | composer.f(selectedKey);
                    Object itemsContent = composer.K();
                    if (inputsChanged || itemsContent == e10.a) {
                        ThreeArgLambda renderer = new ThreeArgLambda((byte) 14);
                        itemsContent = renderer;
                        renderer.state = items;
                        renderer.other = selectedKey;
                        renderer.extra = selectedIndex;
                        renderer.value = onSelect;
                        VarHandle.storeStoreFence();
                        composer.f0(itemsContent);
                    }
                    LazyLists.lazyColumn(listModifier, null, contentPadding, null, null, null, false, null, (Function1) itemsContent, composer, 384, 506);
                } else {
                    composer.Q();
                }
                return ba3.a;
            }
            case 6: {
                qf1 model = (qf1) this.personData;
                MutableState query = (MutableState) this.expandedState;
                Mutex selection = (Mutex) this.castList;
                NavController navigator = (NavController) this.crewList;
                SnackbarHostState host = (SnackbarHostState) this.collapsedState;
                PaddingValues innerPadding = (PaddingValues) p1;
                ru0 composer = ru0.of(p2);
                int changed = (Integer) p3;
                if ((changed & 6) == 0) {
                    changed |= !composer.f(innerPadding) ? 2 : changedMask;
                }
                if (composer.N(changed & 1, (changed & 0x13) != 18)) {
                    Modifier m = Modifier.Companion;
                    Modifier paddedModifier = PaddingKt.padding(m, innerPadding);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    Function0 ctor = ComposeUiNode.Companion.getConstructor();
                    composer.Z();
                    if (composer.getInserting()) {
                        composer.k(ctor);
                    } else {
                        composer.i0();
                    }
                    a11.C(t6.C, composer, columnPolicy);
                    a11.C(t6.B, composer, locals);
                    Integer hashed = keyHash;
                    a11.C(t6.D, composer, hashed);
                    a11.B(composer);
                    a11.C(t6.A, composer, columnModifier);
                    // The field shows query's current value; StateUpdateLambda 15, bound to query,
                    // is created once and passed as its change callback.
                    String queryText = (String) query.getValue();
                    Modifier fieldModifier = x9.L(SizeKt.fillMaxWidth(m, 1.0F), 16.0F, 8.0F);
                    Object onQueryChange = composer.K();
                    if (onQueryChange == e10.a) {
                        StateUpdateLambda update = new StateUpdateLambda((byte) 15);
                        onQueryChange = update;
                        update.state = query;
                        VarHandle.storeStoreFence();
                        composer.f0(onQueryChange);
                    }
                    m70.l(queryText, (Function1) onQueryChange, fieldModifier, false, false, null, lk1.z, lk1.A, null, false, null, null, null,
                            true, 0, 0, null, composer, 14156208, 3072, 122680);
                    ScreenContentLambda content = new ScreenContentLambda((byte) 10);
                    content.first = selection;
                    content.second = navigator;
                    content.third = host;
                    VarHandle.storeStoreFence();
                    // hy.h gets a null modifier and 2 as its last argument here, whereas cases 2
                    // and 3 pass a padded modifier and 0.
                    hy.h(model, null, tg3.J(-1299032692, content, composer), composer, 384, 2);
                    // Pairs with the column opened at the start of this case.
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return ba3.a;
            }
            default: {
                ServerSettingsRepository session = (ServerSettingsRepository) this.personData;
                qf1 model = (qf1) this.castList;
                NavHostController certificateTarget = (NavHostController) this.crewList;
                MutableState firstState = (MutableState) this.expandedState;
                MutableState secondState = (MutableState) this.collapsedState;
                ru0 composer = ru0.of(p2);
                int changed = (Integer) p3;
                if (composer.N(changed & 1, (changed & 0x11) != 16)) {
                    // getDisplayName supplies the first row's title.
                    String accountName = session.getDisplayName();
                    composer.W(911154706);
                    // The value of model.c may be null, in which case version is null too.
                    JSONObject status = (JSONObject) model.c.getValue();
                    String version;
                    if (status != null) {
                        version = JsonUtils.optNonEmptyString(status, "version");
                    } else {
                        version = null;
                    }
                    String serverText;
                    // Example: a version present gives server_with_version(baseUrl, version); an
                    // absent version falls back to the bare baseUrl below.
                    if (version == null) {
                        composer.W(-1819071440);
                        composer.p(false);
                        serverText = null;
                    } else {
                        composer.W(-1819071439);
                        ApiClient versionApi = AppContextHolder.api;
                        serverText = a11.E(R.string.server_with_version, new Object[]{versionApi.getBaseUrl(), version}, composer);
                        composer.p(false);
                    }
                    if (serverText == null) {
                        ApiClient fallbackApi = AppContextHolder.api;
                        serverText = fallbackApi.getBaseUrl();
                    }
                    ApiClient api = AppContextHolder.api;
                    // Plain HTTP servers get an extra "not encrypted" line
                    if (StringsKt.startsWith(api.getBaseUrl(), "http://", false)) {
                        composer.W(228731026);
                        // two_lines receives the server text and the not_encrypted string, and the
                        // result replaces serverText.
                        serverText = a11.E(R.string.two_lines, new Object[]{serverText, a11.D(R.string.not_encrypted, composer)}, composer);
                    } else {
                        composer.W(228733702);
                    }
                    // Two p(false) calls: one for the W chosen by the http check, and one for
                    // W(911154706) opened before the status read.
                    composer.p(false);
                    composer.p(false);
                    // The account row opens the signed-in user's page.
                    NavigateLambda openAccount = new NavigateLambda(20);
                    openAccount.first = certificateTarget;
                    vy0.d(accountName, serverText, u41.I(), 0L, 0L, false, false, openAccount, null, null, composer, 0, 1016);
                    ApiClient certApi = AppContextHolder.api;
                    // The certificate entry is shown for a pinned certificate, or for insecure TLS over HTTPS
                    showCertificate: {
                        // Example: no pin, insecure_tls true and an https URL break out, so the
                        // entry is shown with trusted_certificate_none. No pin with insecure_tls
                        // false, or with an http URL, returns early.
                        if (certApi.getPinnedCert().length() <= 0) {
                            SessionVault prefs = AppContextHolder.prefs;
                            if (prefs.prefs.getBoolean("insecure_tls", false)) {
                                ApiClient tlsApi = AppContextHolder.api;
                                if (!StringsKt.startsWith(tlsApi.getBaseUrl(), "http://", false)) {
                                    break showCertificate;
                                }
                            }
                            composer.W(-1817842630);
                            composer.p(false);
                            // The early exit has its own W and p(false), so the final p(false)
                            // runs only when the entry is drawn.
                            return ba3.a;
                        }
                    }
                    composer.W(-1818617196);
                    String certTitle = a11.D(R.string.trusted_certificate, composer);
                    ApiClient pinApi = AppContextHolder.api;
                    String certText;
                    // A non-empty pin goes through a52.t and then StringsKt.take with 23 before filling
                    // trusted_certificate_pinned.
                    if (pinApi.getPinnedCert().length() == 0) {
                        certText = sv2.h(composer, 911170841, R.string.trusted_certificate_none, composer, false);
                    } else {
                        composer.W(911173419);
                        ApiClient pinnedApi = AppContextHolder.api;
                        certText = a11.E(R.string.trusted_certificate_pinned, new Object[]{StringsKt.take(a52.t(pinnedApi.getPinnedCert()), 23)}, composer);
                        composer.p(false);
                    }
                    ImageVector certIcon = vy0.F();
                    // The click action is rebuilt when h reports a changed certificateTarget or K
                    // returns the marker; it holds the target and both states.
                    boolean targetChanged = composer.h(certificateTarget);
                    Object onCertificateClick = composer.K();
                    if (targetChanged || onCertificateClick == e10.a) {
                        CertificateActionLambda action = new CertificateActionLambda((byte) 1);
                        onCertificateClick = action;
                        action.first = certificateTarget;
                        action.second = firstState;
                        action.third = secondState;
                        VarHandle.storeStoreFence();
                        composer.f0(onCertificateClick);
                    }
                    vy0.d(certTitle, certText, certIcon, 0L, 0L, false, false, (Function0) onCertificateClick, null, null, composer, 0, 888);
                    // Pairs with W(-1818617196), which was opened when the entry is shown.
                    composer.p(false);
                } else {
                    composer.Q();
                }
                return ba3.a;
            }
        }
    }
}
