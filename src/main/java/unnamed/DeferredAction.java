/*
 * Runs one of twenty small deferred actions, chosen by the kind byte fixed at construction, using
 * up to three untyped arguments that the creator assigns before get() is called. Each branch casts
 * arg1, arg2 and arg3 to the types it needs, so a kind paired with arguments of other types fails
 * with ClassCastException. Most branches update UI state, launch a coroutine or show a message and
 * then return Unit, while a few return a computed value. Any throwable raised inside a branch,
 * checked ones included, leaves get() unchanged through rethrow.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.raldevex.seerrctrl.R;

import java.lang.invoke.VarHandle;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public final class DeferredAction implements Supplier {

    /**
     * Selects the branch in get(). Values 0 to 19 have their own case, and every other value runs
     * the default branch that detaches a listener.
     */
    public final byte kind;

    /**
     * These are arguments whose meaning and type depend on kind. They are public and mutable, so
     * all three must be assigned to match the kind before get() runs.
     */
    public Object arg1;
    public Object arg2;
    public Object arg3;

    public DeferredAction(byte b) {
        this.kind = b;
    }

    @Override
    public final Object get() {
        // Every branch with no result of its own returns this. Branches 4, 9, 12, 14 and 17 return
        // something else.
        Object obj = Unit.INSTANCE;
        try {
            switch (kind) {
                // Shows the formatted saved string together with a navigation lambda of kind 1 and
                // a lambda over the selection in arg3.
                case 0:
                    ((ColorScheme) arg1).show(
                            Composables.formatString(new Object[0], 0, (Context) AppContextHolder.appContext, R.string.saved),
                            new NavSuspendLambda((NavController) arg2, null, (byte) 1),
                            new SuspendLambdaWrapper((ItemSelection) arg3, null, (byte) 0));
                    return obj;
                // Follows the same pattern as case 0, but uses the slider-deleted string, a
                // navigation lambda of kind 2 and a lambda over the JSON object in arg3.
                case 1:
                    ((ColorScheme) arg1).show(
                            Composables.formatString(new Object[0], 0, (Context) AppContextHolder.appContext, R.string.slider_deleted),
                            new NavSuspendLambda((NavController) arg2, null, (byte) 2),
                            new JsonSuspendLambda((JSONObject) arg3, null, (byte) 0));
                    return obj;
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
                case 5:
                    StatusCode statusCode = (StatusCode) arg1;
                    MutableLiveState proxyListState = (MutableLiveState) arg2;
                    MutableLiveState proxyListErrorState = (MutableLiveState) arg3;
                    // The new status replaces the list state, and any earlier error is cleared.
                    proxyListState.setValue(statusCode);
                    proxyListErrorState.setValue(null);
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
                case 7:
                    DrawDelegate this_2 = (DrawDelegate) arg1;
                    String displayError = (String) arg2;
                    MutableLiveState isLoading = (MutableLiveState) arg3;
                    // The error is passed to the callback before loading is switched off.
                    this_2.invoke(displayError);
                    isLoading.setValue(Boolean.FALSE);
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
                case 11:
                    String currentAlbumName = (String) arg1;
                    Integer albumId = (Integer) arg2;
                    MutableLiveState isOpen = (MutableLiveState) arg3;
                    // The dialog carries a title, a message formatted with the album name, and a
                    // lambda over the album id. Storing it in the state makes it the current
                    // dialog value.
                    ConfirmDialogState rpaState = new ConfirmDialogState(Composables.formatString(new Object[0], 0, (Context) AppContextHolder.appContext, R.string.clear_data_2), Composables.formatString(new Object[]{currentAlbumName}, 1, (Context) AppContextHolder.appContext, R.string.all_of_seerr_s_data_for_requests), new SuspendLambdaWrapper(albumId, null, (byte) 2));
                    isOpen.setValue(rpaState);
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
                case 15:
                    CoroutineScope supervisorScope = (CoroutineScope) arg1;
                    String policyId = (String) arg2;
                    Context act = (Context) arg3;
                    // The policy id and context are handed to a launched lambda, and nothing is
                    // awaited here.
                    LaunchHelpers.launch(supervisorScope, null, null, new ContextActionLambda(policyId, act, null, (byte) 3), 3);
                    return obj;
                case 16:
                    ArrayList tagList = (ArrayList) arg1;
                    ArrayList countedTagIds = (ArrayList) arg2;
                    ItemSelection outCountedTagIds = (ItemSelection) arg3;
                    int tagState = tagList.size();
                    int clickable = countedTagIds.size();
                    // The selection is always cleared, and it is refilled with the counted ids
                    // only when the two list sizes differ. Example: 5 tags with 5 counted leaves
                    // it empty, while 5 tags with 3 counted leaves those 3 ids.
                    outCountedTagIds.clear();
                    if (tagState != clickable) {
                        outCountedTagIds.addAll(countedTagIds);
                    }
                    return obj;
                case 17:
                    // The status is always Settled here, and only the three maps come from the
                    // arguments.
                    SettleStatus status = SettleStatus.Settled;
                    DensityScope creationMaps = (DensityScope) arg1;
                    DrawDelegate removalMaps = (DrawDelegate) arg2;
                    DrawDelegate modificationMaps = (DrawDelegate) arg3;
                    return new SwipeUpdate(status, creationMaps, removalMaps, modificationMaps);
                case 18:
                    PinnedTrustManager this_6 = (PinnedTrustManager) arg1;
                    X509Certificate[] chain = (X509Certificate[]) arg2;
                    String authType = (String) arg3;
                    // The wrapped trust manager checks the chain. If it rejects the chain, its
                    // checked exception leaves get() unchanged through rethrow.
                    this_6.delegate.checkServerTrusted(chain, authType);
                    return obj;
                case 19:
                    String name = (String) arg1;
                    MutableLiveState vpnProfileName = (MutableLiveState) arg2;
                    MutableLiveState out = (MutableLiveState) arg3;
                    // The chosen name is stored first, and the second state is then set to false.
                    vpnProfileName.setValue(name);
                    out.setValue(Boolean.FALSE);
                    return obj;
                default:
                    View this_7 = (HostView) arg1;
                    AttachListener listener = (AttachListener) arg2;
                    Check subscription = (Check) arg3;
                    // The attach listener is removed from the view, and the subscription is
                    // removed from the view's biometric signal holder.
                    this_7.removeOnAttachStateChangeListener(listener);
                    BiometricSignalHolder.from(this_7).listeners.remove(subscription);
                    return obj;
            }
        } catch (Throwable th) {
            // Every throwable from a branch is passed on as it is, checked ones included, so
            // callers see the original exception type.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
