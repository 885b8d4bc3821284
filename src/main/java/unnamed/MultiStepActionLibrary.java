/*
 * MultiStepAction's kinds 0, 2 to 5 and its default, moved here unchanged: copies of library
 * internals. Kind 0 is activity-compose's rememberLauncherForActivityResult effect
 * (ActivityResultRegistryKt: register the launcher, unregister on dispose); kind 2 compose-foundation's
 * legacy text field input session (CoreTextFieldKt); kind 3 compose-ui's Popup effect
 * (AndroidPopup_androidKt: show the popup window, then updateParameters); kind 4 compose-foundation's
 * two-axis animation toward a merged snap target (gestures, as SnapFlingBehavior); kind 5
 * navigation-runtime's NavController (navigate's callback adding each entry to the back stack);
 * the default compose-foundation's cursor line
 * (TextFieldCursorKt). The real library is built, so this file stays out.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

final class MultiStepActionLibrary {
    public Object arg1;
    public Object arg2;
    public Object arg3;
    public Object arg4;
    public Object arg5;
    public final byte kind;

    MultiStepActionLibrary(byte b) {
        this.kind = b;
    }

    public final Object invoke(Object value) {
        byte b = kind;
        UnitValue unit = UnitValue.INSTANCE;
        // Never reassigned; case 2 stores this null as attr when there is no wrapper.
        ComposeAction composeAction = null;
        // Only kinds 4 and 7 return this, and each sets it true only when its branch actually does
        // its work.
        boolean z = false;
        switch (b) {
            case 0: {
                HolderBox holderBox = (HolderBox) arg2;
                Buildable buildable = (Buildable) arg3;
                String str = (String) arg4;
                ConstraintMerger merger = (ConstraintMerger) arg5;
                ObservableState state = (ObservableState) arg1;
                ScopeHolder scopeHolder = (ScopeHolder) value;
                // The state goes into a fresh ValueRef, so createSource receives the reference
                // holder rather than the state itself.
                ValueRef valueRef = new ValueRef();
                valueRef.element = state;
                // The store-store fence keeps the write to element ordered before any later store
                // that hands the ref to another thread.
                VarHandle.storeStoreFence();
                holderBox.result = buildable.createSource(str, merger, valueRef);
                // The ResultBox wraps the same holderBox whose result was just filled, so
                // createSource must finish first.
                ResultBox resultBox = new ResultBox((byte) 0);
                resultBox.holder = holderBox;
                VarHandle.storeStoreFence();
                return resultBox;
            }
            case 2: {
                TextValue textValue = (TextValue) arg2;
                InputState inputState = (InputState) arg3;
                Editor editor = (Editor) arg4;
                Filter filter = (Filter) arg5;
                TextEventChannel channel = (TextEventChannel) arg1;
                EditorResult process = (EditorResult) value;
                // When wrapper is null, layoutU, layoutV and attr all become null.
                TypedArrayWrapper wrapper = inputState.wrapper;
                process.textValue = textValue;
                process.editor = editor;
                process.filter = filter;
                process.channel = channel;
                process.layoutU = wrapper != null ? wrapper.layoutU : null;
                process.layoutV = wrapper != null ? wrapper.layoutV : null;
                process.attr = wrapper != null ? (ComposeAction) TypedArrayKt.getTag(wrapper, LocalCompositionKeys.TAG) : composeAction;
                return unit;
            }
            case 3: {
                ViewHost viewHost = (ViewHost) arg2;
                Callback callback = (Callback) arg3;
                CastCrypto crypto = (CastCrypto) arg5;
                String text = (String) arg4;
                ViewBinder binder = (ViewBinder) arg1;
                ScopeHolder scopeHolder = (ScopeHolder) value;
                // The view joins its container with its own layout params before bind runs.
                viewHost.container.addView(viewHost, viewHost.params);
                viewHost.bind(callback, crypto, text, binder);
                ResultBox resultBox = new ResultBox((byte) 2);
                resultBox.holder = viewHost;
                VarHandle.storeStoreFence();
                return resultBox;
            }
            case 4: {
                ListFlingBehavior behavior = (ListFlingBehavior) arg2;
                ObjectRef infoRef = (ObjectRef) arg3;
                FloatHolder offsetRef = (FloatHolder) arg4;
                DpConverter converter = (DpConverter) arg5;
                BooleanHolder pendingRef = (BooleanHolder) arg1;
                float floatValue = (Float) value;
                // With no combined snap nothing is animated, and the call returns false.
                SnapInfo combinedInfo = ListFlingBehavior.collectCombinedSnap(behavior.dataSource);
                if (combinedInfo != null) {
                    PointerHolder pointers = behavior.pointers;
                    long time = combinedInfo.time;
                    // packedValue holds two floats: the high 32 bits are the horizontal target and
                    // the low 32 bits the vertical one, and both animate over the same time.
                    long packed = combinedInfo.packedValue;
                    ((FloatAnimatable) pointers.horizontal).animateTo(Float.intBitsToFloat((int) (packed >> 32)), time);
                    ((FloatAnimatable) pointers.vertical).animateTo(Float.intBitsToFloat((int) (packed & 0xffffffffL)), time);
                    // The new snap is merged into the running info in infoRef, and later steps
                    // work from that merged value.
                    SnapInfo merged = ((SnapInfo) infoRef.element).merge(combinedInfo);
                    infoRef.element = merged;
                    // The decayed offset of the merged value is saved in offsetRef. pendingRef
                    // becomes true unless that offset minus the incoming float passes the
                    // near-zero check. For example, 12.0 against 12.0 leaves pendingRef false.
                    pendingRef.element = !FloatChecks.isNearlyZero((offsetRef.element = converter.decay(converter.value(merged.packedValue))) - floatValue);
                    z = true;
                }
                break;
            }
            case 5: {
                BooleanHolder handledRef = (BooleanHolder) arg2;
                ArrayList entries = (ArrayList) arg3;
                IntHolder startRef = (IntHolder) arg4;
                Dispatcher dispatcher = (Dispatcher) arg5;
                Bundle bundle = (Bundle) arg1;
                Entry entry = (Entry) value;
                entry.getClass();
                // handledRef is set true even when the entry is not in the list.
                handledRef.element = true;
                int indexOf = entries.indexOf(entry);
                List slice;
                // The slice runs from startRef through the entry itself, and startRef then moves
                // past it. With startRef 0 and the entry at index 2, the slice is entries 0 to 2
                // and startRef becomes 3. A later entry at index 4 then gets entries 3 and 4. The
                // entry must not lie before startRef, or subList throws.
                if (indexOf != -1) {
                    int start = startRef.element;
                    int end = indexOf + 1;
                    slice = entries.subList(start, end);
                    startRef.element = end;
                } else {
                    // An entry missing from the list is dispatched with an empty slice, and
                    // startRef stays unchanged.
                    slice = EmptyListHolder.INSTANCE;
                }
                dispatcher.dispatch(entry.key, bundle, entry, slice);
                return unit;
            }
            default: {
                FlagHolder flagHolder = (FlagHolder) arg2;
                OffsetMapper offsetMapper = (OffsetMapper) arg3;
                TextValue textValue = (TextValue) arg4;
                TextFieldRecord record = (TextFieldRecord) arg5;
                DrawStep drawStep = (DrawStep) arg1;
                DrawPass drawPass = (DrawPass) value;
                // The pass is prepared before its state is read.
                drawPass.prepare();
                DrawState drawState = drawPass.state;
                float progress = flagHolder.cursorAlpha.floatValue();
                // An alpha of exactly 0 draws nothing but still returns UnitValue.
                if (progress != 0.0f) {
                    long selection = textValue.selection;
                    int rangeDefault = SelectionRange.DEFAULT;
                    // The high 32 bits of selection give the offset that mapOffset converts before
                    // the bounds lookup.
                    int lineForOffset = offsetMapper.mapOffset((int) (selection >> 32));
                    LayoutCache cache = record.currentLayout();
                    RectBounds bounds;
                    // Without a current layout the bounds are all zero, so the line has zero
                    // length at x = minX.
                    if (cache != null) {
                        bounds = cache.layout.boundsOf(lineForOffset);
                    } else {
                        bounds = new RectBounds(0.0f, 0.0f, 0.0f, 0.0f);
                    }
                    // The stroke width is 2 converted to px, rounded down, with a floor of 1. At
                    // scale 2.5 that gives 5; at scale 0.4 it gives 0.8, which rounds to 0 and is
                    // raised to 1.
                    float f2 = (float) Math.floor(drawPass.toPx(2.0f));
                    if (f2 < 1.0f) {
                        f2 = 1.0f;
                    }
                    float left = bounds.left;
                    float minX = f2 / 2.0f;
                    float cursorX = left + minX;
                    // cursorX is clamped to at most the draw width minus half the stroke, then to
                    // at least half the stroke. With width 100, stroke 3 and left 99, cursorX goes
                    // from 100.5 down to 98.5. If the width is smaller than the stroke, the lower
                    // limit wins because it is applied last.
                    float maxX = Float.intBitsToFloat((int) (drawState.size() >> 32)) - minX;
                    if (cursorX > maxX) {
                        cursorX = maxX;
                    }
                    if (cursorX < minX) {
                        cursorX = minX;
                    }
                    // Odd stroke widths are centred on half pixels.
                    float floor = (int) f2 % 2 == 1 ? ((float) Math.floor(cursorX)) + 0.5f : (float) Math.rint(cursorX);
                    // Each endpoint packs x in the high 32 bits and y in the low 32 bits, giving a
                    // vertical line from bounds.top to bounds.bottom at the snapped x.
                    long start = (long) Float.floatToRawIntBits(floor) << 32 | Float.floatToRawIntBits(bounds.top) & 0xffffffffL;
                    long end = (long) Float.floatToRawIntBits(floor) << 32 | Float.floatToRawIntBits(bounds.bottom) & 0xffffffffL;
                    CanvasWrapper canvas = drawState.drawContext.canvas;
                    PaintHolder paintHolder = drawState.strokePaint;
                    // The stroke paint is created once, given style 1, and kept on drawState for
                    // reuse in later passes.
                    if (paintHolder == null) {
                        paintHolder = Checks.createPaint();
                        paintHolder.setStyle(1);
                        drawState.strokePaint = paintHolder;
                    }
                    Paint paint = paintHolder.paint;
                    // drawStep receives the paint first; the fixed settings below then overwrite
                    // shader, cap, width, miter, blend and filter quality, whatever drawStep set.
                    drawStep.draw(progress, drawState.size(), paintHolder);
                    // Each of these properties is written only when its current value differs from
                    // the target.
                    if (!Checks.areEqual(paintHolder.shader, null)) {
                        paintHolder.setShader(null);
                    }
                    if (paintHolder.cap != 3) {
                        paintHolder.setCap(3);
                    }
                    if (paint.getStrokeWidth() != f2) {
                        paintHolder.setStrokeWidth(f2);
                    }
                    if (paint.getStrokeMiter() != 4.0f) {
                        paint.setStrokeMiter(4.0f);
                    }
                    if (paintHolder.getBlend() != 0) {
                        paintHolder.setBlend(0);
                    }
                    if (paintHolder.getFilterQuality() != 0) {
                        paintHolder.setFilterQuality(0);
                    }
                    if (!paint.isFilterBitmap()) {
                        paintHolder.setFilterMode(1);
                    }
                    canvas.drawLine(start, end, paintHolder);
                }
                return unit;
            }
        }
        return z;
    }
}
