/*
 * Runs one of twelve small Compose content bodies, chosen by kind, with payload and extra holding
 * the values each body needs. Most branches receive a layout scope, the Composer and an int change
 * mask. They skip their work when the composer allows it; otherwise they build nested lambda
 * objects, set their fields and wrap them in remembered composable lambdas for layout helpers.
 * Kind 8 and the default branch build and return a Modifier inside a replace group instead of
 * Unit. Kind 10 is not composable: it applies a typeface span to a Spannable. Values kept across
 * compositions go through rememberedValue and updateRememberedValue, so their call order within a
 * branch must stay fixed.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.android.style.TypefaceSpan;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.navigation.NavHostController;

import com.raldevex.seerrctrl.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

public final class ScreenLambda implements ComposableFunction3 {

  /**
   * First captured value. Its type depends on kind: a List for kind 0, a String for kinds 1 and 6,
   * a JSONObject for kind 5, a Spannable for kind 10. It must be set before invoke, which casts it without checks.
   */
  public Object payload;
  /**
   * Second captured value, paired with payload by kind: a NavHostController for kinds 0 and 5, a
   * Context for kind 6, a font resolver for kind 10.
   */
  public Object extra;
  /**
   * Selects the branch in invoke: 0 to 10 pick a case, and any other value picks the pointer-input
   * default.
   */
  public final byte kind;
  /** The Outlined.Link icon of kind 6, built on first use and shared by all instances. */
  static ImageVector outlinedLink;

    public ScreenLambda(byte kind) { this.kind = kind; }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Looked up once so every branch shares the same base modifier, remembered-slot empty
        // marker and Unit result.
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                List items = (List) payload;
                NavHostController callbackSet = (NavHostController) extra;
                ColumnScope columnScope = (ColumnScope) first;
                ru0 composer = ru0.of(second);
                int changed = (Integer) third;
                // Dereferences the scope so that a null scope fails here with a
                // NullPointerException; its value is not used.
                columnScope.getClass();
                // Runs the body unless the composer allows a skip. The second argument is false
                // only when mask bits 0x11 equal exactly 16: changed 16 gives false, changed 17
                // gives true. Bit 1 is passed separately.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    ListContentLambda contentLambda = new ListContentLambda((byte) 4);
                    contentLambda.items = items;
                    contentLambda.callbacks = callbackSet;
                    // Keeps the field writes above ordered before the lambda is published, so a
                    // reader that sees the lambda also sees items and callbacks set.
                    VarHandle.storeStoreFence();
                    // Wraps the content in a remembered composable lambda under a fixed key; the
                    // same key on every composition lets the lambda be reused.
                    ListContainers.Composable(null, null, ComposableLambdaKt.rememberComposableLambda(368540619, true, contentLambda, composer, 54), composer, 390);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                String str = (String) payload;
                JSONObject json = (JSONObject) extra;
                LazyItemScope columnScope = (LazyItemScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                columnScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TitleLambda titleLambda = new TitleLambda((byte) 3);
                    titleLambda.text = str;
                    VarHandle.storeStoreFence();
                    // The title slot shows str and the rule-label slot renders from json. Both go
                    // to LayoutWithSlots with the other slots left null.
                    ComposableLambda titleContent = ComposableLambdaKt.rememberComposableLambda(-961480155, true, titleLambda, composer, 54);
                    RuleLabelContent ruleLabelContent = new RuleLabelContent((byte) 5);
                    ruleLabelContent.json = json;
                    VarHandle.storeStoreFence();
                    ComposeUtilsKt.LayoutWithSlots(titleContent, null, null, ComposableLambdaKt.rememberComposableLambda(301489000, true, ruleLabelContent, composer, 54), null, null, null, composer, 3078, 502);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                LazyListState listState = (LazyListState) payload;
                Object callbacks = extra;
                PaddingValues padding = (PaddingValues) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                padding.getClass();
                // Fills in the padding bits only when the caller left the bits in 6 clear: 4 if
                // the composer saw padding change, otherwise 2.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                // Skips only when the masked bits equal 18. Changed 16 with unchanged padding
                // becomes 16 | 2 = 18 and may skip. A changed padding gives 20, and 20 & 0x13 =
                // 16, so the body runs.
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // Insets the container by the incoming padding; the same padding is also
                    // captured by the content lambda.
                    Modifier modifier = PaddingHelper.padding(modifierCompanion, padding);
                    PaddedListContent content = new PaddedListContent((byte) 1);
                    content.padding = padding;
                    content.callbacks = callbacks;
                    content.listState = listState;
                    VarHandle.storeStoreFence();
                    // listState drives the container and is also captured by the content, so both
                    // use the same list state.
                    ListContainers.Container(listState, modifier, ComposableLambdaKt.rememberComposableLambda(825105904, true, content, composer, 54), composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Function1 menuBuilder = (Function1) payload;
                ContextMenuColors colors = (ContextMenuColors) extra;
                RowScope rowScope = (RowScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The first composition stores a fresh scope that draws its items with
                    // ContextMenuItem; later compositions read the same instance back from this slot.
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        ContextMenuScope created = new ContextMenuScope((itemModifier, label, enabled, itemColors, leadingIcon, onClick, itemComposer, itemChanged) -> {
                            ContextMenuUiKt.ContextMenuItem(label, enabled, itemColors, itemModifier, leadingIcon, onClick, itemComposer, 0, 0);
                            return Unit.INSTANCE;
                        });
                        remembered = created;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(remembered);
                    }
                    ContextMenuScope menuScope = (ContextMenuScope) remembered;
                    // Items are rebuilt on every composition.
                    menuScope.clear$foundation();
                    // menuBuilder adds the items to the cleared list, then Content draws them with
                    // the given colors.
                    menuBuilder.invoke(menuScope);
                    menuScope.Content$foundation(colors, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                SectionData sectionData = (SectionData) payload;
                MutableState sectionState = (MutableState) extra;
                PaddingValues padding = (PaddingValues) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                padding.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // The section map is read from state during composition, so a change to that
                    // state recomposes this list.
                    SectionViews.SectionList(sectionData.sections, (Map) sectionState.getValue(), PaddingHelper.padding(modifierCompanion, padding), composer, 0, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                JSONObject json = (JSONObject) payload;
                NavHostController navigator = (NavHostController) extra;
                LazyItemScope columnScope = (LazyItemScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                columnScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Renders json's facts, with the navigator passed alongside.
                    Checks.JsonTree(json, navigator, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                String webhookUrl = (String) payload;
                Context context = (Context) extra;
                ColumnScope rowScope = (ColumnScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                rowScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // First step card: agent title and body with the default icon and no click
                    // action.
                    ScaleAnimator2.showStepCard(ComposeUtilsKt.getStringRes(R.string.push_step_agent, composer), ComposeUtilsKt.getStringRes(R.string.push_step_agent_body, composer), Checks.defaultIcon(), 0L, 0L, false, false, null, null, null, composer, 0, 1016);
                    String stringRes = ComposeUtilsKt.getStringRes(R.string.push_webhook_url, composer);
                    // The icon lives in a static field shared by all instances, so only the first
                    // composition that reaches this branch builds it.
                    ImageVector linkIcon = outlinedLink;
                    // Builds the link icon once and caches it.
                    if (linkIcon == null) {
                        // Uses a 24 by 24 viewport; the three closed subpaths below are filled
                        // with solid black.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Link", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = PathDefaults.fillType;
                        long black = ColorUtils.black;
                        SolidFill fill = new SolidFill(black);
                        PathBuilder path = new PathBuilder();
                        path.moveTo(17.0F, 7.0F);
                        path.horizontalLineToRelative(-4.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.curveToRelative(1.65F, 0.0F, 3.0F, 1.35F, 3.0F, 3.0F);
                        path.reflectiveCurveToRelative(-1.35F, 3.0F, -3.0F, 3.0F);
                        path.horizontalLineToRelative(-4.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.curveToRelative(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
                        path.reflectiveCurveToRelative(-2.24F, -5.0F, -5.0F, -5.0F);
                        path.close();
                        path.moveTo(11.0F, 15.0F);
                        path.lineTo(7.0F, 15.0F);
                        path.curveToRelative(-1.65F, 0.0F, -3.0F, -1.35F, -3.0F, -3.0F);
                        path.reflectiveCurveToRelative(1.35F, -3.0F, 3.0F, -3.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.lineTo(11.0F, 7.0F);
                        path.lineTo(7.0F, 7.0F);
                        path.curveToRelative(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F);
                        path.reflectiveCurveToRelative(2.24F, 5.0F, 5.0F, 5.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.close();
                        path.moveTo(8.0F, 11.0F);
                        path.horizontalLineToRelative(8.0F);
                        path.verticalLineToRelative(2.0F);
                        path.lineTo(8.0F, 13.0F);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.getNodes(), 0, fill);
                        linkIcon = builder.build();
                        outlinedLink = linkIcon;
                    }
                    // The non-short-circuit | makes both comparisons run on every composition. The
                    // click action is rebuilt when the context instance or the URL changes.
                    boolean actionChanged = composer.changedInstance(context) | composer.changed(webhookUrl);
                    Object webhookAction = composer.rememberedValue();
                    if (actionChanged || webhookAction == empty) {
                        PushActionLambda pushActionLambda = new PushActionLambda((byte) 1);
                        webhookAction = pushActionLambda;
                        pushActionLambda.context = context;
                        pushActionLambda.text = webhookUrl;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(webhookAction);
                    }
                    // The webhook card shows the URL itself as its body and uses the remembered
                    // action as its click handler.
                    ScaleAnimator2.showStepCard(stringRes, webhookUrl, linkIcon, 0L, 0L, false, false, (Function0) webhookAction, null, RequestComposeUtils.webhookTrailing, composer, 805306368, 376);
                    ScaleAnimator2.showStepCard(ComposeUtilsKt.getStringRes(R.string.push_step_auth, composer), ComposeUtilsKt.getStringRes(R.string.push_step_auth_body, composer), null, 0L, 0L, false, false, null, null, null, composer, 384, 1016);
                    String stringRes2 = ComposeUtilsKt.getStringRes(R.string.push_payload, composer);
                    String stringRes3 = ComposeUtilsKt.getStringRes(R.string.push_payload_body, composer);
                    ImageVector payloadIcon = PaddingHelper.payloadIcon();
                    // The payload action depends only on the context, so a changed URL keeps the
                    // cached action.
                    boolean contextChanged = composer.changedInstance(context);
                    Object payloadAction = composer.rememberedValue();
                    if (contextChanged || payloadAction == empty) {
                        PayloadLambda payloadLambda = new PayloadLambda((byte) 4);
                        payloadAction = payloadLambda;
                        payloadLambda.context = context;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(payloadAction);
                    }
                    ScaleAnimator2.showStepCard(stringRes2, stringRes3, payloadIcon, 0L, 0L, false, false, (Function0) payloadAction, null, RequestComposeUtils.payloadStepTrailing, composer, 805306368, 376);
                    // The types trailing block is rendered before the types step card.
                    ResultKt.renderBlock(null, RequestComposeUtils.typesStepTrailing, composer, 48);
                    ScaleAnimator2.showStepCard(ComposeUtilsKt.getStringRes(R.string.push_step_types, composer), ComposeUtilsKt.getStringRes(R.string.push_step_types_body, composer), null, 0L, 0L, false, false, null, null, null, composer, 384, 1016);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                ArrayList selectedUrls = (ArrayList) payload;
                ArrayList posterUrls = (ArrayList) extra;
                LazyItemScope lazyItemScope = (LazyItemScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                lazyItemScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The label switches to select_none only when the two lists have the same
                    // non-zero size. 3 selected of 3 gives select_none; 2 of 3, or 0 of 0, gives
                    // select_all_loaded.
                    TextComposables.Text(ComposeUtilsKt.getStringRes(selectedUrls.size() == posterUrls.size() && !posterUrls.isEmpty() ? R.string.select_none : R.string.select_all_loaded, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Function0 btnSize = (Function0) payload;
                Function1 animationSpec = (Function1) extra;
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) second;
                ((Integer) third).getClass();
                // One replace group with its own key encloses every remembered slot here. It
                // is closed on the single return path below.
                composer.startReplaceGroup(759876635);
                Object sizeValue = composer.rememberedValue();
                if (sizeValue == empty) {
                    // The size state is created once from btnSize and read back on later
                    // compositions.
                    sizeValue = SnapshotStateKt.derivedStateOf(btnSize);
                    composer.updateRememberedValue(sizeValue);
                }
                State sizeState = (State) sizeValue;
                Object animatableValue = composer.rememberedValue();
                if (animatableValue == empty) {
                    // The animatable starts from the size state's current value and is created only
                    // once; later changes to the state do not recreate it.
                    Object floatBitsKtOf = sizeState.getValue();
                    TwoWayConverter factoryPair = ParamHolder.defaultFactory;
                    Object floatBitsKtOf2 = ParamHolder.defaultValue;
                    animatableValue = new Animatable(floatBitsKtOf, factoryPair, floatBitsKtOf2, "Animatable");
                    composer.updateRememberedValue(animatableValue);
                }
                Animatable animatableFloat = (Animatable) animatableValue;
                boolean animatableChanged = composer.changedInstance(animatableFloat);
                Object effect = composer.rememberedValue();
                // The effect is rebuilt when the animatable instance changes, then passed to
                // LaunchedEffect under the key unit.
                if (animatableChanged || effect == empty) {
                    effect = new LockLambdaI(sizeState, animatableFloat, null, (byte) 26);
                    composer.updateRememberedValue(effect);
                }
                EffectsKt.LaunchedEffect(unit, (Function2) effect, composer, 6);
                State animation = animatableFloat.asState();
                boolean animationChanged = composer.changed(animation);
                Object offsetSupplier = composer.rememberedValue();
                // The offset supplier wraps the current animation handle and is replaced when that
                // handle changes.
                if (animationChanged || offsetSupplier == empty) {
                    AnimationLambda animationLambda = new AnimationLambda((byte) 0);
                    offsetSupplier = animationLambda;
                    animationLambda.animation = animation;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(offsetSupplier);
                }
                // animationSpec turns the supplier into the Modifier this branch returns.
                Modifier result = (Modifier) animationSpec.invoke((Function0) offsetSupplier);
                composer.endReplaceGroup();
                return result;
            }
            case 9: {
                MediaServerType serverType = (MediaServerType) payload;
                MutableState loadingState = (MutableState) extra;
                RowScope lazyItemScope = (RowScope) first;
                ru0 composer = ru0.of(second);
                int changed = (Integer) third;
                lazyItemScope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The two branches open groups with different keys, so switching between
                    // loading and idle replaces the group's content instead of reusing its slots.
                    if ((Boolean) loadingState.getValue()) {
                        composer.startReplaceGroup(-195614643);
                        // While loading, shows a spinner of size 22.
                        ProgressComposables.CircularProgressIndicator(SizeHelper.size(modifierCompanion, 22.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceGroup(-1769004175);
                        IconComposables.Icon(ComposeRuntime.getServiceIcon(), null, null, 0L, composer, 48, 12);
                        TextRangeFactory.Spacer(composer, SizeHelper.size(modifierCompanion, 8.0F));
                        // Idle state: service icon, a spacer of 8, then sign_in_with formatted
                        // with the server type's display name.
                        TextComposables.Text(ComposeUtilsKt.getFormattedString(R.string.sign_in_with, new Object[]{serverType.displayName()}, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.endReplaceableGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Spannable spannable = (Spannable) payload;
                Function4 fontResolver = (Function4) extra;
                SpanStyle spanStyleParams = (SpanStyle) first;
                int start = (Integer) second;
                int end = (Integer) third;
                FontFamily fontFamily = spanStyleParams.getFontFamily();
                FontWeight palette = spanStyleParams.getFontWeight();
                // Missing span attributes fall back before the resolver picks a typeface: weight
                // to FontWeight.Normal, style to 0 (Normal) and synthesis to 65535 (All).
                FontWeight resolvedPalette = palette == null ? FontWeight.Companion.getNormal() : palette;
                FontStyle fontWeight = FontWeightValue.fontStyle(spanStyleParams);
                Object resolvedWeight = FontWeightValue.of(fontWeight != null ? fontWeight.getValue() : 0);
                FontSynthesis fontStyle = FontStyleValue.fontSynthesis(spanStyleParams);
                Typeface typeface = (Typeface) fontResolver.invoke(fontFamily, resolvedPalette, resolvedWeight, FontStyleValue.of(fontStyle != null ? fontStyle.getValue() : 65535));
                TypefaceSpan customTypefaceSpan = new TypefaceSpan(typeface);
                VarHandle.storeStoreFence();
                // The span covers start to end with flag value 33; this branch returns Unit, not a
                // modifier.
                spannable.setSpan(customTypefaceSpan, start, end, 33);
                return unit;
            }
            default: {
                Function0 gestureCallbacks = (Function0) payload;
                MutableInteractionSource pointerKey = (MutableInteractionSource) extra;
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) second;
                ((Integer) third).getClass();
                // As in kind 8, everything here sits in one replace group that is closed just
                // before the return.
                composer.startReplaceGroup(-102778667);
                Object scopeValue = composer.rememberedValue();
                if (scopeValue == empty) {
                    // A coroutine scope remembered once and reused by the pointer handler.
                    scopeValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                    composer.updateRememberedValue(scopeValue);
                }
                CoroutineScope controller = (CoroutineScope) scopeValue;
                Object pendingValue = composer.rememberedValue();
                if (pendingValue == empty) {
                    // Pending state starts as null and is shared by the key-driven effect and the
                    // pointer handler.
                    pendingValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(pendingValue);
                }
                MutableState mutableState = (MutableState) pendingValue;
                // Holds gestureCallbacks in state so the handler reads them through
                // callbacksState.
                State callbacksState = SnapshotStateKt.rememberUpdatedState(gestureCallbacks, composer, 0);
                boolean keyChanged = composer.changed(pointerKey);
                Object effectValue = composer.rememberedValue();
                // The effect is rebuilt whenever pointerKey changes and is registered under that
                // key.
                if (keyChanged || effectValue == empty) {
                    EffectLambda effectLambda = new EffectLambda((byte) 2);
                    effectValue = effectLambda;
                    effectLambda.pendingState = mutableState;
                    effectLambda.alignment = pointerKey;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(effectValue);
                }
                EffectsKt.DisposableEffect(pointerKey, (Function1) effectValue, composer, 0);
                // The non-short-circuit | makes all three comparisons run on every composition;
                // any change rebuilds the handler.
                boolean handlerChanged = composer.changedInstance(controller) | composer.changed(pointerKey) | composer.changed(callbacksState);
                Object handlerValue = composer.rememberedValue();
                if (handlerChanged || handlerValue == empty) {
                    PointerLambda pointerLambda = new PointerLambda();
                    handlerValue = pointerLambda;
                    pointerLambda.scope = controller;
                    pointerLambda.pendingState = mutableState;
                    pointerLambda.alignment = pointerKey;
                    pointerLambda.state = callbacksState;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(handlerValue);
                }
                // pointerKey is also the pointerInput key, which ties the handler to that key.
                Modifier modifierPointerInput = SuspendingPointerInputFilterKt.pointerInput(modifierCompanion, pointerKey, (PointerInputEventHandler) handlerValue);
                composer.endReplaceGroup();
                return modifierPointerInput;
            }
        }
    }
}
