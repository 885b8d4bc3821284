/*
 * SwitchTask's kinds 0, 3 to 6, 8 to 14, 17 to 21, 24 to 28 and its default, split off SwitchTask.java:
 * copies of library internals (compose-ui accessibility, outlines, modifier nodes and text,
 * compose-runtime's slot table, compose-foundation lists and text fields, navigation, lifecycle,
 * coil) and kinds 19, 20, 26 and the default, not matched. Not compiled.
 */
            case 0:
                AccessibilityCallbacks callbacks = (AccessibilityCallbacks) this.first;
                AccessibilityManager accessibilityManager = (AccessibilityManager) this.second;
                // Throws NullPointerException if first is null, before any listener is removed.
                callbacks.getClass();
                // The state-change listener is always removed; the touch-exploration and services
                // listeners are removed only when the callbacks object holds them.
                accessibilityManager.removeAccessibilityStateChangeListener(callbacks);
                TouchExplorationCallback touchCallback = callbacks.touchExplorationCallback;
                if (touchCallback != null) {
                    accessibilityManager.removeTouchExplorationStateChangeListener(touchCallback);
                }
                ServicesStateCallback servicesCallback = callbacks.servicesStateCallback;
                if (servicesCallback != null) {
                    accessibilityManager.removeAccessibilityServicesStateChangeListener(servicesCallback);
                }
                return unit;
            case 3:
                // The key event goes to the profile source, and its result is returned unchanged.
                return ProfileSource.onKeyEvent((ProfileSource) this.first, (KeyEvent) this.second);
            case 4:
                DragState dragState = (DragState) this.first;
                ScrollSource focusViewBoundsHelper = (ScrollSource) this.second;
                LayoutInfo location = dragState.horizontal;
                LayoutInfo info = dragState.vertical;
                Float previousHorizontal = dragState.lastHorizontal;
                Float previousVertical = dragState.lastVertical;
                float offset = 0.0f;
                // An axis with no range, or with no stored previous value, counts as an offset of
                // 0. The first call therefore only records baselines. For example, if
                // lastHorizontal is 10 and the range now reads 25, offsetX is 15 and the refresh
                // below runs.
                float offsetX = (location == null || previousHorizontal == null) ? 0.0f : ((Number) location.value.run()).floatValue() - previousHorizontal.floatValue();
                if (info != null && previousVertical != null) {
                    offset = ((Number) info.value.run()).floatValue() - previousVertical.floatValue();
                }
                // All the work below is skipped when neither axis moved since the last call.
                if (!(offsetX == 0.0f && offset == 0.0f)) {
                    int virtualId = focusViewBoundsHelper.toVirtualId(dragState.nodeId);
                    AnchorNode anchorNode = (AnchorNode) focusViewBoundsHelper.nodes().get(focusViewBoundsHelper.primaryId);
                    if (anchorNode != null) {
                        // IllegalStateException from computing or setting the bounds is swallowed,
                        // so one node's failure does not stop the secondary update or the
                        // invalidate.
                        try {
                            SnapshotHolder nodeHolderSnapshot = focusViewBoundsHelper.primaryInfo;
                            if (nodeHolderSnapshot != null) {
                                nodeHolderSnapshot.info.setBoundsInScreen(focusViewBoundsHelper.boundsOf(anchorNode));
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }
                    AnchorNode anchorNode2 = (AnchorNode) focusViewBoundsHelper.nodes().get(focusViewBoundsHelper.secondaryId);
                    if (anchorNode2 != null) {
                        try {
                            SnapshotHolder nodeHolderSnapshot = focusViewBoundsHelper.secondaryInfo;
                            if (nodeHolderSnapshot != null) {
                                nodeHolderSnapshot.info.setBoundsInScreen(focusViewBoundsHelper.boundsOf(anchorNode2));
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }
                    // The view is invalidated after both bound updates, even if either node was
                    // absent.
                    focusViewBoundsHelper.view.invalidate();
                    AnchorNode anchorNode3 = (AnchorNode) focusViewBoundsHelper.nodes().get(virtualId);
                    if (anchorNode3 != null) {
                        NodeInfo nodeInfo = anchorNode3.node;
                        if (nodeInfo != null) {
                            LayoutNodeRef layoutNodeRef = nodeInfo.layoutNode;
                            if (layoutNodeRef != null) {
                                // Ranges are recorded and change is notified only when the
                                // scrolled node exists and has a layout node reference.
                                if (location != null) {
                                    focusViewBoundsHelper.horizontalRanges.put(virtualId, location);
                                }
                                if (info != null) {
                                    focusViewBoundsHelper.verticalRanges.put(virtualId, info);
                                }
                                focusViewBoundsHelper.notifyChanged(layoutNodeRef);
                            }
                        }
                    }
                }
                // Baselines are refreshed on every call, moved or not, so the next offset is
                // measured from the current values.
                if (location != null) {
                    dragState.lastHorizontal = (Float) location.value.run();
                }
                if (info != null) {
                    dragState.lastVertical = (Float) info.value.run();
                }
                return unit;
            case 5:
                ((MeasureState) this.first).value = ((Supplier) this.second).run();
                return unit;
            case 6:
                ((ValueReceiver) this.first).accept(this.second);
                return unit;
            case 8:
                ((SupplierHolder) this.first).supplier = (Supplier) this.second;
                return unit;
            case 9:
                MeasureNode measureNode = (MeasureNode) this.first;
                ComposeAction composeAction = (ComposeAction) this.second;
                // The outline is rebuilt from the node's shape, using the current draw size and
                // layout direction.
                measureNode.outline = measureNode.shape.createOutline(composeAction.drawContext.getSize(), composeAction.getLayoutDirection(), composeAction);
                return unit;
            case 10:
                TextFieldValue state = (TextFieldValue) this.first;
                MutableState mutableState = (MutableState) this.second;
                // The state is written only when the selection range or the composition differs
                // from the held value, so an identical one causes no state write.
                if (!RangeUtils.same(state.selection, ((TextFieldValue) mutableState.getValue()).selection) || !Checks.areEqual(state.composition, ((TextFieldValue) mutableState.getValue()).composition)) {
                    mutableState.setValue(state);
                }
                return unit;
            case 11:
                SelectionExporter exporter = (SelectionExporter) this.first;
                AnnotatedText fallback = (AnnotatedText) this.second;
                // A null exporter returns the fallback untouched. Otherwise its value is returned
                // when non-null, and the fallback when null.
                if (exporter != null) {
                    StateList transforms = exporter.transforms;
                    boolean empty = transforms.isEmpty();
                    AnnotatedText current = exporter.value;
                    if (!empty) {
                        // When there are transforms, a builder is seeded with the exporter's value
                        // as both initial and current. Each transform is applied in list order,
                        // and the builder's final current replaces exporter.value.
                        CellFormatterJs builder = new CellFormatterJs();
                        builder.initial = current;
                        builder.current = current;
                        // The fence publishes the builder's fields before the transforms see it.
                        VarHandle.storeStoreFence();
                        int size = transforms.size();
                        for (int i = 0; i < size; i++) {
                            ((DrawDelegate) transforms.get(i)).apply(builder);
                        }
                        current = builder.current;
                    }
                    exporter.value = current;
                    if (current != null) {
                        fallback = current;
                    }
                }
                return fallback;
            case 12:
                CoroutineScope eventFlow = (CoroutineScope) this.first;
                DateConverter historyUiState = (DateConverter) this.second;
                TokenRepository.launch(eventFlow, null, null, new RefreshAction(historyUiState, null, (byte) 0), 3);
                // The refresh is launched in the given scope, and the case reports true at once,
                // without waiting for it.
                return Boolean.TRUE;
            case 13:
                Supplier provider = (Supplier) this.first;
                PlacedNode placedNode = (PlacedNode) this.second;
                // A non-null result from the provider wins. Otherwise the rectangle spans the
                // node's size from the origin, but only while the node is attached; a detached
                // node gives null.
                if (provider != null) {
                    BoundsResult bounds = (BoundsResult) provider.run();
                    if (bounds != null) {
                        return bounds;
                    }
                }
                if (!placedNode.node().attached) {
                    placedNode = null;
                }
                if (placedNode != null) {
                    return TextRangeFactory.rect(0L, ComposeHelpers.toSize(placedNode.size));
                }
                return null;
            case 14:
                ItemController controller = (ItemController) this.first;
                ItemEvent event = (ItemEvent) this.second;
                controller.events.accept(event);
                return unit;
            case 17:
                SearchSource locationRequestHandler = (SearchSource) this.first;
                ClassKey request = (ClassKey) this.second;
                return AppContextHolder.build(new KeyValuePair(locationRequestHandler, request));
            case 18:
                // Serves ContextElement.handleError. The case finds where the target sits in the
                // composer's slot table and returns the path to that group followed by the
                // composer's trace, plus the composer's active flag. When the target is absent,
                // the list is empty.
                ContextElement betterComposerHandler = (ContextElement) this.first;
                Object target = this.second;
                ComposerState composer = betterComposerHandler.composer;
                SlotTable slotTable = composer.slotTable;
                SlotReader reader = slotTable.openReader();
                GroupLocation groupLocation = null;
                // Finds the group whose node, or one of whose slots, holds the target
                try {
                    int endGroup = slotTable.groupsSize;
                    search:
                    for (int startIndex = 0; startIndex < endGroup; startIndex++) {
                        if (reader.isNode(startIndex)) {
                            Object node = reader.node(startIndex);
                            SlotNode wrappedNode = node instanceof SlotNode ? (SlotNode) node : null;
                            // Matching is by identity, either on the object itself or on the value
                            // wrapped in a SlotNode. A node match records no slot index, and it
                            // stops the search before that group's slots are examined.
                            if (node == target || (wrappedNode != null ? wrappedNode.value : null) == target) {
                                groupLocation = new GroupLocation(startIndex, null);
                                break;
                            }
                        }
                        int[] groups = reader.groups;
                        int dataStart = SyncIdGenerator.dataIndex(groups, startIndex);
                        int next = startIndex + 1;
                        // Each group takes 5 ints in groups, and offset 4 of the next group marks
                        // where that group's data starts. The last group ends at slotsSize
                        // instead. For example, with dataStart 12 and the next group's entry at
                        // 17, five slots are checked.
                        int slotCount = (next < reader.groupsSize ? groups[next * 5 + 4] : reader.slotsSize) - dataStart;
                        for (int slotIndex = 0; slotIndex < slotCount; slotIndex++) {
                            Object slot = reader.slotAt(startIndex, slotIndex);
                            SlotNode wrappedSlot = slot instanceof SlotNode ? (SlotNode) slot : null;
                            if (slot == target || (wrappedSlot != null ? wrappedSlot.value : null) == target) {
                                groupLocation = new GroupLocation(startIndex, slotIndex);
                                break search;
                            }
                        }
                    }
                } finally {
                    // The reader is closed even if a lookup throws; a second reader is opened
                    // below for the path.
                    reader.close();
                }
                List list2 = EmptyList.INSTANCE;
                if (groupLocation != null) {
                    int index = groupLocation.index;
                    SlotReader pathReader = slotTable.openReader();
                    ArrayList path;
                    try {
                        path = Ints.collectPath(pathReader, index, groupLocation.arrayIndex);
                    } finally {
                        pathReader.close();
                    }
                    // The group path comes first, followed by the composer's current trace.
                    list2 = ListUtils.plus(path, composer.currentTrace());
                }
                return new ListResult(list2, betterComposerHandler.composer.active);
            case 19:
                ResolverContext mediaItemCollection = (ResolverContext) this.first;
                Supplier inputSupplier = (Supplier) this.second;
                // The request is produced by the supplier, resolved, converted and wrapped as a
                // success.
                return Success.of(Conversions.convert(mediaItemCollection.resolve((ResolveRequest) inputSupplier.run())));
            case 20:
                ImageTarget closableResource = (ImageTarget) this.first;
                ImageSink snapshotState = (ImageSink) this.second;
                closableResource.sinks.register(snapshotState);
                return unit;
            case 21:
                EntryHandler entryHandler = (EntryHandler) this.first;
                // The entry is handled with the flag false.
                entryHandler.handle((StackEntry) this.second, false);
                return unit;
            case 24:
                MeasureState focusRef = (MeasureState) this.first;
                focusRef.value = ((FocusNode2) this.second).currentValue();
                return unit;
            case 25:
                MeasureState contentRef = (MeasureState) this.first;
                // The content is resolved with ContentTypes.DEFAULT and stored in the state's
                // value.
                contentRef.value = ContentUtils.resolve((ContentSource) this.second, ContentTypes.DEFAULT);
                return unit;
            case 26:
                ModifierChain modifierChain = (ModifierChain) this.first;
                ModifierNode modifierNode = (ModifierNode) this.second;
                modifierChain.add(modifierNode);
                return unit;
            case 27:
                LayoutNodeRef layoutNode = (LayoutNodeRef) this.first;
                MeasureState measureWrapper = (MeasureState) this.second;
                ModifierNodeChain nodeChain = layoutNode.nodes;
                // Walks every node of kind 8, descending into delegating nodes
                if ((nodeChain.anchor.aggregateKindSet & 8) != 0) {
                    for (ModifierNode mod = nodeChain.head; mod != null; mod = mod.next) {
                        if ((mod.kindSet & 8) != 0) {
                            NodeStack delegates = null;
                            ModifierNode current = mod;
                            while (current != null) {
                                if (current instanceof MeasureModifier) {
                                    MeasureModifier modifier = (MeasureModifier) current;
                                    // A merging modifier replaces the wrapper's value with a fresh
                                    // FlagConfig marked merging. A clearing modifier marks
                                    // whatever FlagConfig the wrapper holds, and every modifier
                                    // then applies itself to that config.
                                    if (modifier.shouldMerge()) {
                                        FlagConfig flagState = new FlagConfig();
                                        measureWrapper.value = flagState;
                                        flagState.merging = true;
                                    }
                                    if (modifier.shouldClear()) {
                                        ((FlagConfig) measureWrapper.value).clearing = true;
                                    }
                                    modifier.applyTo((ConfigScope) measureWrapper.value);
                                } else if ((current.kindSet & 8) != 0 && current instanceof DelegatingModifier) {
                                    ModifierNode delegate = ((DelegatingModifier) current).delegate;
                                    int count = 0;
                                    while (delegate != null) {
                                        if ((delegate.kindSet & 8) != 0) {
                                            count++;
                                            // The first matching delegate stays in current. Once a
                                            // second appears, current and each further delegate
                                            // move onto the stack, so the stack is allocated only
                                            // for two or more.
                                            if (count == 1) {
                                                current = delegate;
                                            } else {
                                                if (delegates == null) delegates = new NodeStack(new ModifierNode[16]);
                                                if (current != null) {
                                                    delegates.add(current);
                                                    current = null;
                                                }
                                                delegates.add(delegate);
                                            }
                                        }
                                        delegate = delegate.nextDelegate;
                                    }
                                    // With exactly one matching delegate, the loop continues
                                    // straight into it without touching the stack.
                                    if (count == 1) continue;
                                }
                                // When no further node is returned here, the inner walk ends for
                                // this node.
                                current = NodeTraversal.pop(delegates);
                            }
                        }
                    }
                }
                return unit;
            case 28:
                ValueHolder holder = (ValueHolder) this.first;
                ListState listState = (ListState) this.second;
                ItemProvider itemProvider = (ItemProvider) holder.getValue();
                // The key map is built from the layout's current range value and the provider
                // taken from the holder.
                ItemKeyMap keyMap = new ItemKeyMap((FrameMergeScheduler) listState.layout.range.getValue(), itemProvider);
                ListItemProvider itemContent = new ListItemProvider();
                itemContent.state = listState;
                itemContent.provider = itemProvider;
                itemContent.keyMap = keyMap;
                // The fence publishes the three fields before the provider is returned.
                VarHandle.storeStoreFence();
                return itemContent;
            default:
                Registry registry = (Registry) this.first;
                Key registryKey = (Key) this.second;
                // The default branch covers every kind above 28, and it pairs the registry and key
                // with Defaults.EMPTY.
                invoke = new Entry(registry, Defaults.EMPTY, registryKey);
                break;
        }
        return invoke;
