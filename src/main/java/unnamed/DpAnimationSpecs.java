/*
 * Animates Dp, Float or generic values in composition. A target value is sent through a remembered
 * channel to a remembered runner that drives an AnimatableValue; each call returns a readable
 * animated state.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Map;

public abstract class DpAnimationSpecs {

    /**
     * Shared default spring; floatAnimationState recognises it by identity and swaps in a spring
     * with a 0.01 threshold.
     */
    public static final SpringParams defaultDpSpec = ComposeFunctions.spring(0.0F, 0.0F, null, 7);

    static {
        Map values = AnimationThresholds.values;
        ComposeFunctions.spring(0.0F, 0.0F, FloatUtils.box(0.4F), 3);
        ColorValue.box(4575657222473777152L);
        FloatBitsKt.box(4575657222473777152L);
        LongValue.box(4294967297L);
        PackedSize.box(4294967297L);
    }

    public static final ReadableState dpAnimationState(float targetValue, SpringParams spec, Composer composer,
            int changed, int defaults) {
        // Bit 4 of defaults selects the default label. The changed flags are shifted into the
        // positions animateValueState reads, for example bit 0 moves to bit 3 and is kept by the
        // 0x380 mask.
        String label = (defaults & 4) != 0 ? "DpAnimation" : "knobX";
        return animateValueState(FloatUtils.box(targetValue), VectorConverters.dpConverter, spec, null, label, composer,
                changed << 3 & 0x380 | changed << 6 & 0xe000, 8);
    }

    public static final ReadableState floatAnimationState(float targetValue, SpringParams spec, Composer composer,
            int changed, int defaults) {
        String label = (defaults & 8) != 0 ? "FloatAnimation" : "pressScale";
        // Only the shared default spec is replaced, and the replacement is remembered. It is
        // rebuilt when changedFloat(0.01F) reports a change or the slot is still empty; either
        // branch opens its own replace group.
        if (spec == defaultDpSpec) {
            composer.startReplaceGroup(1144115775);
            boolean thresholdChanged = composer.changedFloat(0.01F);
            Object remembered = composer.rememberedValue();
            if (thresholdChanged || remembered == ComposeEmpty.EMPTY) {
                remembered = ComposeFunctions.spring(0.0F, 0.0F, 0.01F, 3);
                composer.updateRememberedValue(remembered);
            }
            spec = (SpringParams) remembered;
            composer.end(false);
        } else {
            composer.startReplaceGroup(1144225701);
            composer.end(false);
        }
        return animateValueState(targetValue, VectorConverters.floatConverter, spec, null, label, composer,
                changed << 3 & 0xe000, 0);
    }

    /**
     * Remembered slots are read in a fixed order: state, animatable, updated listener, updated
     * spec, channel, send task, runner. The order must stay identical on every composition because
     * slot reads are positional.
     */
    public static final ReadableState animateValueState(Object targetValue, ValueConverter converter,
            AnimationSpec spec, Float visibilityThreshold, String label, Composer composer, int changed, int defaults) {
        // Bit 8 of defaults drops the caller's threshold, so no spring gets rebuilt below.
        if ((defaults & 8) != 0) {
            visibilityThreshold = null;
        }
        Object stateSlot = composer.rememberedValue();
        EmptyMarker empty = ComposeEmpty.EMPTY;
        if (stateSlot == empty) {
            stateSlot = StateFactory.mutableStateOf(null);
            composer.updateRememberedValue(stateSlot);
        }
        ReadableState state = (MutableState) stateSlot;
        Object animatableSlot = composer.rememberedValue();
        if (animatableSlot == empty) {
            animatableSlot = new AnimatableValue(targetValue, converter, visibilityThreshold);
            composer.updateRememberedValue(animatableSlot);
        }
        AnimatableValue animatable = (AnimatableValue) animatableSlot;
        MutableState finishedListener = StateFactory.rememberUpdatedState(null, composer);
        // A spring whose threshold differs from the requested one is copied with the same damping
        // ratio and stiffness plus the new threshold; other spec types pass through unchanged.
        if (visibilityThreshold != null && spec instanceof SpringParams) {
            SpringParams spring = (SpringParams) spec;
            if (!Intrinsics.areEqual(spring.visibilityThreshold, visibilityThreshold)) {
                float dampingRatio = spring.dampingRatio;
                float stiffness = spring.stiffness;
                spec = new SpringParams(dampingRatio, stiffness, visibilityThreshold);
            }
        }
        MutableState currentSpec = StateFactory.rememberUpdatedState(spec, composer);
        Object channelSlot = composer.rememberedValue();
        if (channelSlot == empty) {
            channelSlot = Channels.channel(-1, 6, null);
            composer.updateRememberedValue(channelSlot);
        }
        ValueChannel channel = (ValueChannel) channelSlot;
        // The send task captures the channel and the target and runs as a side effect after
        // composition. It is rebuilt only when either instance changes.
        boolean targetChanged = composer.changedInstance(channel) | composer.changedInstance(targetValue);
        Object sendTarget = composer.rememberedValue();
        if (targetChanged || sendTarget == empty) {
            SwitchTask task = new SwitchTask((byte) 6);
            sendTarget = task;
            task.first = channel;
            task.second = targetValue;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(sendTarget);
        }
        Effects.sideEffect((Supplier) sendTarget, composer);
        boolean runnerChanged = composer.changedInstance(channel) | composer.changedInstance(animatable)
                | composer.changed(currentSpec) | composer.changed(finishedListener);
        Object runner = composer.rememberedValue();
        if (runnerChanged || runner == empty) {
            AnimationRunner animationRunner = new AnimationRunner(channel, animatable, currentSpec, finishedListener, null);
            composer.updateRememberedValue(animationRunner);
            runner = animationRunner;
        }
        // The runner is launched keyed on the channel and is recreated when the channel,
        // animatable, spec state or listener state changes.
        Effects.launchedEffect((BinaryOperation) runner, composer, channel);
        // Falls back to the animatable's own state while the remembered state holds null.
        ReadableState value = (ReadableState) state.getValue();
        return value == null ? animatable.state : value;
    }
}
