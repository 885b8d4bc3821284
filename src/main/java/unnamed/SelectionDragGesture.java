/*
 * Drives text selection by dragging, keeping its state in the shared Controller. schedule begins a
 * drag at a packed position. When the layout result's c check accepts the position, it selects
 * through updateSelection and records a pending selection; otherwise it moves a collapsed cursor
 * to the mapped offset. delay adds each movement to the total drag distance and recomputes the
 * selection. start and onCancel both end the drag through resetDragState, while stop and reset do
 * nothing.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class SelectionDragGesture implements PlaybackScheduler {

    public Controller state;
    /**
     * The SelectionComputer used on drag updates. It is taken from schedule's argument and set
     * back to DEFAULT by resetDragState.
     */
    public SelectionComputer adjustment;

    /**
     * Last range produced by updateSelection. resetDragState reads it to choose cursor or
     * selection mode, falling back to the current value's range while it is null; schedule
     * clears it when a new drag begins.
     */
    public TextRange lastRange;

    /**
     * Decides whether resetDragState applies the pending selection. schedule sets it, and it is
     * cleared when a drag starts outside the text or when an update moves away from the pending
     * selection.
     */
    public boolean dragging;

    @Override

    public final void start() {
        resetDragState();
    }

    @Override

    public final void stop() {
    }

    @Override
    public final void onCancel() {
        resetDragState();
    }

    @Override

    public final void reset() {
    }

    @Override

    public final void schedule(long j, SelectionComputer selectionComputer) {
        Controller controller = this.state;
        if (controller.isEnabled()) {
            // A new drag begins only when no handle is being dragged; otherwise schedule does
            // nothing.
            if (((HandleType) controller.draggingHandleState.getValue()) == null) {
                controller.setDraggingHandle(HandleType.SelectionEnd);
                controller.lastDragIndex = -1;
                this.dragging = true;
                this.lastRange = null;
                this.adjustment = selectionComputer;
                controller.beginDrag();
                TextFieldRecord textFieldRecord = controller.textFieldRecord;
                TextLayoutResult layoutResultD;
                if (textFieldRecord != null && (layoutResultD = textFieldRecord.layoutResult()) != null && layoutResultD.c(j)) {
                    // Empty text returns here after the drag has begun, before the drag position
                    // fields at the end of this method are written.
                    if (controller.currentValue().a.text.length() == 0) {
                        return;
                    }
                    controller.setHandlesVisible(false);
                    TextFieldValue textFieldValueCopy = TextFieldValue.a(controller.currentValue(), null, TextRange.b, 5);
                    SelectionComputer selectionComputer2 = this.adjustment;
                    // The initial selection uses flags 0, while the move updates in delay use 9.
                    DragFlags selectionFlags = new DragFlags();
                    selectionFlags.flags = 0;
                    VarHandle.storeStoreFence();

                    long jV = controller.updateSelection(textFieldValueCopy, j, true, false, selectionComputer2, true, selectionFlags);
                    // The initial result becomes both pendingSelection and lastRange, so a drag
                    // that never moves still ends with this range applied.
                    controller.pendingSelection = TextRange.a(jV);
                    this.lastRange = TextRange.a(jV);
                } else {
                    TextFieldRecord textFieldRecord2 = controller.textFieldRecord;
                    if (textFieldRecord2 != null) {
                        TextLayoutResult layoutResultD2 = textFieldRecord2.layoutResult();
                        if (layoutResultD2 != null) {
                            // The offset taken from the layout result is mapped through
                            // offsetMapping into a collapsed range, which is sent through
                            // onValueChange and kept as previousSelection.
                            int iB = controller.offsetMapping.mapOffset(layoutResultD2.b(j, true));
                            TextFieldValue textFieldValueB = Controller.createValue(controller.currentValue().a, TextRangeFactory.range(iB, iB));
                            controller.setHandlesVisible(false);
                            LocalStatus localStatus = controller.localStatus;
                            if (localStatus != null) {
                                ((CursorCallback) localStatus).report(0);
                            }
                            controller.onValueChange.invoke(textFieldValueB);
                            controller.previousSelection = TextRange.a(textFieldValueB.b);
                        }
                    }
                    // Clearing the flag means resetDragState will not apply any pending selection
                    // for this gesture.
                    this.dragging = false;
                }
                controller.setSelectionMode(SelectionMode.None);
                // Total distance restarts at 0, so the current position is always
                // dragBeginPosition plus the sum of the movements passed to delay.
                controller.dragBeginPosition = j;
                controller.setCurrentDragPosition(FloatBitsKt.box(j));
                controller.dragTotalDistance = 0L;
            }
        }
    }

    @Override

    public final void delay(long j) {
        Controller controller = this.state;
        if (controller.isEnabled() && controller.currentValue().a.text.length() != 0) {
            // After moves j1 and j2, dragTotalDistance is j1 plus j2, and the current position
            // becomes dragBeginPosition plus that sum.
            controller.dragTotalDistance = FloatBitsKt.plus(controller.dragTotalDistance, j);
            TextFieldRecord textFieldRecord = controller.textFieldRecord;
            if (textFieldRecord != null) {
                TextLayoutResult layoutResultD = textFieldRecord.layoutResult();
                if (layoutResultD != null) {
                    controller.setCurrentDragPosition(FloatBitsKt.box(FloatBitsKt.plus(controller.dragBeginPosition, controller.dragTotalDistance)));
                    long packedValue;
                    // Outside the text without a pending selection the adjustment depends on whether
                    // the drag start and the current position map to the same offset.
                    computeRange: {
                        if (controller.pendingSelection == null) {
                            FloatBitsKt dragPosition = controller.currentDragPosition();
                            dragPosition.getClass();
                            if (!layoutResultD.c(dragPosition.packedValue)) {
                                int startOffset = controller.offsetMapping.mapOffset(layoutResultD.b(controller.dragBeginPosition, true));
                                OffsetMapping offsetMapping = controller.offsetMapping;
                                FloatBitsKt dragPosition2 = controller.currentDragPosition();
                                dragPosition2.getClass();
                                SelectionComputer selectionComputer = startOffset == offsetMapping.mapOffset(layoutResultD.b(dragPosition2.packedValue, true)) ? SelectionAdjustments.DEFAULT : SelectionAdjustments.EXTENDED;
                                TextFieldValue currentValue = controller.currentValue();
                                FloatBitsKt dragPosition3 = controller.currentDragPosition();
                                dragPosition3.getClass();
                                long position = dragPosition3.packedValue;
                                DragFlags selectionFlags = new DragFlags();
                                selectionFlags.flags = 9;
                                VarHandle.storeStoreFence();
                                packedValue = controller.updateSelection(currentValue, position, false, false, selectionComputer, true, selectionFlags);
                                break computeRange;
                            }
                        }
                        TextRange pendingSelection = controller.pendingSelection;
                        // With a pending selection, the start offset is the high 32 bits of
                        // pendingSelection.a; without one, it is the layout offset at the drag
                        // start.
                        int i = pendingSelection != null ? (int) (pendingSelection.a >> 32) : layoutResultD.b(controller.dragBeginPosition, false);
                        FloatBitsKt dragPosition = controller.currentDragPosition();
                        dragPosition.getClass();
                        int i2 = layoutResultD.b(dragPosition.packedValue, false);
                        // Without a pending selection, a move that stays at the start offset
                        // returns early, leaving lastRange unchanged and the toolbar untouched.
                        if (controller.pendingSelection == null && i == i2) {
                            return;
                        }
                        TextFieldValue currentValue = controller.currentValue();
                        FloatBitsKt dragPosition2 = controller.currentDragPosition();
                        dragPosition2.getClass();
                        long position = dragPosition2.packedValue;
                        SelectionComputer selectionComputer = this.adjustment;
                        DragFlags selectionFlags = new DragFlags();
                        selectionFlags.flags = 9;
                        VarHandle.storeStoreFence();
                        packedValue = controller.updateSelection(currentValue, position, false, false, selectionComputer, true, selectionFlags);
                    }
                    this.lastRange = TextRange.a(packedValue);
                    // Once TextRange.b returns false for the new range and pendingSelection,
                    // dragging is cleared and stays cleared until the next schedule.
                    if (!TextRange.b(packedValue, controller.pendingSelection)) {
                        this.dragging = false;
                    }
                }
            }
            // The toolbar is hidden on every move that gets here, including moves made when no
            // layout result exists.
            controller.setToolbarVisible(false);
        }
    }

    public final void resetDragState() {
        Controller controller = this.state;
        controller.setDraggingHandle(null);
        controller.setCurrentDragPosition(null);
        this.adjustment = SelectionAdjustments.DEFAULT;
        controller.setToolbarVisible(true);
        TextRange textRange = this.lastRange;
        // The range tested is lastRange when set, otherwise the value's current range. When
        // TextRange.d is true for it, the controller switches to Cursor mode.
        boolean collapsed = TextRange.d(textRange != null ? textRange.a : controller.currentValue().b);
        controller.setSelectionMode(collapsed ? SelectionMode.Cursor : SelectionMode.Selection);
        TextFieldRecord textFieldRecord = controller.textFieldRecord;
        if (textFieldRecord != null) {
            // The start and end handles are shown only for a non-collapsed range where
            // isHandleVisible agrees, and the cursor handle only for a collapsed one.
            boolean flag = (collapsed || !MutableStateFactory.isHandleVisible(controller, true)) ? false : true;
            textFieldRecord.showStartHandle.setValue(flag);
        }
        TextFieldRecord textFieldRecord2 = controller.textFieldRecord;
        if (textFieldRecord2 != null) {
            boolean flag2 = (collapsed || !MutableStateFactory.isHandleVisible(controller, false)) ? false : true;
            textFieldRecord2.showEndHandle.setValue(flag2);
        }
        TextFieldRecord textFieldRecord3 = controller.textFieldRecord;
        if (textFieldRecord3 != null) {
            boolean flag3 = (collapsed && MutableStateFactory.isHandleVisible(controller, true)) ? true : false;
            textFieldRecord3.showCursorHandle.setValue(flag3);
        }
        // The pending selection is applied only while dragging is still true. It is cleared in
        // every case, so the next gesture starts without one.
        if (this.dragging) {
            controller.applySelection(controller.pendingSelection);
        }
        controller.pendingSelection = null;
    }
}
