/*
 * SortComparator's kinds 0 to 4, 6, 7, 11, 14, 18, 19 and its default, split off SortComparator.java:
 * copies of library internals (compose-ui focus and layout node ordering, bounds, indexed and scored
 * items, menu items; kinds 18 and 19 coil's service-loader fetchers and decoders by priority): the real library is built. Not compiled.
 */

            case 0: {
                FocusNode modifierA = (FocusNode) focusNode;
                FocusNode modifierB = (FocusNode) focusNode2;
                // Placed nodes sort before unplaced ones; two unplaced nodes, or two sharing one
                // coordinator, compare equal.
                if (ComposeHelpersKt.isPlacedInLayout(modifierA) && ComposeHelpersKt.isPlacedInLayout(modifierB)) {
                    LayoutNodeRef coordinatorA = SeerrUi.requireNodeCoordinator(modifierA);
                    LayoutNodeRef coordinatorB = SeerrUi.requireNodeCoordinator(modifierB);
                    if (!Checks.areEqual(coordinatorA, coordinatorB)) {
                        // Ancestor chains are built root first
                        Object[] ancestorsA = new LayoutNodeRef[16];
                        int depthA = 0;
                        // Each ancestor is inserted at index 0 by shifting the chain right, so
                        // after the loop index 0 holds the outermost ancestor and depthA - 1 holds
                        // coordinatorA.
                        for (LayoutNodeRef ancestor = coordinatorA; ancestor != null; ancestor = ancestor.parent()) {
                            int needed = depthA + 1;
                            if (ancestorsA.length < needed) {
                                int length = ancestorsA.length;
                                // Capacity grows to the larger of the needed size and double the
                                // current length, so 16 becomes 32, then 64.
                                Object[] grown = new Object[Math.max(needed, length << 1)];
                                System.arraycopy(ancestorsA, 0, grown, 0, length);
                                ancestorsA = grown;
                            }
                            if (depthA != 0) {
                                System.arraycopy(ancestorsA, 0, ancestorsA, 1, depthA);
                            }
                            ancestorsA[0] = ancestor;
                            depthA++;
                        }
                        Object[] ancestorsB = new LayoutNodeRef[16];
                        int depthB = 0;
                        for (LayoutNodeRef ancestor = coordinatorB; ancestor != null; ancestor = ancestor.parent()) {
                            int needed = depthB + 1;
                            if (ancestorsB.length < needed) {
                                int length = ancestorsB.length;
                                Object[] grown = new Object[Math.max(needed, length << 1)];
                                System.arraycopy(ancestorsB, 0, grown, 0, length);
                                ancestorsB = grown;
                            }
                            if (depthB != 0) {
                                System.arraycopy(ancestorsB, 0, ancestorsB, 1, depthB);
                            }
                            ancestorsB[0] = ancestor;
                            depthB++;
                        }
                        // Walks both chains from the root up to the shorter chain's last index,
                        // and orders by the depth of the first pair that differs.
                        int minLength = Math.min(depthA - 1, depthB - 1);
                        if (minLength >= 0) {
                            int i = 0;
                            while (true) {
                                if (!Checks.areEqual(ancestorsA[i], ancestorsB[i])) {
                                    return Checks.compare(((LayoutNodeRef) ancestorsA[i]).depth(), ((LayoutNodeRef) ancestorsB[i]).depth());
                                }
                                if (i == minLength) {
                                    break;
                                }
                                i++;
                            }
                        }
                        // Reached when one chain is a prefix of the other and no differing pair
                        // exists; the two nodes are then reported equal.
                        Logger.error("Could not find a common ancestor between the two FocusModifiers.");
                    }
                } else {
                    if (ComposeHelpersKt.isPlacedInLayout(modifierA)) {
                        return -1;
                    }
                    if (ComposeHelpersKt.isPlacedInLayout(modifierB)) {
                        return 1;
                    }
                }
                return 0;
            }
            case 1: {
                // Sorts by left edge, then top, bottom and right, all ascending.
                CoordinatorNode a = (CoordinatorNode) focusNode;
                CoordinatorNode b = (CoordinatorNode) focusNode2;
                KeyboardBounds bounds = a.bounds();
                KeyboardBounds boundsB = b.bounds();
                int result = Float.compare(bounds.left, boundsB.left);
                if (result == 0) {
                    result = Float.compare(bounds.top, boundsB.top);
                    if (result == 0) {
                        result = Float.compare(bounds.bottom, boundsB.bottom);
                        if (result == 0) {
                            return Float.compare(bounds.right, boundsB.right);
                        }
                    }
                }
                return result;
            }
            case 2: {
                LayoutNodeRef nodeA = (LayoutNodeRef) focusNode;
                LayoutNodeRef nodeB = (LayoutNodeRef) focusNode2;
                // Higher zIndex comes first because the arguments are swapped; ties fall back to
                // ascending hashCode.
                int zCompare = Checks.compare(nodeB.zIndex, nodeA.zIndex);
                if (zCompare != 0) {
                    return zCompare;
                }
                return Checks.compare(nodeA.hashCode(), nodeB.hashCode());
            }
            case 3: {
                // Mirror of kind 1 for right-to-left order: right edge descending, then top and
                // bottom ascending, then left descending.
                CoordinatorNode a2 = (CoordinatorNode) focusNode;
                CoordinatorNode b2 = (CoordinatorNode) focusNode2;
                KeyboardBounds bounds2 = a2.bounds();
                KeyboardBounds boundsB2 = b2.bounds();
                int result2 = Float.compare(boundsB2.right, bounds2.right);
                if (result2 == 0) {
                    result2 = Float.compare(bounds2.top, boundsB2.top);
                    if (result2 == 0) {
                        result2 = Float.compare(bounds2.bottom, boundsB2.bottom);
                        if (result2 == 0) {
                            return Float.compare(boundsB2.left, bounds2.left);
                        }
                    }
                }
                return result2;
            }
            case 4: {
                ValuePair pairA = (ValuePair) focusNode;
                ValuePair pairB = (ValuePair) focusNode2;
                // Orders pairs by the top of their first bounds, then by its bottom.
                int first = Float.compare(((KeyboardBounds) pairA.first).top, ((KeyboardBounds) pairB.first).top);
                if (first == 0) {
                    return Float.compare(((KeyboardBounds) pairA.first).bottom, ((KeyboardBounds) pairB.first).bottom);
                }
                return first;
            }
            case 6: {
                IndexedItem dataA = (IndexedItem) focusNode;
                IndexedItem dataB = (IndexedItem) focusNode2;
                // Kinds 6 and 7 both sort ascending by index.
                return Integer.valueOf(dataA.index).compareTo(dataB.index);
            }
            case 7: {
                IndexedItem dataA2 = (IndexedItem) focusNode;
                IndexedItem dataB2 = (IndexedItem) focusNode2;
                return Integer.valueOf(dataA2.index).compareTo(dataB2.index);
            }
            case 11: {
                LayoutNodeRef nodeA2 = (LayoutNodeRef) focusNode;
                LayoutNodeRef nodeB2 = (LayoutNodeRef) focusNode2;
                // Same as kind 2 but with ascending zIndex.
                int zCompare2 = Checks.compare(nodeA2.zIndex, nodeB2.zIndex);
                if (zCompare2 != 0) {
                    return zCompare2;
                }
                return Checks.compare(nodeA2.hashCode(), nodeB2.hashCode());
            }
            case 14: {
                ProgressItem progressA = (ProgressItem) focusNode;
                ProgressItem progressB = (ProgressItem) focusNode2;
                // Ascending by each item's progress, read at the moment of comparison.
                return Float.valueOf(progressA.progressSource.getProgress()).compareTo(Float.valueOf(progressB.progressSource.getProgress()));
            }
            case 18: {
                ((Placeholder) focusNode2).getClass();
                Comparable comparable = 2;
                ((Placeholder) focusNode).getClass();
                return comparable.compareTo(comparable);
            }
            case 19:
                throw Composables.unsupported(focusNode2);
            default: {
                MenuListItem itemA2 = (MenuListItem) focusNode;
                MenuListItem itemB2 = (MenuListItem) focusNode2;
                // Every kind not handled above, including negative kinds, orders MenuListItem
                // entries by name.
                String nameA = itemA2.name;
                String nameB = itemB2.name;
                return SeerrUi.compareNullable(nameA, nameB);
            }
