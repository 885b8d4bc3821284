/*
 * Builds the widgets of a settings screen: a tab strip, a small filled marker, a section header,
 * body text, a progress bar, a clickable icon tile, an upper-cased caption with a marker, an
 * on/off switch and a labelled shortcut row. Every function follows the same shape. It opens a
 * group with a fixed integer key, folds its changed argument and composer queries into a dirty
 * bitmask, and emits content only when composer.N accepts that mask. Last, it stores a lambda
 * holding its arguments in scope.d when composer.r returns a scope. Some functions call others and
 * pass slices of their own masks on: header calls bodyStyle, upperCaseLabel calls indicator, and
 * shortcutRow calls ctrlLabel.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Every member is static, so callers use the class name and never need an instance.
 */
public abstract class SettingsComponentsKt {

    /**
     * These three values are used only as the shape argument of lk1.t: Padding10 clips the switch
     * track, Padding7 clips its knob, and Padding3 clips both the progress track and its fill.
     */
    public static final ag2 Padding10 = bg2.b(10.0f);
    public static final ag2 Padding7 = bg2.b(7.0f);
    public static final ag2 Padding3 = bg2.b(3.0f);
    public static final float cardWidth = 148.0f;

    /**
     * Each TabItem whose id equals selectedTabId counts as selected. A duplicate id therefore
     * selects several tabs, and an id that matches no tab selects none. All tabs go into one row
     * inside a full-width box, and every click is routed through a TabClickLambda that holds
     * onTabSelected, the tab and the haptics object read from t10.l.
     */
    public static final void tabList(ArrayList tabs, int selectedTabId, ut0 onTabSelected, Modifier modifier, ru0 composer, int changed) {
        Object setModifier = t6.A;
        Object setCompositeKeyHash = t6.D;
        Object setCompositionLocals = t6.B;
        Object setMeasurePolicy = t6.C;
        Alignment.Vertical centerVertically = t6.q;
        // The getClass call throws NullPointerException for a null onTabSelected before anything
        // reaches the composer.
        onTabSelected.getClass();
        composer.X(-2048381685);
        // Each argument owns a bit slot and gets the higher flag when the composer call returns
        // true, the lower flag otherwise: tabs uses 0x6, selectedTabId 0x30 and modifier 0x1c00.
        // The onTabSelected slot 0x180 is never filled here, so only the caller's changed value
        // speaks for it. Example: tabs true, id false and modifier false give 4 | 16 | 1024 =
        // 1044.
        int dirty = changed | (composer.f(tabs) ? 4 : 2) | (composer.d(selectedTabId) ? 32 : 16) | (composer.f(modifier) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the lower flag of the first four slots. The test is false only
        // when the masked value equals 1170, that is, all four lower flags are set and bit 0 is
        // clear; the else branch then calls only composer.Q.
        if (composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
            // Read once, outside the tab loop, and shared by every tab's click lambda.
            gw0 haptics = (gw0) composer.j(t10.l);
            Modifier outerModifier = x9.O(so.E(zr2.c(modifier, 1.0F)), 20.0F, 0.0F, 20.0F, 28.0F, 2);
            MeasurePolicy boxPolicy = zo.c(t6.n, false);
            // The node sequence that follows repeats for every layout in this file. It calls Z,
            // then k with the node factory when composer.S is true and i0 otherwise, then applies
            // the measure policy, the composition locals, the key hash and the modifier in that
            // order. A later composer.p(true) closes the node.
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            t32 boxLocals = composer.l();
            Modifier boxModifier = i80.B(composer, outerModifier);
            x00.b.getClass();
            composer.Z();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = b91.U;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            a11.C(setMeasurePolicy, composer, boxPolicy);
            a11.C(setCompositionLocals, composer, boxLocals);
            sv2.t(boxKeyHash, composer, setCompositeKeyHash, composer);
            a11.C(setModifier, composer, boxModifier);
            ag2 shadowShape = bg2.a();
            long shadowBase = mw.b;
            // The ambient and spot colours are built the same way, from mw.b with 0.4.
            long ambientColor = mw.c(0.4F, shadowBase);
            long spotColor = mw.c(0.4F, shadowBase);
            Modifier empty = wn1.b;
            Modifier rowBase = lk1.t(zr2.d(sz0.v(empty, 24.0F, shadowShape, ambientColor, spotColor, 4), 60.0F), bg2.a());
            ag2 rowShape = bg2.a();
            rowBase.getClass();
            // The shape field is written before storeStoreFence, so that write cannot be reordered
            // after the later stores that pass the object on. Every lambda in this file follows
            // the same write-then-fence order.
            TabRowShapeLambda rowDraw = new TabRowShapeLambda((byte) 0);
            rowDraw.shape = rowShape;
            VarHandle.storeStoreFence();
            Modifier rowModifier = x9.M(i80.m(rowBase, rowDraw), 6.0F, 0.0F, 2);
            // Tabs are spaced by qi.d(2.0F) and aligned with centerVertically.
            MeasurePolicy rowPolicy = gg2.a(qi.d(2.0F), centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            t32 rowLocals = composer.l();
            Modifier rowMaterialized = i80.B(composer, rowModifier);
            composer.Z();
            if (composer.getInserting()) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            a11.C(setMeasurePolicy, composer, rowPolicy);
            a11.C(setCompositionLocals, composer, rowLocals);
            sv2.t(rowKeyHash, composer, setCompositeKeyHash, composer);
            a11.C(setModifier, composer, rowMaterialized);
            // The loop runs inside its own group, which the composer.p(false) right after the loop
            // closes.
            composer.W(-929418419);
            int size = tabs.size();
            int index = 0;
            // This is an indexed walk over the ArrayList. An element that is not a TabItem fails
            // the cast below with ClassCastException.
            while (index < size) {
                Object item = tabs.get(index);
                index++;
                TabItem tab = (TabItem) item;
                boolean selected;
                if (tab.id == selectedTabId) {
                    selected = true;
                } else {
                    selected = false;
                }
                // Each tab gets its own interaction source. A new t01.e() is built only when K
                // yields the e10.a marker, and it is then handed to f0. The same source feeds both
                // pressScale and the click modifier.
                Object remembered = composer.K();
                Object emptyMarker = e10.a;
                if (remembered == emptyMarker) {
                    remembered = t01.e();
                    composer.f0(remembered);
                }
                MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
                long backgroundTarget;
                // Each branch opens a group with its own key and closes it, so the group structure
                // stays the same size whichever way selected goes.
                if (selected) {
                    composer.W(1953895823);
                    SharedPreferences prefs = ColorPrefs.prefs;
                    // The accent is read from ColorPrefs on every pass through this branch. mw.c
                    // receives 0.24 in the dark theme and 0.18 otherwise, and unselected tabs use
                    // mw.f.
                    long accent = ColorPrefs.accentColor(et.h(4281908728L));
                    backgroundTarget = mw.c(((ThemeState) composer.j(ThemeLocals.localThemeState)).darkTheme ? 0.24F : 0.18F, accent);
                    composer.p(false);
                } else {
                    composer.W(1953896435);
                    composer.p(false);
                    backgroundTarget = mw.f;
                }
                hw2 animatedBackground = mr2.a(backgroundTarget, null, "tabBg", composer, 384, 10);
                long foregroundTarget;
                if (selected) {
                    composer.W(1953899598);
                    long accent;
                    long mixColor;
                    float fraction;
                    // For selected tabs the text colour is et.Q of the accent with mw.c at 0.45 in
                    // the dark theme, or with mw.b at 0.3 in the light theme. Unselected tabs take
                    // textSecondary.
                    if (((ThemeState) composer.j(ThemeLocals.localThemeState)).darkTheme) {
                        SharedPreferences prefs = ColorPrefs.prefs;
                        accent = ColorPrefs.accentColor(et.h(4281908728L));
                        mixColor = mw.c;
                        fraction = 0.45F;
                    } else {
                        SharedPreferences prefs = ColorPrefs.prefs;
                        accent = ColorPrefs.accentColor(et.h(4281908728L));
                        mixColor = mw.b;
                        fraction = 0.3F;
                    }
                    foregroundTarget = et.Q(fraction, accent, mixColor);
                } else {
                    composer.W(1953900333);
                    int stable = ComposeThemeSpec.stable;
                    foregroundTarget = ComposeThemeSpec.getColors(composer).textSecondary;
                }
                // Closes whichever of the two groups the branch above opened.
                composer.p(false);
                hw2 animatedForeground = mr2.a(foregroundTarget, null, "tabFg", composer, 384, 10);
                // Selected tabs stretch to fill the row, the others keep a fixed width.
                Modifier tabModifier = x9.q(lk1.t(PressEffectsKt.pressScale(zr2.d(empty, 48.0F).then(selected ? empty : zr2.m(empty, 48.0F)), interactionSource, 0.9F, composer, 432, 0),
                        bg2.a()), ((mw) animatedBackground.getValue()).a, x9.l);
                // Keep the non-short-circuit |. Both composer calls run on every pass, while ||
                // would skip the second call whenever the first returns true and so change the
                // calls the composer receives.
                boolean semanticsChanged = composer.g(selected) | composer.f(tab);
                Object semanticsBlock = composer.K();
                // The semantics lambda is rebuilt when selected or the tab reports a change, or
                // when nothing has been stored yet. It captures both values and is passed to zm2.b
                // together with true.
                if (semanticsChanged || semanticsBlock == emptyMarker) {
                    TabSemanticsLambda semantics = new TabSemanticsLambda((byte) 1);
                    semanticsBlock = semantics;
                    semantics.selected = selected;
                    semantics.tab = tab;
                    VarHandle.storeStoreFence();
                    composer.f0(semanticsBlock);
                }
                Modifier semanticsModifier = zm2.b(tabModifier, true, (ut0) semanticsBlock);
                // The click lambda follows the same rebuild rule and also depends on haptics and
                // onTabSelected, again using | so that all four composer calls run.
                boolean clickChanged = composer.g(selected) | composer.h(haptics) | composer.h(onTabSelected) | composer.f(tab);
                Object clickBlock = composer.K();
                if (clickChanged || clickBlock == emptyMarker) {
                    TabClickLambda click = new TabClickLambda((byte) 0);
                    clickBlock = click;
                    click.selected = selected;
                    click.haptics = haptics;
                    click.onTabSelected = onTabSelected;
                    click.tab = tab;
                    VarHandle.storeStoreFence();
                    composer.f0(clickBlock);
                }
                // x9.M receives 16 for the selected tab and 0 for the others, so only the selected
                // tab gets the extra room its title needs.
                Modifier clickableModifier = x9.M(lk1.r(semanticsModifier, interactionSource, null, false, null, (jt0) clickBlock, 28), selected ? 16.0F : 0.0F, 0.0F, 2);
                MeasurePolicy tabPolicy = gg2.a(qi.d, centerVertically, composer, 54);
                int tabKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                t32 tabLocals = composer.l();
                Modifier tabMaterialized = i80.B(composer, clickableModifier);
                x00.b.getClass();
                composer.Z();
                if (composer.getInserting()) {
                    composer.k(nodeFactory);
                } else {
                    composer.i0();
                }
                a11.C(setMeasurePolicy, composer, tabPolicy);
                a11.C(setCompositionLocals, composer, tabLocals);
                sv2.t(tabKeyHash, composer, setCompositeKeyHash, composer);
                a11.C(setModifier, composer, tabMaterialized);
                // The icon and label content are lambdas that capture the tab (the label also
                // captures selected and the foreground holder); each goes through tg3.J under its
                // own fixed key.
                TabIconContent iconContent = new TabIconContent((byte) 0);
                iconContent.tab = tab;
                VarHandle.storeStoreFence();
                ComposableLambda icon = tg3.J(1250434484, iconContent, composer);
                TabLabelContent labelContent = new TabLabelContent((byte) 0);
                labelContent.tab = tab;
                labelContent.selected = selected;
                labelContent.contentColor = animatedForeground;
                VarHandle.storeStoreFence();
                gw.b(icon, null, tg3.J(-408863502, labelContent, composer), composer, 390);
                // Only the selected tab shows its title, after an 8-wide spacer, at size 14 with
                // weight vr0.l, coloured by the current foreground value.
                if (selected) {
                    composer.W(-355951976);
                    k11.c(composer, zr2.m(empty, 8.0F));
                    String title = tab.title;
                    long textColor = ((mw) animatedForeground.getValue()).a;
                    FontWeight fontWeight = vr0.l;
                    d53.b(title, null, textColor, vy0.L(14), fontWeight, null, 0L, null, 0L, 1, false, 1, 0, null, composer, 1597440, 24960,
                            241578);
                    composer.p(false);
                } else {
                    composer.W(-355738634);
                    composer.p(false);
                }
                // Closes this tab's node. After the loop, the three calls close the loop group,
                // the row and the outer box, in that order.
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);
        } else {
            composer.Q();
        }
        // When composer.r returns a scope, its d field receives a lambda holding tabs,
        // selectedTabId, onTabSelected and modifier. When it returns null, nothing is stored.
        ya2 scope = composer.r();
        if (scope != null) {
            TabListRestartLambda restart = new TabListRestartLambda((byte) 5);
            restart.tabs = tabs;
            restart.selectedTabId = selectedTabId;
            restart.onTabSelected = onTabSelected;
            restart.modifier = modifier;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Draws a shape of the given size, clipped to AppShapes.indicator and filled with color. The
     * mask for color sits in bits 0x6 of changed. Bit 4 of defaults makes the function ignore the
     * size argument and use 8.
     */
    public static final void indicator(float size, int changed, int defaults, long color, ru0 composer, Modifier modifier) {
        composer.X(-1398760945);
        int dirty;
        // When the caller has already set bits in 0x6, those bits decide the colour slot; only
        // otherwise is composer.e asked.
        if ((changed & 6) == 0) {
            dirty = (composer.e(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0x30 is always set for the modifier slot because the modifier argument is overwritten
        // below. Example: upperCaseLabel passes defaults 6, which has bit 4, so flags becomes
        // dirty | 0x1b0 and size falls back to 8.
        int flags = dirty | 0x30;
        int sizeDefault = defaults & 4;
        if (sizeDefault != 0) {
            flags = dirty | 0x1b0;
        } else if ((changed & 0x180) == 0) {
            flags |= composer.c(size) ? 256 : 128;
        }
        // 0x93 covers bit 0 and the lower flags of colour, modifier and size. The masked value
        // equals 146 only when all three are lower flags and bit 0 is clear.
        if (composer.N(flags & 1, (flags & 0x93) != 146)) {
            if (sizeDefault != 0) {
                size = 8.0F;
            }
            // Callers never pass a modifier, so the default one is always used.
            modifier = wn1.b;
            zo.a(x9.q(lk1.t(zr2.i(modifier, size), AppShapes.indicator), color, x9.l), composer, 0);
        } else {
            composer.Q();
        }
        ya2 scope = composer.r();
        if (scope != null) {
            // The lambda keeps the size after defaulting, along with the original changed value
            // and defaults cast to a byte.
            IndicatorRestartLambda restart = new IndicatorRestartLambda();
            restart.color = color;
            restart.modifier = modifier;
            restart.size = size;
            restart.changed = changed;
            restart.defaults = (byte) defaults;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Lays out a full-width column with items spaced 14 apart. It holds a row with the title,
     * which carries q91 with 1.0, and the optional subtitle; then the description in
     * AppTextStyles.description; then trailing when present. A non-null onClick makes the column
     * clickable through lk1.s; a null one adds no click modifier.
     */
    public static final void header(String title, String description, Modifier modifier, String subtitle, jt0 onClick, gz trailing, ru0 composer, int changed) {
        // Both getClass calls throw NullPointerException for a null title or description.
        // subtitle, onClick and trailing may be null.
        title.getClass();
        description.getClass();
        composer.X(-434410217);
        // Only title, description and subtitle are asked of the composer. 0x6000 fixes the onClick
        // slot, and the modifier and trailing slots come only from changed.
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.f(description) ? 32 : 16) | (composer.f(subtitle) ? 2048 : 1024) | 0x6000;
        if (composer.N(dirty & 1, (0x92493 & dirty) != 599186)) {
            Modifier fullWidth = zr2.c(modifier, 1.0F);
            Modifier empty = wn1.b;
            Modifier clickModifier;
            if (onClick != null) {
                clickModifier = lk1.s(empty, false, null, null, onClick, 15);
            } else {
                clickModifier = empty;
            }
            Modifier columnModifier = x9.M(fullWidth.then(clickModifier), 0.0F, 8.0F, 1);
            MeasurePolicy columnPolicy = ax.a(qi.d(14.0F), t6.s, composer, 6);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            t32 columnLocals = composer.l();
            Modifier columnMaterialized = i80.B(composer, columnModifier);
            x00.b.getClass();
            composer.Z();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = b91.U;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            Object setMeasurePolicy = t6.C;
            a11.C(setMeasurePolicy, composer, columnPolicy);
            Object setCompositionLocals = t6.B;
            a11.C(setCompositionLocals, composer, columnLocals);
            Integer columnKeyHashBoxed = columnKeyHash;
            Object setCompositeKeyHash = t6.D;
            a11.C(setCompositeKeyHash, composer, columnKeyHashBoxed);
            a11.B(composer);
            Object setModifier = t6.A;
            a11.C(setModifier, composer, columnMaterialized);
            Alignment.Vertical centerVertically = t6.q;
            MeasurePolicy rowPolicy = gg2.a(qi.a, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            t32 rowLocals = composer.l();
            Modifier rowMaterialized = i80.B(composer, empty);
            composer.Z();
            if (composer.getInserting()) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            a11.C(setMeasurePolicy, composer, rowPolicy);
            a11.C(setCompositionLocals, composer, rowLocals);
            sv2.t(rowKeyHash, composer, setCompositeKeyHash, composer);
            a11.C(setModifier, composer, rowMaterialized);
            q91 titleWeight = new q91(1.0F, true);
            int stable = ComposeThemeSpec.stable;
            // The title's slot (dirty & 0xe) maps directly onto bodyStyle's text slot, and 0xc00
            // fixes the emphasized slot because true is passed. Defaults 0 means the q91 modifier
            // and textPrimary are used as given.
            bodyStyle(dirty & 0xe | 0xc00, 0, ComposeThemeSpec.getColors(composer).textPrimary, composer, titleWeight, title, true);
            if (subtitle != null) {
                composer.W(-1004331695);
                // subtitle sits in header's 0x1c00 slot, so shifting right by 9 moves it to bits
                // 0xe: 2048 >> 9 = 4 and 1024 >> 9 = 2. Defaults 2 makes bodyStyle replace the
                // null modifier with wn1.b.
                bodyStyle(dirty >> 9 & 0xe | 0xc00, 2, ComposeThemeSpec.getColors(composer).textPrimary, composer, null, subtitle, true);
            } else {
                // The empty branch still opens a group, so both paths are closed by the
                // composer.p(false) that follows.
                composer.W(-1069449967);
            }
            composer.p(false);
            composer.p(true);
            // The description is shown as an annotated string without any spans.
            StringBuilder builder = new StringBuilder(16);
            ArrayList spans = new ArrayList<>();
            builder.append(description);
            String text = builder.toString();
            int spanCount = spans.size();
            ArrayList resolvedSpans = new ArrayList<>(spanCount);
            int count = spans.size();
            for (int index = 0; index < count; index++) {
                resolvedSpans.add(((dg) spans.get(index)).a(builder.length()));
            }
            gg annotated = new gg(text, resolvedSpans);
            x53 descriptionStyle = AppTextStyles.description;
            d53.c(annotated, null, ComposeThemeSpec.getColors(composer).textPrimary, 0L, 0L, 0L, 0, false, 1, 0, null, null, descriptionStyle, composer, 0);
            // trailing is wrapped in a ContentWrapperLambda and run through t41.c, together with a
            // value that t30.a.a builds from textPrimary. It is emitted after the description, in
            // the same column.
            if (trailing != null) {
                composer.W(-83157314);
                l82 contentColor = t30.a.a(mw.a(ComposeThemeSpec.getColors(composer).textPrimary));
                ContentWrapperLambda content = new ContentWrapperLambda((byte) 13);
                content.content = trailing;
                VarHandle.storeStoreFence();
                t41.c(contentColor, tg3.J(1568674472, content, composer), composer, 56);
            } else {
                composer.W(1717168405);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.Q();
        }
        ya2 scope = composer.r();
        if (scope != null) {
            HeaderRestartLambda restart = new HeaderRestartLambda((byte) 1);
            restart.title = title;
            restart.description = description;
            restart.modifier = modifier;
            restart.subtitle = subtitle;
            restart.onClick = onClick;
            restart.trailing = trailing;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Emits text in AppTextStyles.bodyEmphasis when emphasized is true, otherwise in
     * AppTextStyles.body. Defaults bits: 2 replaces the modifier with wn1.b, 4 replaces the colour
     * with the theme's textSecondary, and 8 sets emphasized to false.
     */
    public static final void bodyStyle(int changed, int defaults, long color, ru0 composer, Modifier modifier, String text, boolean emphasized) {
        // A null text throws NullPointerException here, before any composer call.
        text.getClass();
        composer.X(-1216542553);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            int colorFlag;
            // A defaulted colour never consults composer.e and always gets the lower flag 128,
            // because the value passed in is replaced later.
            if ((defaults & 4) == 0 && composer.e(color)) {
                colorFlag = 256;
            } else {
                colorFlag = 128;
            }
            dirty |= colorFlag;
        }
        int emphasizedDefault = defaults & 8;
        if (emphasizedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(emphasized) ? 2048 : 1024;
        }
        Modifier resolvedModifier;
        // 0x493 covers bit 0 and the lower flags of text, modifier, colour and emphasized. The
        // masked value is 1170 only when all four are lower flags and bit 0 is clear.
        if (composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.S();
            // When bit 0 of changed is set and composer.x returns false, the arguments are kept as
            // passed and no defaults are applied. A defaulted colour still has its 0x380 bits
            // cleared, so d53.b receives 0 in that slot.
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
                dirty = (defaults & 4) != 0 ? dirty & ~0x380 : dirty;
                resolvedModifier = modifier;
            } else {
                // Defaults are applied here. Clearing 0x380 after textSecondary is taken again
                // leaves d53.b a colour slot of 0.
                resolvedModifier = modifierDefault != 0 ? wn1.b : modifier;
                if ((defaults & 4) != 0) {
                    int stable = ComposeThemeSpec.stable;
                    color = ComposeThemeSpec.getColors(composer).textSecondary;
                    dirty &= ~0x380;
                }
                if (emphasizedDefault != 0) {
                    emphasized = false;
                }
            }
            composer.q();
            // dirty & 0x3fe passes the text, modifier and colour slots (bits 1 to 9) on to d53.b,
            // whose first three arguments are those same values. Bit 0 and the emphasized slot are
            // dropped.
            d53.b(text, resolvedModifier, color, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, emphasized ? AppTextStyles.bodyEmphasis : AppTextStyles.body, composer, dirty & 0x3fe, 24960,
                    110584);
        } else {
            composer.Q();
            resolvedModifier = modifier;
        }
        ya2 scope = composer.r();
        if (scope != null) {
            // The lambda stores the resolved modifier, colour and emphasized value with the
            // original changed and defaults. upperCaseLabel builds the same class with byte 1
            // instead of 0.
            TextLabelRestartLambda restart = new TextLabelRestartLambda((byte) 0);
            restart.text = text;
            restart.modifier = resolvedModifier;
            restart.color = color;
            restart.flag = emphasized;
            restart.changed = changed;
            restart.defaults = (byte) defaults;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Draws a track clipped to Padding3 and filled with the theme's progressTrack, with a fill box
     * inside it. progress is called through progress.a() on every pass that emits content. Its
     * Number result goes to c01.j along with 0 and 1, and the value that comes back sizes the fill
     * through zr2.c.
     */
    public static final void progressBar(jt0 progress, Modifier modifier, long color, ru0 composer, int changed) {
        // A null progress throws NullPointerException before the group opens.
        progress.getClass();
        composer.X(1972938739);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(progress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // The colour slot gets the lower flag 0x80 whenever the caller left it empty, because
            // the colour argument may be replaced below.
            dirty |= 0x80;
        }
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            composer.S();
            // The colour passed in survives only in this branch, when bit 0 of changed is set and
            // composer.x returns false. Every other emitting pass replaces it with textPrimary.
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
            } else {
                // The fill color always comes from the theme.
                int stable = ComposeThemeSpec.stable;
                color = ComposeThemeSpec.getColors(composer).textPrimary;
            }
            composer.q();
            // progress.a() returns an Object, so a result that is not a Number fails the cast with
            // ClassCastException.
            float fraction = c01.j(((Number) progress.a()).floatValue(), 0.0F, 1.0F);
            Modifier track = zr2.d(modifier, 6.0F);
            ag2 shape = SettingsComponentsKt.Padding3;
            Modifier clippedTrack = lk1.t(track, shape);
            int stable = ComposeThemeSpec.stable;
            long trackColor = ComposeThemeSpec.getColors(composer).progressTrack;
            Shape rectangle = x9.l;
            Modifier trackBackground = x9.q(clippedTrack, trackColor, rectangle);
            MeasurePolicy boxPolicy = zo.c(t6.g, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            t32 locals = composer.l();
            Modifier materialized = i80.B(composer, trackBackground);
            x00.b.getClass();
            composer.Z();
            if (composer.getInserting()) {
                composer.k(b91.U);
            } else {
                composer.i0();
            }
            a11.C(t6.C, composer, boxPolicy);
            a11.C(t6.B, composer, locals);
            Integer keyHashBoxed = keyHash;
            a11.C(t6.D, composer, keyHashBoxed);
            a11.B(composer);
            a11.C(t6.A, composer, materialized);
            // The fill reuses the track's Padding3 shape and the x9.l constant, and takes the
            // resolved colour.
            zo.a(x9.q(lk1.t(zr2.c(zr2.b, fraction), shape), color, rectangle), composer, 0);
            composer.p(true);
        } else {
            composer.Q();
        }
        ya2 scope = composer.r();
        if (scope != null) {
            ProgressBarRestartLambda restart = new ProgressBarRestartLambda((byte) 0);
            restart.progress = progress;
            restart.modifier = modifier;
            restart.color = color;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Emits a clickable tile sized through zr2.i with 44 and clipped to AppShapes.listItem. The
     * tile is filled with backgroundColor, gets a border of 1 in the theme's border colour, and
     * shows icon at 20 in contentColor. Defaults bits: 8 replaces the modifier with wn1.b, 0x10
     * replaces the background with surface, and 0x20 replaces the content colour with textPrimary.
     */
    public static final void listItem(w01 icon, String label, jt0 onClick, Modifier modifier, long backgroundColor, long contentColor, boolean enabled, ru0 composer, int changed, int defaults) {
        // icon and onClick are null-checked here; label is not checked and may be null.
        icon.getClass();
        onClick.getClass();
        composer.X(262054321);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            resolvedModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.f(modifier) ? 2048 : 1024;
        } else {
            resolvedModifier = modifier;
        }
        if ((changed & 0x6000) == 0) {
            // Defaulted colours take the lower flag without asking composer.e, because their
            // values are replaced below.
            dirty |= (defaults & 0x10) == 0 && composer.e(backgroundColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= (defaults & 0x20) == 0 && composer.e(contentColor) ? 131072 : 65536;
        }
        // 0x180000 sets the upper two bits of the enabled slot (0x1c0000), so the composer is
        // never asked about enabled.
        int flags = dirty | 0x180000;
        // 0x92493 holds bit 0 and the lower flag of all seven slots. The masked value equals
        // 599186 (2 + 16 + 128 + 1024 + 8192 + 65536 + 524288) only when every slot holds its
        // lower flag and bit 0 is clear.
        if (composer.N(flags & 1, (0x92493 & flags) != 599186)) {
            composer.S();
            Modifier empty = wn1.b;
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
                // Even when the arguments are kept as passed, the colour bits of defaulted colours
                // are cleared, the same as in bodyStyle.
                if ((defaults & 0x10) != 0) {
                    flags &= ~0xe000;
                }
                flags = (defaults & 0x20) != 0 ? flags & ~0x70000 : flags;
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = empty;
                }
                if ((defaults & 0x10) != 0) {
                    int stable = ComposeThemeSpec.stable;
                    backgroundColor = ComposeThemeSpec.getColors(composer).surface;
                    flags &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    int stable = ComposeThemeSpec.stable;
                    contentColor = ComposeThemeSpec.getColors(composer).textPrimary;
                    flags &= ~0x70000;
                }
                // enabled takes its default when bit 0x40 of defaults is set.
                if ((defaults & 0x40) != 0) {
                    enabled = true;
                }
            }
            composer.q();
            Object remembered = composer.K();
            if (remembered == e10.a) {
                remembered = t01.e();
                composer.f0(remembered);
            }
            // The interaction source is shared by pressScale, which receives 0.92, and by lk1.r,
            // so both see the same presses.
            MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
            Modifier scaled = PressEffectsKt.pressScale(zr2.i(resolvedModifier, 44.0F), interactionSource, 0.92F, composer, 432, 0);
            ag2 shape = AppShapes.listItem;
            Modifier filled = x9.q(lk1.t(scaled, shape), backgroundColor, x9.l);
            int stable = ComposeThemeSpec.stable;
            // lk1.r receives the interaction source, a qf2.a value, enabled, the role tf2.a(0) and
            // onClick. et.y then receives 1.0 when enabled is true and 0.4 otherwise.
            Modifier content = et.y(lk1.r(pi3.p(filled, 1.0F, ComposeThemeSpec.getColors(composer).border, shape), interactionSource, qf2.a(0.0F, 7, 0L, false), enabled, tf2.a(0), onClick, 8),
                    enabled ? 1.0F : 0.4F);
            MeasurePolicy boxPolicy = zo.c(t6.k, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            t32 locals = composer.l();
            Modifier materialized = i80.B(composer, content);
            x00.b.getClass();
            composer.Z();
            if (composer.getInserting()) {
                composer.k(b91.U);
            } else {
                composer.i0();
            }
            a11.C(t6.C, composer, boxPolicy);
            a11.C(t6.B, composer, locals);
            Integer keyHashBoxed = keyHash;
            a11.C(t6.D, composer, keyHashBoxed);
            a11.B(composer);
            a11.C(t6.A, composer, materialized);
            // The flags rebuild the mask for vz0.a. The icon bits 0xe and label bits 0x70 stay in
            // place, 0x180 fixes the modifier slot, and contentColor's slot 0x70000 shifted right
            // by 6 lands in 0x1c00: 131072 >> 6 = 2048 and 65536 >> 6 = 1024.
            vz0.a(icon, label, zr2.i(empty, 20.0F), contentColor, composer, flags & 0xe | 0x180 | flags & 0x70 | flags >> 6 & 0x1c00, 0);
            composer.p(true);
        } else {
            composer.Q();
        }
        ya2 scope = composer.r();
        if (scope != null) {
            // The lambda captures the resolved modifier and colours and the enabled value in
            // force, together with the original changed and defaults.
            ListItemRestartLambda restart = new ListItemRestartLambda();
            restart.icon = icon;
            restart.label = label;
            restart.onClick = onClick;
            restart.modifier = resolvedModifier;
            restart.background = backgroundColor;
            restart.contentColor = contentColor;
            restart.enabled = enabled;
            restart.changed = changed;
            restart.defaults = (byte) defaults;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Emits the label upper-cased in AppTextStyles.label, in a row spaced 6 apart, with an
     * indicator of the same colour beside the text. Defaults bits: 4 replaces the modifier with
     * wn1.b, and 8 sets isActive to false.
     */
    public static final void upperCaseLabel(int changed, int defaults, long color, ru0 composer, Modifier modifier, String label, boolean isActive) {
        label.getClass();
        composer.X(-1194221783);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(color) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        int activeDefault = defaults & 8;
        if (activeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(isActive) ? 2048 : 1024;
        }
        Modifier resolvedModifier;
        if (composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                resolvedModifier = wn1.b;
            } else {
                resolvedModifier = modifier;
            }
            if (activeDefault != 0) {
                isActive = false;
            }
            Alignment.Vertical centerVertically = t6.q;
            MeasurePolicy rowPolicy = gg2.a(qi.d(6.0F), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            t32 locals = composer.l();
            Modifier materialized = i80.B(composer, resolvedModifier);
            x00.b.getClass();
            composer.Z();
            if (composer.getInserting()) {
                composer.k(b91.U);
            } else {
                composer.i0();
            }
            a11.C(t6.C, composer, rowPolicy);
            a11.C(t6.B, composer, locals);
            Integer keyHashBoxed = keyHash;
            a11.C(t6.D, composer, keyHashBoxed);
            a11.B(composer);
            a11.C(t6.A, composer, materialized);
            // Active labels show the indicator before the text, inactive ones after it.
            if (isActive) {
                composer.W(489575699);
                // dirty >> 3 & 0xe moves the colour slot 0x30 into indicator's colour slot 0x6: 32
                // >> 3 = 4 and 16 >> 3 = 2. Defaults 6 makes indicator ignore the 0.0 size and use
                // 8.
                indicator(0.0F, dirty >> 3 & 0xe, 6, color, composer, null);
            } else {
                composer.W(-2003009059);
            }
            composer.p(false);
            // Locale.ROOT keeps the result independent of the device language; upper-casing under
            // a Turkish default locale, for example, maps the letter i differently.
            String upperCase = label.toUpperCase(Locale.ROOT);
            upperCase.getClass();
            // dirty << 3 & 0x380 moves the colour slot from 0x30 into d53.b's third slot, so 32 <<
            // 3 = 256. The text slot is not passed, because the upper-cased string is a new value.
            d53.b(upperCase, null, color, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, AppTextStyles.label, composer, dirty << 3 & 0x380, 24576, 114682);
            if (!isActive) {
                composer.W(489579635);
                indicator(0.0F, dirty >> 3 & 0xe, 6, color, composer, null);
            } else {
                composer.W(-2002887043);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.Q();
            resolvedModifier = modifier;
        }
        ya2 scope = composer.r();
        if (scope != null) {
            TextLabelRestartLambda restart = new TextLabelRestartLambda((byte) 1);
            restart.text = label;
            restart.color = color;
            restart.modifier = resolvedModifier;
            restart.flag = isActive;
            restart.changed = changed;
            restart.defaults = (byte) defaults;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Builds a switch: a track sized through zr2.j with 52 and 32 and clipped to Padding10,
     * holding a knob of 24 clipped to Padding7. The track target is the theme's accent when
     * checked and trackOff otherwise; the knob is mw.c when checked and knobOff otherwise. The
     * knob's offset target is 20 when checked and 0 otherwise, and 4 + 24 + 20 + 4 = 52 matches
     * the 4 given to x9.K and the track's 52.
     */
    public static final void toggle(boolean checked, ut0 onCheckedChange, Modifier modifier, boolean enabled, ru0 composer, int changed, int defaults) {
        composer.X(1845155668);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onCheckedChange) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.f(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        // enabled has no defaults bit, so a false passed in is always honoured.
        int flags = (changed & 0xc00) == 0 ? dirty | (composer.g(enabled) ? 2048 : 1024) : dirty;
        if (composer.N(flags & 1, (flags & 0x493) != 1170)) {
            Modifier empty = wn1.b;
            if (modifierDefault != 0) {
                resolvedModifier = empty;
            }
            long trackTarget;
            if (checked) {
                composer.W(-626889574);
                int stable = ComposeThemeSpec.stable;
                trackTarget = ComposeThemeSpec.getColors(composer).accent;
            } else {
                composer.W(-626888830);
                int stable = ComposeThemeSpec.stable;
                trackTarget = ComposeThemeSpec.getColors(composer).trackOff;
            }
            composer.p(false);
            hw2 trackColor = mr2.a(trackTarget, null, "track", composer, 384, 10);
            long knobTarget;
            if (checked) {
                composer.W(-626886023);
                composer.p(false);
                knobTarget = mw.c;
            } else {
                composer.W(-626885311);
                knobTarget = ComposeThemeSpec.getColors(composer).knobOff;
                composer.p(false);
            }
            hw2 knobColor = mr2.a(knobTarget, null, "knob", composer, 384, 10);
            // me.a receives the offset target and a pi3.R value built from 0.6 and 1500. The f
            // field of its current value becomes the knob offset passed to a93.E.
            hw2 knobOffset = me.a(checked ? 20.0F : 0.0F, pi3.R(0.6F, 1500.0F, null, 4), composer, 432, 8);
            Modifier toggleModifier;
            // A null onCheckedChange leaves the switch with no toggle modifier. Each branch opens
            // and closes its own group.
            if (onCheckedChange != null) {
                composer.W(2041692324);
                tf2 role = tf2.a(2);
                int shifted = flags >> 3;
                gw0 haptics = (gw0) composer.j(t10.l);
                // shifted & 0xe is the onCheckedChange slot. Slot 0 gives 0 ^ 6 = 6 > 4, so
                // composer.f is asked. Slot 4 (changed) fails that test but passes (shifted & 6)
                // == 4. Slots 2 and 6 give neither, so only haptics or an empty slot forces a
                // rebuild.
                boolean invalid = composer.h(haptics) | ((shifted & 0xe ^ 6) > 4 && composer.f(onCheckedChange) || (shifted & 6) == 4);
                Object remembered = composer.K();
                if (invalid || remembered == e10.a) {
                    ToggleChangeLambda change = new ToggleChangeLambda((byte) 27);
                    remembered = change;
                    change.haptics = haptics;
                    change.onCheckedChange = onCheckedChange;
                    VarHandle.storeStoreFence();
                    composer.f0(remembered);
                }
                // a93.Q receives checked, enabled, the role tf2.a(2) and the stored
                // ToggleChangeLambda, which holds haptics and onCheckedChange.
                toggleModifier = a93.Q(checked, enabled, role, (ut0) remembered);
                composer.p(false);
            } else {
                composer.W(-626871140);
                composer.p(false);
                toggleModifier = empty;
            }
            // The modifiers chain outward from the caller's: toggle behaviour, et.y with 1.0 or
            // 0.4, zr2.j with 52 and 32, then the Padding10 clip.
            Modifier track = lk1.t(zr2.j(et.y(resolvedModifier.then(toggleModifier), enabled ? 1.0F : 0.4F), 52.0F, 32.0F), SettingsComponentsKt.Padding10);
            long trackValue = ((mw) trackColor.getValue()).a;
            track.getClass();
            // The track colour is read once per pass and copied into the draw lambda together with
            // checked.
            ToggleTrackDrawLambda trackDraw = new ToggleTrackDrawLambda();
            trackDraw.checked = checked;
            trackDraw.trackColor = trackValue;
            VarHandle.storeStoreFence();
            Modifier paddedTrack = x9.K(i80.m(track, trackDraw), 4.0F);
            MeasurePolicy boxPolicy = zo.c(t6.g, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            t32 locals = composer.l();
            Modifier materialized = i80.B(composer, paddedTrack);
            x00.b.getClass();
            composer.Z();
            if (composer.getInserting()) {
                composer.k(b91.U);
            } else {
                composer.i0();
            }
            a11.C(t6.C, composer, boxPolicy);
            a11.C(t6.B, composer, locals);
            Integer keyHashBoxed = keyHash;
            a11.C(t6.D, composer, keyHashBoxed);
            a11.B(composer);
            a11.C(t6.A, composer, materialized);
            zo.a(x9.q(lk1.t(zr2.i(a93.E(empty, ((ie0) knobOffset.getValue()).f), 24.0F), SettingsComponentsKt.Padding7), ((mw) knobColor.getValue()).a, x9.l),
                    composer, 0);
            composer.p(true);
        } else {
            composer.Q();
        }
        ya2 scope = composer.r();
        if (scope != null) {
            ToggleRestartLambda restart = new ToggleRestartLambda();
            restart.checked = checked;
            restart.onCheckedChange = onCheckedChange;
            restart.modifier = resolvedModifier;
            restart.enabled = enabled;
            restart.changed = changed;
            restart.defaults = (byte) defaults;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Emits a full-width row, 48 through zr2.d, with ctrlLabel taking ig2.a(1.0) on the left and
     * trailingContent after it. trailingContent.c receives jg2.a, the composer and 54.
     */
    public static final void shortcutRow(String label, Modifier modifier, zt0 trailingContent, ru0 composer, int changed) {
        label.getClass();
        composer.X(-607149872);
        // Only the label is asked of the composer. 0x30 fixes the modifier slot, and the
        // trailingContent slot comes only from changed.
        int dirty = changed | (composer.f(label) ? 4 : 2) | 0x30;
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            // A null modifier falls back to the default one.
            modifier = modifier != null ? modifier : wn1.b;
            Modifier rowModifier = zr2.d(x9.N(zr2.c(modifier, 1.0F), 20.0F, 12.0F, 20.0F, 4.0F), 48.0F);
            Alignment.Vertical centerVertically = t6.q;
            MeasurePolicy rowPolicy = gg2.a(qi.a, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            t32 locals = composer.l();
            Modifier materialized = i80.B(composer, rowModifier);
            x00.b.getClass();
            composer.Z();
            if (composer.getInserting()) {
                composer.k(b91.U);
            } else {
                composer.i0();
            }
            a11.C(t6.C, composer, rowPolicy);
            a11.C(t6.B, composer, locals);
            Integer keyHashBoxed = keyHash;
            a11.C(t6.D, composer, keyHashBoxed);
            a11.B(composer);
            a11.C(t6.A, composer, materialized);
            // dirty & 0xe passes the label's slot straight on, because ctrlLabel's first argument
            // is the same label.
            ctrlLabel(label, ig2.a(1.0F), composer, dirty & 0xe);
            Integer contentFlags = 54;
            trailingContent.c(jg2.a, composer, contentFlags);
            composer.p(true);
        } else {
            composer.Q();
        }
        ya2 scope = composer.r();
        if (scope != null) {
            ShortcutRowRestartLambda restart = new ShortcutRowRestartLambda((byte) 10);
            restart.label = label;
            restart.modifier = modifier;
            restart.content = trailingContent;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Lower-cases the label, upper-cases its first character and appends "Ctrl": "SHIFT" becomes
     * "ShiftCtrl", and an empty label becomes "Ctrl". Colour and style come from composer.j with
     * tw.a and n93.a, not from ComposeThemeSpec.
     */
    public static final void ctrlLabel(String label, Modifier modifier, ru0 composer, int changed) {
        label.getClass();
        composer.X(-1737181783);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        // 0x13 covers bit 0 and the lower flags of label and modifier. The masked value is 18 only
        // when both are lower flags and bit 0 is clear.
        if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
            Locale locale = Locale.ROOT;
            String text = label.toLowerCase(locale);
            text.getClass();
            // The length check keeps charAt(0) from throwing StringIndexOutOfBoundsException on an
            // empty label.
            if (text.length() > 0) {
                String firstChar = String.valueOf(text.charAt(0));
                firstChar.getClass();
                String firstUpper = firstChar.toUpperCase(locale);
                firstUpper.getClass();
                text = firstUpper + text.substring(1);
            }
            String ctrlText = text.concat("Ctrl");
            x53 style = ((l93) composer.j(n93.a)).i;
            // dirty & 0x70 passes only the modifier slot, because d53.b receives the built string
            // rather than label.
            d53.b(ctrlText, modifier, rw.s((ColorScheme) composer.j(tw.a)), 0L, null, null, 0L, null, 0L, 0, false, 1, 0, style.style, composer, dirty & 0x70, 24576,
                    114680);
        } else {
            composer.Q();
        }
        ya2 scope = composer.r();
        if (scope != null) {
            CtrlLabelRestartLambda restart = new CtrlLabelRestartLambda((byte) 4);
            restart.label = label;
            restart.modifier = modifier;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * shortcutRow under the name ComposeBlock's kind 10 (its restart block) calls it by; content is
     * any composable Function3 of scope, composer and flags.
     */
    public static final void settingsSection(String label, Modifier modifier, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed) {
        shortcutRow(label, modifier, content instanceof zt0 ? (zt0) content : (a, b, c) -> content.invoke(a, b, c), ru0.of(composer), changed);
    }

    /**
     * listItem under the name the details page's actions call it by, with the library's icon and
     * click handler.
     */
    public static final void menuItem(androidx.compose.ui.graphics.vector.ImageVector icon, String label, Function0 onClick, Modifier modifier, long backgroundColor, long contentColor, boolean enabled, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        listItem(new w01(icon), label, onClick::invoke, modifier, backgroundColor, contentColor, enabled, ru0.of(composer), changed, defaults);
    }
}
