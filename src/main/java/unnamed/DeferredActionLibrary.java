/*
 * DeferredAction's kinds 2, 3, 4, 6, 8, 9, 10, 12, 13, 14, 17 and its default, split off DeferredAction.java:
 * copies of library internals (compose-foundation ContentInViewNode 4 and 6, LazyListItemProviderKt 9;
 * compose-material3 BasicTooltipKt 3, SheetState 12; compose-runtime's composer 8; compose-ui rulers 10,
 * layer outline 13 and ViewCompositionStrategy's pooling-container disposal, the default; counters and
 * paging 2, 14, 17): the real libraries are built. Not compiled.
 */

                case 2:
                    PendingOperation pendingOperation = (PendingOperation) arg1;
                    RequestBuilder albumState = (RequestBuilder) arg2;
                    OperationToken operation = (OperationToken) arg3;
                    // The pending operation is completed before the counter is read, so the
                    // decrement below always follows completion on this thread.
                    pendingOperation.complete();
                    int operationType = operation.phase;
                    AtomicInteger atomicInteger = (AtomicInteger) albumState.counter;
                    int previous;
                    // Decrement only while the 4-bit phase field (bits 27-30) still matches.
                    do {
                        // compareAndSet retries only if another thread changed the counter between
                        // the read and the write. Example: with phase 3, a value of (3 << 27) + 5
                        // becomes (3 << 27) + 4, while a value whose bits 27 to 30 hold 2 is
                        // written back unchanged and the loop ends.
                        previous = atomicInteger.get();
                    } while (!atomicInteger.compareAndSet(previous, ((previous >>> 27) & 0xf) != operationType
                            ? previous
                            : previous - 1));
                    return obj;
                case 3:
                    InteractionLock appInteractionLock = (InteractionLock) arg1;
                    CoroutineScope coroutineScope = (CoroutineScope) arg2;
                    MutableLiveState appInteractionLockTimeoutState = (MutableLiveState) arg3;
                    // Nothing happens unless the lock is held. When it is, the timeout lambda is
                    // launched and the timeout state is reset to false.
                    if (appInteractionLock.isHeld()) {
                        LaunchHelpers.launch(coroutineScope, null, null, new LockTimeoutLambda(appInteractionLock, null, (byte) 0), 3);
                        appInteractionLockTimeoutState.setValue(Boolean.FALSE);
                    }
                    return obj;
                case 4:
                    BringIntoViewNode this_ = (BringIntoViewNode) arg1;
                    LayoutInfo localLayoutInfo = (LayoutInfo) arg2;
                    SwitchTask rect = (SwitchTask) arg3;
                    // If localRectOf returns null, this branch returns null instead of Unit.
                    BoundsResult localRect = BringIntoViewNode.localRectOf(this_, localLayoutInfo, rect);
                    if (localRect != null) {
                        ContentInViewNode contentNode = this_.contentNode;
                        // A viewport size equal to packed -1 means the parents are not placed yet,
                        // and the call then fails with IllegalStateException.
                        if (PackedSize.areEqual(contentNode.viewportSize, -1L)) {
                            Preconditions.throwIllegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                        }
                        // The destination is computed against the current container size with a
                        // zero offset. The result is the local rect moved by minus that
                        // destination, so a destination of (10, -4) moves it by (-10, 4).
                        long destination = contentNode.computeDestination(localRect, contentNode.containerSize(), 0L);
                        // Flipping the sign bits of both packed float components negates the offset.
                        obj = localRect.translate(destination ^ 0x8000000080000000L);
                        return obj;
                    }
                    obj = null;
                    return obj;
                case 6:
                    ContentInViewNode context = (ContentInViewNode) arg1;
                    ValueRef layoutNode = (ValueRef) arg2;
                    ScrollSpec childSemanticsVector = (ScrollSpec) arg3;
                    // Requests are taken from the end of the queue. Each one whose bounds are null
                    // or already in view is removed and its continuation resumed. The loop stops
                    // at the first request still out of view, leaving it and every request before
                    // it queued.
                    RequestQueue axesState = context.requests;
                    while (axesState.items.size != 0) {
                        NodeStack semanticsOf = axesState.items;
                        if (semanticsOf.size == 0) {
                            Check.throwNoSuchElement("MutableVector is empty.");
                            obj = null;
                            return obj;
                        }
                        BoundsResult bounds = (BoundsResult) ((BringIntoViewRequest) semanticsOf.content[semanticsOf.size - 1]).currentBounds.get();
                        if (bounds != null && !ContentInViewNode.isInView(context, bounds, 0L, 0L, 3)) {
                            break;
                        }
                        NodeStack pending = axesState.items;
                        BringIntoViewRequest occurredAlongParentBoundsProvider = (BringIntoViewRequest) pending.removeAt(pending.size - 1);
                        occurredAlongParentBoundsProvider.continuation.resume(Unit.INSTANCE);
                    }
                    // Focus tracking ends once the focused child's bounds are known and in view.
                    if (context.trackingFocusedChild) {
                        BoundsResult focusedBounds = (BoundsResult) context.focusedChildBounds.get();
                        if (focusedBounds != null && ContentInViewNode.isInView(context, focusedBounds, 0L, 0L, 3)) {
                            context.trackingFocusedChild = false;
                        }
                    }
                    // The scroll delta is handed back through the ValueRef in arg2, not through
                    // the return value, which stays Unit.
                    layoutNode.value = context.calculateScrollDelta(childSemanticsVector, 0L);
                    obj = Unit.INSTANCE;
                    return obj;
                case 8:
                    UiComposer this_3 = (UiComposer) arg1;
                    ComposeTags implicit = (ComposeTags) arg2;
                    SlotStore effect = (SlotStore) arg3;
                    // The change list scope, writer table and both node count fields are swapped
                    // for the given values. The nested finally blocks restore each of them,
                    // innermost first, however the inner block exits.
                    ChangeList interceptor = this_3.changeList;
                    ComposeTags owner = interceptor.scope;
                    try {
                        interceptor.scope = implicit;
                        SlotStore previousTable = this_3.writerTable;
                        int[] savedNodeCounts = this_3.nodeCounts;
                        Spec savedVirtualCounts = this_3.virtualNodeCounts;
                        this_3.nodeCounts = null;
                        this_3.virtualNodeCounts = null;
                        try {
                            this_3.writerTable = effect;
                            boolean savedSuppressed = interceptor.suppressed;
                            try {
                                interceptor.suppressed = false;
                                throw null;
                            } finally {
                                interceptor.suppressed = savedSuppressed;
                            }
                        } finally {
                            this_3.writerTable = previousTable;
                            this_3.nodeCounts = savedNodeCounts;
                            this_3.virtualNodeCounts = savedVirtualCounts;
                        }
                    } finally {
                        interceptor.scope = owner;
                    }
                case 9:
                    ComputedState shouldShowFabState = (ComputedState) arg1;
                    ScrollHost this_4 = (ScrollHost) arg2;
                    ColumnScope2 this_5 = (ColumnScope2) arg3;
                    // Both states are read once here, so the list content holds the values current
                    // at this call rather than the state objects.
                    ItemProvider appBarScrollState = (ItemProvider) shouldShowFabState.getValue();
                    ListState lazyListState = (ListState) this_4.stateHolder.listState.getValue();
                    ListItemBinding listState = new ListItemBinding(lazyListState, appBarScrollState);
                    ListContent m = new ListContent();
                    m.host = this_4;
                    m.provider = appBarScrollState;
                    m.scope = this_5;
                    m.binding = listState;
                    // The store-store fence makes the four field writes visible before the new
                    // object is returned to callers on other threads.
                    VarHandle.storeStoreFence();
                    return m;
                case 10:
                    SuspendFunction2 measurable = (SuspendFunction2) arg1;
                    FocusSearchState intrinsicMeasurable = (FocusSearchState) arg2;
                    RulerValue widthOrHeight = (RulerValue) arg3;
                    MeasureOwner intrinsicsMeasurable = (MeasureOwner) intrinsicMeasurable.owner;
                    ReadOnlySet key = intrinsicsMeasurable.delegates;
                    // The delegates map is created lazily on first use and kept on the owner, so
                    // later calls reuse it.
                    if (key == null) {
                        long[] emptyLongs = EmptyArrays.EMPTY_LONGS;
                        key = new ReadOnlySet();
                        intrinsicsMeasurable.delegates = key;
                    }
                    Object existing = key.get(widthOrHeight);
                    // At most one delegate exists per ruler key, and a later call with the same
                    // key gets the same delegate back.
                    if (existing == null) {
                        existing = new NodeDelegate(intrinsicsMeasurable);
                        key.put(widthOrHeight, existing);
                    }
                    NodeDelegate lookaheadDelegate = (NodeDelegate) existing;
                    // The delegate is marked inactive before the measurable is invoked with it.
                    lookaheadDelegate.active = false;
                    measurable.invoke(lookaheadDelegate, widthOrHeight);
                    return obj;
                case 12:
                    SheetState anchoredDraggableState = (SheetState) arg1;
                    CoroutineScope coroutineScope3 = (CoroutineScope) arg2;
                    SheetState startDrawerState = (SheetState) arg3;
                    // The expand lambda is launched only when the anchors include an Expanded
                    // position. Either way the branch returns true.
                    if (((Boolean) anchoredDraggableState.draggableState.anchors.hasAnchorFor(SheetValue.Expanded)).booleanValue()) {
                        LaunchHelpers.launch(coroutineScope3, null, null, new SheetLambda(startDrawerState, null, (byte) 6), 3);
                    }
                    return Boolean.TRUE;
                case 13:
                    DrawDelegate preMeasureContract = (DrawDelegate) arg1;
                    LayoutInfo request = (LayoutInfo) arg2;
                    BooleanRef wrapper = (BooleanRef) arg3;
                    // The graphics scope is shared through a static field, so the values read from
                    // it below are the ones the contract has just written.
                    GraphicsScope input = LayoutInfo.sharedScope;
                    preMeasureContract.invoke(input);
                    boolean shapeUnchanged = Checks.areEqual(request.shape, input.shape);
                    boolean clipChanged = request.clip != input.clip;
                    Lists outline = input.shape.createOutline(input.size, input.layoutDirection, input.density);
                    input.outline = outline;
                    boolean boundsUnchanged = Checks.areEqual(request.outlineBounds, outline != null ? outline.bounds() : null);
                    // The flag reports only whether the outline bounds changed, not whether shape
                    // or clip changed.
                    wrapper.element = !boundsUnchanged;
                    if (!shapeUnchanged || clipChanged || !boundsUnchanged) {
                        request.shape = input.shape;
                        request.clip = input.clip;
                        Lists currentOutline = input.outline;
                        BoundsResult other = BoundsResult.Zero;
                        BoundsResult rect2;
                        // Without an outline or outline bounds, both outlineBounds and clipBounds
                        // fall back to BoundsResult.Zero.
                        if (currentOutline == null || (rect2 = currentOutline.bounds()) == null) {
                            rect2 = other;
                        }
                        request.outlineBounds = rect2;
                        Lists tx2 = input.outline;
                        if (tx2 != null) {
                            BoundsResult added = tx2.bounds();
                            if (added != null) {
                                // Clip bounds come from RectUtils.roundOut of the outline bounds,
                                // not from the raw outline values.
                                RectValues rounded = RectUtils.roundOut(added);
                                other = new BoundsResult(rounded.left, rounded.top, rounded.right, rounded.bottom);
                            }
                        }
                        request.clipBounds = other;
                        // The layer is invalidated only after the first run, because attached is
                        // set just below. It is also invalidated only when clipping was toggled,
                        // or when clipping is on and the shape changed.
                        if (request.attached && (clipChanged || request.clip && !shapeUnchanged)) {
                            request.layoutNode.invalidateLayer();
                        }
                    }
                    request.attached = true;
                    return obj;
                case 14:
                    NodeResult lookupPayload = (NodeResult) arg1;
                    Collector defaultVisualTag = (Collector) arg2;
                    Frame2 dataSource = (Frame2) arg3;
                    if (lookupPayload != null) {
                        // When a payload is given, the collector first moves to it, with the
                        // payload's index converted to a step relative to the current offset.
                        defaultVisualTag.move(defaultVisualTag.indexOf(lookupPayload) - defaultVisualTag.offset);
                    }
                    List templateItems = PaddingHelper.collect(defaultVisualTag, null, defaultVisualTag.offset, null);
                    RowItem lastTemplate = (RowItem) ListOps.lastOrNull(templateItems);
                    Integer orderAnchorId;
                    if (lastTemplate != null) {
                        orderAnchorId = lastTemplate.anchorId;
                    } else {
                        orderAnchorId = null;
                    }
                    // More data is loaded after the last template's anchor id, or with null when
                    // there are no templates.
                    List dataItems = dataSource.loadAfter(orderAnchorId);
                    // With an anchor and a non-empty result, the first loaded item is replaced by
                    // a RowItem with the same key, a null second field and the anchor id. The
                    // remaining items stay as loaded.
                    if (orderAnchorId != null && !dataItems.isEmpty()) {
                        RowItem first = (RowItem) ListOps.first(dataItems);
                        List rest = ListOps.dropFirst(dataItems);
                        dataItems = ListOps.concat(AppContextHolder.listOf(new RowItem(first.key, null, orderAnchorId)), rest);
                    }
                    ArrayList resultList = ListOps.concat(templateItems, dataItems);
                    boolean hasMoreItems = dataSource.hasMore();
                    return new PageResult(resultList, hasMoreItems);
                case 17:
                    // The status is always Settled here, and only the three maps come from the
                    // arguments.
                    SettleStatus status = SettleStatus.Settled;
                    DensityScope creationMaps = (DensityScope) arg1;
                    DrawDelegate removalMaps = (DrawDelegate) arg2;
                    DrawDelegate modificationMaps = (DrawDelegate) arg3;
                    return new SwipeUpdate(status, creationMaps, removalMaps, modificationMaps);
                default:
                    View this_7 = (HostView) arg1;
                    AttachListener listener = (AttachListener) arg2;
                    Check subscription = (Check) arg3;
                    // The attach listener is removed from the view, and the subscription is
                    // removed from the view's biometric signal holder.
                    this_7.removeOnAttachStateChangeListener(listener);
                    BiometricSignalHolder.from(this_7).listeners.remove(subscription);
                    return obj;
