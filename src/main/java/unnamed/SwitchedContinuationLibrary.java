/*
 * SwitchedContinuation's kinds 1, 3, 5 and 6, moved here unchanged: compose-ui's Dialog handing
 * its dialog window the new parameters (kind 1), animation-core's InfiniteTransition retargeting
 * (kind 3) and material3's ModalBottomSheet setting its sheet state's animation specs (kind 5)
 * and dismissing on back (kind 6). Copies of library internals; the real libraries are built, so
 * this file stays out.
 */
package unnamed;

import java.lang.invoke.VarHandle;

final class SwitchedContinuationLibrary {
    public final Object resume() {
        try {
            Unit unit = Unit.INSTANCE;

            switch (this.resumeLabel) {
                case 1: {
                    ((EventDispatcher) this.first).dispatch((Supplier) this.second, (DispatchEvent) third, (DispatchKey) this.fourth);
                    return unit;
                }
                case 3: {
                    Float from = (Float) this.first;
                    TransitionData transitionData = (TransitionData) this.second;
                    Float to = (Float) third;
                    AnimationTarget target = (AnimationTarget) this.fourth;
                    // The animation is rebuilt only when either endpoint differs. Repeating the
                    // same pair, say 0 to 1, does nothing, so the animation is not restarted.
                    // Float.equals compares bit patterns, so NaN matches NaN while 0.0 and -0.0
                    // count as different. A change marks the parent running and the transition
                    // incomplete and needing update.
                    if (!from.equals(transitionData.initialValue) || !to.equals(transitionData.targetValue)) {
                        transitionData.initialValue = from;
                        transitionData.targetValue = to;
                        transitionData.animation = new TargetAnimation(target, transitionData.typeConverter, from, to, null);
                        transitionData.parent.runningState.setValue(Boolean.TRUE);
                        transitionData.isComplete = false;
                        transitionData.needsUpdate = true;
                    }
                    return unit;
                }
                case 5: {
                    SheetController sheetController = (SheetController) this.first;
                    FloatConverter floatConverter = (FloatConverter) this.second;
                    FloatConverter floatConverter2 = (FloatConverter) third;
                    FloatConverter floatConverter3 = (FloatConverter) this.fourth;
                    // The three converters are stored in order into the open, close and base
                    // slots.
                    sheetController.openConverter = floatConverter;
                    sheetController.closeConverter = floatConverter2;
                    sheetController.baseConverter = floatConverter3;
                    return unit;
                }
                case 6: {
                    SheetController sheetController = (SheetController) this.first;
                    CoroutineScope coroutineScope = (CoroutineScope) this.second;
                    AnimatableFloat animatableFloat = (AnimatableFloat) third;
                    Supplier supplier = (Supplier) this.fourth;
                    // When the sheet is Expanded and a PartiallyExpanded anchor exists, two
                    // coroutines are launched, one animating animatableFloat and one moving the
                    // sheet; supplier is not called on this path.
                    if (((SheetPosition) sheetController.anchoredState.currentValue.getValue()) == SheetPosition.Expanded) {
                        ListenerRef anchors = sheetController.anchoredState.getAnchors();
                        SheetPosition partial = SheetPosition.PartiallyExpanded;
                        if (anchors.anchorMap.containsKey(partial)) {
                            BuildersKt.launch(coroutineScope, null, null, new AnimatableAction(animatableFloat, null, (byte) 11), 3);
                            BuildersKt.launch(coroutineScope, null, null, new SheetStateAction(sheetController, null, (byte) 0), 3);
                            return unit;
                        }
                    }
                    // Otherwise a different sheet action is launched, and supplier runs through
                    // the completion handler once that job finishes.
                    LaunchedJob job = BuildersKt.launch(coroutineScope, null, null, new SheetStateAction(sheetController, null, (byte) 1), 3);
                    DispatchingFunction completion = new DispatchingFunction((byte) 2);
                    completion.callback = supplier;
                    VarHandle.storeStoreFence();
                    job.onCompletion(completion);
                    return unit;
                }
            }
        } catch (Throwable undeclared) {
            // Checked exceptions such as CertificateException leave unchanged, even though resume
            // declares none.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
