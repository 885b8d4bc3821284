/*
 * Composable entry points that draw a clickable chip-style surface around content. Border resolves
 * theme defaults for shape, colors, padding and modifier when the caller leaves them to defaults.
 * It then hands everything to BorderWithBrush, together with a resolved label text style and icon
 * size. BorderWithBrush computes per-parameter change bits and remembers an interaction state, a
 * ScaleAnimator seeded from the padding and two launched effects, then draws through
 * ChipSurface.draw. Both functions register a restart lambda holding their arguments, so the
 * composer can call them again.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class BorderContent {
    static {
        int stability = Dp.stability;
        TypographyTokens bodyLarge = TypographyTokens.BodyLarge;
        int colorStability = ColorTokens.stability;
    }

    public static final void Border(Supplier onClick, Modifier modifier, ShapeValue shapeValue, long containerColor, long contentColor, PaddingValues paddingValues, ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(748201188);
        int dirty = changed | 0x1924b0;
        ShapeValue shape;
        PaddingValues padding;
        // shouldExecute receives the force bit (dirty & 1) and a test of the masked dirty bits;
        // when it returns false the whole body is skipped and the earlier output stands.
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            composer.startDefaults();
            Modifier resolvedModifier;
            // When the caller set the defaults bit and the composer's defaults are still valid,
            // the caller's values are kept and the defaults group is skipped; otherwise every
            // value below is recomputed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
                shape = shapeValue;
                padding = paddingValues;
            } else {
                // Theme defaults for every parameter left unspecified
                shape = ShapeResolver.resolve(ShapeTokens.small, composer);
                // contentColor is derived from the containerColor resolved just above, so these
                // two lines must stay in this order.
                containerColor = ThemeDefaults.colors(ChipDefaults.containerRole, composer);
                contentColor = ThemeDefaults.borderColor(containerColor, composer);
                float horizontalPadding = ChipDefaults.horizontalPadding;
                float bottomPadding = ChipDefaults.bottomPadding;
                float verticalPadding = ChipDefaults.verticalPadding;
                float iconSpacing = ChipDefaults.iconSpacing;
                padding = new PaddingValues();
                padding.horizontalPadding = horizontalPadding;
                padding.bottomPadding = bottomPadding;
                padding.verticalPadding = verticalPadding;
                padding.iconSpacing = iconSpacing;
                // Makes the four padding writes visible before the PaddingValues is passed on.
                VarHandle.storeStoreFence();
                resolvedModifier = ModifierCompanion.INSTANCE;
            }
            composer.endDefaults();
            // Forwards the resolved values with a fixed changed mask; the trailing 0 leaves the
            // second mask that BorderWithBrush reads for content to the composer.
            BorderWithBrush(onClick, TextStyleResolver.resolve(TextStyleTokens.labelLarge, composer), ShapeTokens.iconSize, resolvedModifier, shape, containerColor, contentColor, padding, content, composer, 805309824, 0);
            // Written back so the restart lambda below re-invokes Border with the resolved
            // modifier rather than the original argument.
            modifier = resolvedModifier;
        } else {
            composer.skipToGroupEnd();
            shape = shapeValue;
            padding = paddingValues;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // A restart lambda is built only when endRestartGroup returns a scope; it captures this
        // call's arguments so the composer can run Border again with them.
        if (endRestartGroup != null) {
            BorderRestartLambda restartLambda = new BorderRestartLambda();
            restartLambda.onClick = onClick;
            restartLambda.modifier = modifier;
            restartLambda.shape = shape;
            restartLambda.containerColor = containerColor;
            restartLambda.contentColor = contentColor;
            restartLambda.padding = padding;
            restartLambda.content = content;
            VarHandle.storeStoreFence();
            endRestartGroup.updateBlock = restartLambda;
        }
    }

    public static final void BorderWithBrush(Supplier onClick, TextStyle textStyle, float iconSize, Modifier modifier, ShapeValue shapeValue, long containerColor, long contentColor, PaddingValues paddingValues, ComposableLambdaImpl content, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(121669932);
        int dirty;
        // Each parameter owns a 3-bit slot in dirty. When the caller left a slot at zero, the
        // composer is asked and the slot gets its changed or unchanged value. For onClick (mask 6)
        // that is 4 when changed and 2 otherwise; textStyle (mask 0x30) gets 32 or 16, and each
        // later slot sits three bits higher.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(textStyle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(iconSize) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(56.0F) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(shapeValue) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(containerColor) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(contentColor) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changed(paddingValues) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.changed((Object) null) ? 536870912 : 268435456;
        }
        // content is tracked in the separate changed1 mask, using the same first-slot encoding as
        // onClick.
        int dirty1 = (changed1 & 6) == 0 ? changed1 | (composer.changedInstance(content) ? 4 : 2) : changed1;
        boolean always = true;
        // The body runs when shouldExecute allows it, given the force bit and whether the masked
        // dirty or changed1 bits differ from the fixed patterns; otherwise the group is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            composer.startDefaults();
            // No defaults are computed here; with the defaults bit set and valid defaults the
            // group is only skipped.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            composer.startReplaceGroup(-282833393);
            // Remembered slots are read by position, so the rememberedValue calls below must keep
            // this order on every composition; EMPTY marks the first composition, where each value
            // is created and stored.
            Object rememberedState = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (rememberedState == empty) {
                rememberedState = SnapshotStateKt.mutableStateOf();
                composer.updateRememberedValue(rememberedState);
            }
            SnapshotState interactionState = (SnapshotState) rememberedState;
            composer.endReplaceGroup(false);
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == empty) {
                // The semantics block is created once and reused, so the semantics modifier
                // receives the same instance every time.
                semanticsBlock = new PropertyLambda((byte) 3);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier semanticModifier = SemanticsModifiers.semantics(modifier, false, (DrawDelegate) semanticsBlock);
            // The first padding field doubles as the surface's tonal elevation.
            float tonalElevation = paddingValues.horizontalPadding;
            int shiftedDirty = dirty >> 21;
            int paddingBits = shiftedDirty & 0x70;
            boolean stateChanged = composer.changed(interactionState);
            Object rememberedAnimator = composer.rememberedValue();
            // The animator is rebuilt on first use or when the interaction state object changes;
            // it copies the four padding values and starts an AnimatedValue at horizontalPadding
            // with the DP converter.
            if (stateChanged || rememberedAnimator == empty) {
                float horizontalPadding = paddingValues.horizontalPadding;
                float bottomPadding = paddingValues.bottomPadding;
                float iconSpacing = paddingValues.iconSpacing;
                float verticalPadding = paddingValues.verticalPadding;
                ScaleAnimator newAnimator = new ScaleAnimator();
                rememberedAnimator = newAnimator;
                newAnimator.horizontalPadding = horizontalPadding;
                newAnimator.bottomPadding = bottomPadding;
                newAnimator.iconSpacing = iconSpacing;
                newAnimator.verticalPadding = verticalPadding;
                FloatUtils initialValue = FloatUtils.of(horizontalPadding);
                ValueConverter converter = Converters.DP;
                newAnimator.current = new AnimatedValue(initialValue, converter, null, 12);
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedAnimator);
            }
            ScaleAnimator animator = (ScaleAnimator) rememberedAnimator;
            // Rebuilds the padding effect when the animator instance changed or the padding counts
            // as changed. After the shift, slot bits equal to 32 mean the caller already marked
            // the padding as changed. Slot bits of 0 make (paddingBits ^ 0x30) equal 48, which is
            // above 32, so composer.changed(paddingValues) decides.
            boolean paddingEffectChanged = composer.changedInstance(animator) | (((paddingBits ^ 0x30) <= 32 || !composer.changed(paddingValues)) && (shiftedDirty & 0x30) != 32 ? false : always);
            Object paddingEffect = composer.rememberedValue();
            if (paddingEffectChanged || paddingEffect == empty) {
                paddingEffect = new CoroutineBlock(animator, paddingValues, null, (byte) 17);
                composer.updateRememberedValue(paddingEffect);
            }
            // Keyed on paddingValues, so the effect restarts whenever a new padding arrives.
            EffectsKt.LaunchedEffect((SuspendBlock) paddingEffect, composer, paddingValues);
            boolean interactionEffectChanged = composer.changed(interactionState) | composer.changedInstance(animator);
            Object interactionEffect = composer.rememberedValue();
            if (interactionEffectChanged || interactionEffect == empty) {
                interactionEffect = new InteractionWatcher(interactionState, animator, null);
                composer.updateRememberedValue(interactionEffect);
            }
            // Keyed on the interaction state, so this effect restarts when that state object
            // changes.
            EffectsKt.LaunchedEffect((SuspendBlock) interactionEffect, composer, interactionState);
            // Reads the animator's current value and uses it as the surface's shadow elevation.
            float shadowElevation = ((FloatUtils) animator.current.store.state.getValue()).value;
            BorderContentLambda contentLambda = new BorderContentLambda();
            contentLambda.contentColor = contentColor;
            contentLambda.textStyle = textStyle;
            contentLambda.iconSize = iconSize;
            contentLambda.content = content;
            VarHandle.storeStoreFence();
            // The content lambda is remembered under a fixed key, while its color, text style,
            // icon size and content are captured fresh on each pass.
            ComposableLambdaImpl composableLambda = ComposableLambdaKt.rememberComposableLambda(-1779603465, contentLambda, composer);
            int shiftedBy6 = dirty >> 6;
            // The flags realign the dirty slots to ChipSurface.draw's parameter order. onClick
            // keeps its slot (0xe), and the shift by 6 moves shape from 0x30000 to 0xc00,
            // containerColor from 0x180000 to 0x6000 and contentColor from 0xc00000 to 0x30000.
            // These match its fourth to sixth parameters.
            ChipSurface.draw(onClick, semanticModifier, false, shapeValue, containerColor, contentColor, tonalElevation, shadowElevation, null, interactionState, composableLambda, composer,
                    dirty & 0xe | shiftedBy6 & 0x1c00 | 0xe000 & shiftedBy6 | shiftedBy6 & 0x70000, 260);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Unlike Border's restart lambda, this one also carries both incoming masks, so a
            // restart reuses the caller's change bits.
            BorderWithBrushRestartLambda restartLambda = new BorderWithBrushRestartLambda();
            restartLambda.onClick = onClick;
            restartLambda.textStyle = textStyle;
            restartLambda.iconSize = iconSize;
            restartLambda.modifier = modifier;
            restartLambda.shape = shapeValue;
            restartLambda.containerColor = containerColor;
            restartLambda.contentColor = contentColor;
            restartLambda.padding = paddingValues;
            restartLambda.content = content;
            restartLambda.changed = changed;
            restartLambda.changed1 = changed1;
            VarHandle.storeStoreFence();
            endRestartGroup.updateBlock = restartLambda;
        }
    }
}
