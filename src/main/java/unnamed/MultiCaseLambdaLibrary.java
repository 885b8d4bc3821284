/*
 * MultiCaseLambda's cases 0 to 2, 5 to 16, 18 to 23, 25 to 28 and its default, split off
 * MultiCaseLambda.java: copies of library internals (compose-runtime and lifecycle listener
 * bindings, compose-ui placement, layers and semantics, compose-foundation scrolling, text
 * selection and its toolbar (SelectionManager), layout's OffsetNode, navigation-compose's NavHost
 * (NavHostKt), material3's RangeSlider drag (SliderKt),
 * kotlinx-coroutines): the real libraries are built. Not compiled.
 */

            case 0: {
                ListenerBinding binding = (ListenerBinding) first;
                Object token = second;
                ExecutionScope scope = (ExecutionScope) arg;
                // The token is registered before the holder is built, so the returned holder
                // always refers to a live registration.
                binding.registry.register(token);
                TaskHolder holder = new TaskHolder((byte) 4);
                holder.binding = binding;
                holder.token = token;
                // Keeps the holder's field stores from being reordered after the store that
                // publishes the holder, so another thread that sees the holder also sees its
                // fields; every later storeStoreFence here has the same role.
                VarHandle.storeStoreFence();
                return holder;
            }
            case 1: {
                Registry registry = (Registry) first;
                Binding bind = (Binding) second;
                Map map = (Map) arg;
                return new ListenerBinding(registry, map, bind);
            }
            case 2: {
                List placeables = (List) first;
                ListSource source = (ListSource) second;
                LayoutPlacer placer = (LayoutPlacer) arg;
                // Pairs each placeable with an optional position supplier; a null list means
                // nothing is placed.
                ArrayList arrayList = ConstraintMerger.matchPlaceables(placeables, (Supplier) source.supplier);
                if (arrayList != null) {
                    int n = arrayList.size();
                    for (int i = 0; i < n; i++) {
                        KeyValuePair pair = (KeyValuePair) arrayList.get(i);
                        Placeable placeable = (Placeable) pair.key;
                        Supplier positionSupplier = (Supplier) pair.value;
                        // A child with no position supplier is placed at the packed value 0L.
                        LayoutPlacer.placeAtPosition(placer, placeable, positionSupplier != null ? ((TimeValue) positionSupplier.get()).value : 0L);
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                String text = (String) first;
                Supplier action = (Supplier) second;
                DrawContext drawContext = (DrawContext) arg;
                Style[] styles = Styles.properties;
                StyleKey scaleStyle = StyleKeys.SKEW_X;
                Style scale = Styles.properties[11];
                float scaleValue = 1.0F;
                scaleStyle.getClass();
                // The property is always set to 1.0 before the label and the click action are
                // attached.
                drawContext.set(scaleStyle, scaleValue);
                Styles.setLabel(drawContext, text);
                ActionLambda actionHandler = new ActionLambda((byte) 0);
                actionHandler.action = action;
                VarHandle.storeStoreFence();
                drawContext.set(Property.ACTION, new ActionCallback(null, actionHandler));
                return Unit.INSTANCE;
            }
            case 6: {
                ScrollState scrollState = (ScrollState) first;
                PlaybackRepository animSpec = (PlaybackRepository) second;
                MeasureScope scope = (MeasureScope) arg;
                float scrollOffset = scrollState.node.offset.floatValue();
                long size = scope.packedSize;
                // The low 32 bits of packedSize hold the float bits that are read as the content
                // height.
                float contentHeight = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
                
                // Any NaN input, or a zero height, which would make the division below
                // meaningless, leaves the scope untouched.
                if (!Float.isNaN(scrollOffset) && !Float.isNaN(contentHeight)) {
                    if (contentHeight != 0.0F) {
                        float animatedValue = ((Number) animSpec.value()).floatValue();
                        scope.setX(Offsets.offsetX(scope, animatedValue));
                        scope.setY(Offsets.offsetY(scope, animatedValue));
                        float progress = 0.5F;
                        // For example, an offset of -50 and a height of 200 give (−50 + 200) / 200
                        // = 0.75.
                        float alpha = (scrollOffset + contentHeight) / contentHeight;
                        scope.setAlpha(TextRangeFactory.lerp(progress, alpha));
                    }
                }
                return Unit.INSTANCE;
            }
            case 7:
                ((ChannelHandler) first).handle((ChannelState) second, arg);
                return Unit.INSTANCE;
            case 8: {
                GraphNode node = (GraphNode) first;
                GraphState graphState = ((NavigationState) second).graphState;
                GraphResult result2 = (GraphResult) arg;
                result2.getClass();
                Bounds bounds = result2.bounds;
                // The bounds are reset before the search, so they stay zeroed even on the failure
                // paths below.
                bounds.start = 0;
                bounds.end = 0;
                if (node instanceof RootNode) {
                    int nodeKind = GraphNode.NODE_KIND;
                    Iterator hierarchy = TextHelper.hierarchy(node).iterator();
                    GraphNode current;
                    GraphNode startNode;
                    // Walk up the hierarchy; when no ancestor matches, pick the last node of the graph
                    do {
                        if (!hierarchy.hasNext()) {
                            int rootKind = RootNode.ROOT_KIND;
                            RootNode rootNode = graphState.graph;
                            if (rootNode != null) {
                                Iterator iterator = IterableHelper.generate(rootNode, new ItemContentFactory((byte) 1)).iterator();
                                if (iterator.hasNext()) {
                                    Object last = iterator.next();
                                    while (iterator.hasNext()) {
                                        last = iterator.next();
                                    }
                                    GraphNode lastNode = (GraphNode) last;
                                    result2.startNode = lastNode.data.id;
                                    result2.found = true;
                                    break;
                                }
                                // A graph that exists but yields no nodes counts as a failure, and
                                // null is returned.
                                Check.fail("Sequence is empty.");
                                return result;
                            }
                            // Without a graph set first there is nothing to search, so an error is
                            // logged and null is returned.
                            Logger.error("You must call setGraph() before calling getGraph()");
                            return result;
                        }
                        current = (GraphNode) hierarchy.next();
                        startNode = graphState.startNode();
                    } while (!Checks.areEqual(current, startNode != null ? startNode.parent : null));
                }
                return Unit.INSTANCE;
            }
            case 9: {
                NavigationState navState3 = (NavigationState) first;
                LifecycleOwner lifecycle = (LifecycleOwner) second;
                ExecutionScope scope2 = (ExecutionScope) arg;
                navState3.getClass();
                lifecycle.getClass();
                GraphState graphState = navState3.graphState;
                Observer observer = graphState.lifecycleObserver;
                // The observer is moved only when the owner really changes, so it is never
                // registered twice with the same lifecycle.
                if (!lifecycle.equals(graphState.lifecycleOwner)) {
                    LifecycleOwner prevOwner = graphState.lifecycleOwner;
                    if (prevOwner != null) {
                        CoroutineScopeHolder prevScope = prevOwner.getLifecycle();
                        if (prevScope != null) {
                            // The observer is detached from the previous owner before being
                            // attached to the new one.
                            prevScope.removeObserver(observer);
                        }
                    }
                    graphState.lifecycleOwner = lifecycle;
                    lifecycle.getLifecycle().addObserver(observer);
                }
                return new DisposableResult((byte) 3);
            }
            case 10: {
                MutableStateString text2 = (MutableStateString) first;
                Helper cursor = (Helper) second;
                ExecutionScope scope3 = (ExecutionScope) arg;
                TaskHolder holder2 = new TaskHolder((byte) 6);
                holder2.binding = text2;
                holder2.token = cursor;
                VarHandle.storeStoreFence();
                return holder2;
            }
            case 11: {
                OffsetState offsetState = (OffsetState) first;
                Placeable placeable = (Placeable) second;
                LayoutPlacer placer2 = (LayoutPlacer) arg;
                boolean rtl = offsetState.rtlAware;
                float xOffset = offsetState.offsetX;
                if (rtl) {
                    // The vertical position is always 0; only the horizontal offset comes from the
                    // state.
                    LayoutPlacer.placeRelativeRtl(placer2, placeable, placer2.toPx(xOffset), placer2.toPx(0.0F));
                } else {
                    LayoutPlacer.placeAt(placer2, placeable, placer2.toPx(xOffset), placer2.toPx(0.0F));
                }
                return Unit.INSTANCE;
            }
            case 12: {
                OffsetPlacement placement = (OffsetPlacement) first;
                Placeable placeable2 = (Placeable) second;
                LayoutPlacer placer3 = (LayoutPlacer) arg;
                // The offset packs x into the high 32 bits and y into the low 32 bits:
                // 0x0000000A_00000014 gives x = 10 and y = 20.
                long offset = ((TimeValue) placement.offset.invoke(placer3)).value;
                boolean rtl2 = placement.relative;
                int x = (int) (offset >> 32);
                int y = (int) (offset & 0xFFFFFFFFL);
                if (rtl2) {
                    LayoutPlacer.placeRelativeRtlLayer(placer3, placeable2, x, y);
                } else {
                    LayoutPlacer.placeLayer(placer3, placeable2, x, y, null, 12);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                OffsetState2 offsetState2 = (OffsetState2) first;
                Placeable placeable3 = (Placeable) second;
                LayoutPlacer placer4 = (LayoutPlacer) arg;
                boolean rtl3 = offsetState2.rtl;
                float yOffset = offsetState2.startX;
                float y2 = offsetState2.startY;
                if (rtl3) {
                    LayoutPlacer.placeRelativeRtl(placer4, placeable3, placer4.toPx(yOffset), placer4.toPx(y2));
                } else {
                    LayoutPlacer.placeAt(placer4, placeable3, placer4.toPx(yOffset), placer4.toPx(y2));
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Lifecycle lifecycle2 = (Lifecycle) first;
                LifecycleCallback observer2 = (LifecycleCallback) second;
                ExecutionScope scope4 = (ExecutionScope) arg;
                // The callback is added before the holder is returned, and the holder keeps both
                // objects so they can be paired up later.
                lifecycle2.addCallback(observer2);
                TaskHolder holder3 = new TaskHolder((byte) 8);
                holder3.binding = lifecycle2;
                holder3.token = observer2;
                VarHandle.storeStoreFence();
                return holder3;
            }
            case 15: {
                Emitter emitter = (Emitter) first;
                Callback callback = (Callback) second;
                emitter.emit(arg);
                // The callback is optional; the emitter always receives the value first.
                if (callback != null) {
                    callback.onResult(arg);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Coordinator coordinator = (Coordinator) first;
                Throwable thrown = (Throwable) second;
                Throwable caught = (Throwable) arg;
                // The error combination and the shutdown transition run under the coordinator's
                // lock, so no other holder of that lock sees one without the other.
                synchronized (coordinator.lock) {
                    if (thrown != null) {
                        if (caught != null) {
                            // A cancellation is not attached as suppressed; any other secondary
                            // throwable is added to the primary one.
                            if (caught instanceof CancellationException) {
                                caught = null;
                            }
                            if (caught != null) {
                                AppContextHolder.addSuppressed(thrown, caught);
                            }
                        }
                    } else {
                        thrown = null;
                    }
                    // The stored error is null when there was no primary throwable, even if a
                    // secondary one arrived.
                    coordinator.error = thrown;
                    Dispatcher dispatcher = coordinator.dispatcher;
                    ShutdownState state = ShutdownState.ShutDown;
                    dispatcher.getClass();
                    dispatcher.transition(null, state);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                SlotState slotState = (SlotState) first;
                Source source2 = (Source) second;
                IntrinsicMeasurer measurer = (IntrinsicMeasurer) arg;
                SlotValue slotValue = new SlotValue();
                slotValue.source = source2;
                slotValue.measurer = measurer;
                VarHandle.storeStoreFence();
                // Builds a fresh SlotValue each time and sets it as the state's value.
                slotState.state.setValue(slotValue);
                return Unit.INSTANCE;
            }
            case 19: {
                LayoutStep layoutStep = (LayoutStep) first;
                Params params = (Params) second;
                Delta delta = (Delta) arg;
                // The sign of the delta is flipped when the delta is inverted.
                float direction = delta.inverted ? -1.0F : one;
                long packedDelta = delta.packed;
                // The packed delta is placed on one axis, chosen by orientation, before the scale
                // is applied.
                long scaled = FloatBitsKt.scale(direction, params.orientation == Orientation.Horizontal ? FloatBitsKt.pack(packedDelta, 0.0F, 1) : FloatBitsKt.pack(packedDelta, 0.0F, 2));
                layoutStep.apply(1, scaled);
                return Unit.INSTANCE;
            }
            case 20: {
                CoroutineScope scope5 = (CoroutineScope) first;
                Pager pager = (Pager) second;
                AnnotatedText textData = (AnnotatedText) arg;
                // UNDISPATCHED starts the scroll action in the current thread until its first
                // suspension.
                BuildersKt.launch(scope5, null, CoroutineStart.UNDISPATCHED, new ScrollAction(pager, textData, null, (byte) 7), 1);
                return Unit.INSTANCE;
            }
            case 21: {
                PlaybackController controller = (PlaybackController) first;
                CoroutineMarker callback2 = (CoroutineMarker) second;
                Selection selection = (Selection) arg;
                // The controller applies the selection before the captured callback sees it.
                controller.apply(selection);
                callback2.invoke(selection);
                return Unit.INSTANCE;
            }
            case 22: {
                Supplier cleanup = (Supplier) first;
                ClickCheck shouldClose = (ClickCheck) second;
                ResourceHandle handle = (ResourceHandle) arg;
                // The cleanup supplier always runs, even when the handle is then kept open.
                cleanup.get();
                // With no close check, the handle is always closed; otherwise the check's Boolean
                // decides.
                if (shouldClose != null ? ((Boolean) shouldClose.get()).booleanValue() : true) {
                    handle.close();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                PlaybackController textState = (PlaybackController) first;
                Context androidContext = (Context) second;
                ActionModeArgs menuArgs = (ActionModeArgs) arg;
                // Prepared again at the end, after the items are added, so the menu reflects the
                // new entries.
                menuArgs.prepare();
                Menu menu = menuArgs.menu;
                ActionType selectAll = ActionType.Cut;
                
                // Copy action
                boolean existsSelection = textState.hasSelection();
                ClickCheck copyResource = new ClickCheck((byte) 7);
                copyResource.controller = textState;
                VarHandle.storeStoreFence();
                Resources res = androidContext.getResources();
                MultiCaseLambda copyCallback = new MultiCaseLambda((byte) 22);
                copyCallback.first = copyResource;
                // With no close check, choosing copy always closes the handle after the copy
                // action runs.
                copyCallback.second = null;
                VarHandle.storeStoreFence();
                // The copy item is offered only while some text is selected.
                if (existsSelection) {
                    Object copyId = Checks.copyKey;
                    String copyTitle = res.getString(android.R.string.copy);
                    ActionItem copyItem = new ActionItem(copyId);
                    copyItem.title = copyTitle;
                    copyItem.icon = android.R.attr.actionModeCopyDrawable;
                    copyItem.callback = copyCallback;
                    VarHandle.storeStoreFence();
                    menu.add(copyItem);
                }
                
                // Select all action
                ActionType selectAllType = ActionType.Cut;
                SelectionLayout layout = textState.layout;
                // Gathers the selectable items for the current layout coordinates, used to test
                // whether everything is already selected.
                ArrayList items = layout.selectables(textState.layoutCoordinates());
                boolean allSelected = true;
                if (!items.isEmpty()) {
                    int size = items.size();
                    boolean check = true;
                    for (int i = 0; i < size; i++) {
                        SelectableItem selItem = (SelectableItem) items.get(i);
                        AnnotatedText annotated = selItem.annotated();
                        // Items with empty text are skipped, so they never stop select-all from
                        // counting as complete.
                        if (annotated.text.length() != 0) {
                            Selection posSel = (Selection) layout.selections().get(selItem.selectableId);
                            // An item is fully selected when its selection span equals its text
                            // length: text of length 5 with a span from 0 to 5 passes, and a span
                            // from 1 to 5 fails.
                            if (posSel == null || Math.abs(posSel.start.offset - posSel.end.offset) != annotated.text.length()) {
                                check = false;
                                break;
                            }
                        }
                    }
                    // An empty item list leaves this true, so no select-all entry is offered.
                    allSelected = check;
                }
                ClickCheck selectAllResource = new ClickCheck((byte) 8);
                selectAllResource.controller = textState;
                VarHandle.storeStoreFence();
                ClickCheck selectAllAction = new ClickCheck((byte) 9);
                selectAllAction.controller = textState;
                VarHandle.storeStoreFence();
                Resources selectAllRes = androidContext.getResources();
                MultiCaseLambda selectAllCallback = new MultiCaseLambda((byte) 22);
                selectAllCallback.first = selectAllAction;
                // Here the close decision comes from the select-all resource check rather than
                // being fixed.
                selectAllCallback.second = selectAllResource;
                VarHandle.storeStoreFence();
                // Select-all is offered only when at least one non-empty item is not fully
                // selected.
                if (!allSelected) {
                    Object selectAllId = Checks.selectAllKey;
                    String selectAllTitle = selectAllRes.getString(android.R.string.selectAll);
                    ActionItem selectAllItem = new ActionItem(selectAllId);
                    selectAllItem.title = selectAllTitle;
                    selectAllItem.icon = android.R.attr.actionModeSelectAllDrawable;
                    selectAllItem.callback = selectAllCallback;
                    VarHandle.storeStoreFence();
                    menu.add(selectAllItem);
                }
                menuArgs.prepare();
                return Unit.INSTANCE;
            }
            case 25: {
                CoroutineScope scope6 = (CoroutineScope) first;
                Supplier block = (Supplier) second;
                // The argument and the block are handed to the effect runner inside a new
                // coroutine on the captured scope.
                BuildersKt.launch(scope6, null, null, new EffectRunner(arg, block, null), 3);
                return Unit.INSTANCE;
            }
            case 26: {
                Placeable placeable4 = (Placeable) first;
                LayerSource layerSrc = (LayerSource) second;
                LayoutPlacer placer5 = (LayoutPlacer) arg;
                // The child is always placed at the origin and drawn through the layer source's
                // draw delegate.
                LayoutPlacer.placeLayer(placer5, placeable4, 0, 0, layerSrc.drawDelegate, 4);
                return Unit.INSTANCE;
            }
            case 27: {
                ScaleState scaleState = (ScaleState) first;
                Config accessor = (Config) second;
                long motion = PointerMath.positionChange((Pointer) arg, false);
                // The high 32 bits of the pointer's position change hold the horizontal movement.
                float ticks = Float.intBitsToFloat((int) (motion >> 32));
                boolean enabled = accessor.enabled;
                if (((Boolean) scaleState.reversed.getValue()).booleanValue()) {
                    // A reversed state flips the direction of the movement before the update.
                    ticks = -ticks;
                }
                scaleState.update(ticks, enabled);
                return Unit.INSTANCE;
            }
            case 28: {
                SuspendFunction2 observer2 = (SuspendFunction2) first;
                FactoryPair attr = (FactoryPair) second;
                ValueEvent event = (ValueEvent) arg;
                // The observer receives the event's current value along with a value built from
                // the event's target.
                observer2.invoke(event.current.getValue(), attr.valueFactory.create(event.target));
                return Unit.INSTANCE;
            }
            default: {
                ScaleHolder ref2 = (ScaleHolder) first;
                MutableLiveState accum = (MutableLiveState) second;
                PackedVector vec = (PackedVector) arg;
                float factor = ((Number) ref2.scale.getValue()).floatValue();
                long currentValue = vec.packed;
                // Each component is scaled by the factor: a vector (2, 3) with factor 1.5 gives
                // (3, 4.5).
                float x3 = Float.intBitsToFloat((int) (currentValue >> 32)) * factor;
                float y3 = Float.intBitsToFloat((int) (currentValue & 0xFFFFFFFFL)) * factor;
                
                long accumValue = ((PackedVector) accum.getValue()).packed;
                float accumX = Float.intBitsToFloat((int) (accumValue >> 32));
                float accumY = Float.intBitsToFloat((int) (accumValue & 0xFFFFFFFFL));
                
                // The accumulator is written only when a component differs, so an unchanged vector
                // leaves the state alone.
                if (accumX != x3 || accumY != y3) {
                    // Packs x into the high 32 bits and y into the low 32 bits, the same layout
                    // that is read above.
                    long raw = (long) Float.floatToRawIntBits(y3) & 0xFFFFFFFFL | ((long) Float.floatToRawIntBits(x3) << 32);
                    accum.setValue(PackedVector.of(raw));
                }
                return Unit.INSTANCE;
            }
