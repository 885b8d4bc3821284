/*
 * One BinaryOperation class whose kind selects how an optional icon and a required text slot are
 * composed. Kind 0 draws the icon, if any, then the text. Kind 1 copies icon and text into a new
 * kind-0 instance, remembers it as a lambda and shows it inside a surface. Any other kind lays the
 * text out in a full-width box. icon and text must be assigned before invoke runs.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ToggleSlotContent implements BinaryOperation {
    public final byte kind;

    public ComposableContent text;
    public BinaryOperation icon;

    public ToggleSlotContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        Composer $composer = (Composer) composer;
        int $changed = ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                // The second argument is true unless the low two bits equal 2. For example,
                // changed 2 passes false and changed 3 passes true. When shouldRecompose returns
                // false the group is skipped.
                if ($composer.shouldRecompose($changed & 1, ($changed & 3) != 2)) {
                    // The missing-icon and present-icon cases use different group keys, so adding
                    // or removing the icon keeps the slot table consistent. The text is drawn in
                    // either case, after the icon when one exists.
                    if (this.icon == null) {
                        $composer.startReplaceableGroup(-1102039173);
                        $composer.endReplaceableGroup(false);
                    } else {
                        $composer.startReplaceableGroup(795734342);
                        this.icon.invoke($composer, 0);
                        $composer.endReplaceableGroup(false);
                    }
                    this.text.invoke($composer, 0);
                } else {
                    $composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 1:
                if ($composer.shouldRecompose($changed & 1, ($changed & 3) != 2)) {
                    SurfaceStyle surfaceStyle = SurfaceHelper.style;
                    BinaryOperation icon = this.icon;
                    ComposableContent text = this.text;
                    // A fresh kind-0 instance is built on each recomposition. The fence orders its
                    // field writes before rememberLambda receives it.
                    ToggleSlotContent content = new ToggleSlotContent((byte) 0);
                    content.icon = icon;
                    content.text = text;
                    VarHandle.storeStoreFence();
                    SurfaceHelper.surface(LambdaFactory.rememberLambda(-459506658, content, $composer), $composer, 438);
                } else {
                    $composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            default:
                if ($composer.shouldRecompose($changed & 1, ($changed & 3) != 2)) {
                    // A 12dp first padding value is applied only when an icon is set, so the text
                    // leaves room for it. Without an icon the padding is 0.
                    final Modifier padding = PaddingHelper.paddingOf(RowContentScope.fillWidth(1.0F), this.icon != null ? 12.0F : 0.0F, 0.0F, 0.0F, 0.0F, 10);
                    final ComposableContent text = this.text;
                    final BoxPolicy boxPolicy = BoxMeasure.policy(ComposeNodeStaging.boxAlignment, false);
                    final int materializedCompositeKeyHash = Long.hashCode($composer.compoundKeyHash);
                    final CompositionLocalMap currentCompositionLocalMap = $composer.currentLocalMap();
                    final Modifier materialized = ComposeHelpersKt.applyComposeModifierRemembered($composer, padding);
                    // This follows the usual node pattern: create the node while inserting or
                    // reuse it otherwise, then set the policy, local map, key hash and modifier.
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(LayoutNodeRef.constructor);
                    }
                    else {
                        $composer.useNode();
                    }
                    NodeUpdater.set(ComposeNodeStaging.setMeasurePolicy, $composer, boxPolicy);
                    NodeUpdater.set(ComposeNodeStaging.setLocalMap, $composer, currentCompositionLocalMap);
                    PolicySetter setKeyHash = ComposeNodeStaging.setKeyHash;
                    // Store the key hash only while inserting or when it changed
                    if ($composer.inserting || !Checks.equalsSafe($composer.rememberedValue(), materializedCompositeKeyHash)) {
                        Composables.storeKeyHash(materializedCompositeKeyHash, $composer, materializedCompositeKeyHash, setKeyHash);
                    }
                    NodeUpdater.set(ComposeNodeStaging.setModifier, $composer, materialized);
                    // The text slot is placed inside the box node just configured.
                    Composables.contentLayout(0, text, $composer, true);
                } else {
                    $composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
