/*
 * RequestCoroutine's kinds 0, 1, 3 to 8 and 11 to 14, split off RequestCoroutine.kt: copies of library
 * internals (kotlinx-coroutines, compose-animation, compose-foundation gestures, text selection and
 * pointer input, scroll capture, androidx-work): the real libraries are built. Not compiled.
 */

            0 -> {
                // coroutineScope returns only after every child launched inside the CoroutineBody
                // completes, and its result becomes this invocation's result.
                coroutineScope(CoroutineBody(receiver, owner, argument, extra, 0))
            }

            1 -> {
                val target = payload
                val model = owner as AnimatedValue
                // When payload already equals the target state, the body returns early, so neither
                // animateTo nor the listener runs.
                if (target == model.targetState.value) {
                    return Unit
                }
                // The spec and listener are read from MutableValue boxes at call time, so whatever
                // those boxes hold now is used.
                val spec = (argument as MutableValue).value as MotionSpec
                model.animateTo(target, spec)
                val listener = (extra as MutableValue).value as ((Any?) -> Any?)?
                if (listener != null) {
                    // The listener sees the model's value after animateTo has returned.
                    listener(model.currentValue())
                }
                Unit
            }

            3 -> {
                val handler = payload as ScrollCaptureHandler
                val session = owner as ScrollCaptureSession
                val rect = argument as Rect
                // The Rect's four edges are copied into IntBounds for the capture, and the
                // captured bounds are turned back into an Android Rect before the consumer gets
                // them.
                val captured = handler.captureImage(
                    session,
                    IntBounds(rect.left, rect.top, rect.right, rect.bottom)
                )
                val cb = extra as Consumer<Rect>
                val c = AppContextHolder.toAndroidRect(captured)
                cb.accept(c)
                Unit
            }

            4 -> {
                // The receiver and owner swap places compared with kind 0, and the scope's result
                // is dropped.
                coroutineScope(CoroutineBody(owner, receiver, argument, extra, 4))
                Unit
            }

            5 -> {
                val eventRef = argument as Ref.ObjectRef<Any?>
                val onDelta = receiver as (Any?) -> Any?
                // Forward deltas until the gesture stops or is cancelled
                while (true) {
                    // On entry eventRef already holds the first event, so that event is checked
                    // before any receive.
                    val event = eventRef.element
                    if (event is GestureStopped || event is GestureCancelled) {
                        break
                    }
                    // Events that are neither stop, cancel nor delta are skipped without calling
                    // onDelta.
                    val delta = event as? GestureDelta
                    if (delta != null) {
                        onDelta(delta)
                    }
                    val events = (extra as GestureInputNode).events
                    // receive suspends until the next event arrives, and that event is checked on
                    // the next pass.
                    eventRef.element = if (events != null) events.receive() as GestureEvent? else null
                }
                Unit
            }

            6 -> {
                val next = owner as RequestCoroutine
                // The receiver and extra are wrapped in a BoundAdapter, which the chained
                // RequestCoroutine in owner receives; that coroutine's result is dropped.
                val adapter = BoundAdapter(20)
                adapter.source = receiver
                adapter.mode = extra
                next.invoke(adapter)
                Unit
            }

            7 -> {
                val scope = receiver as CoroutineScope
                val handler = owner as GestureHandlerNode
                val velocity = PackedVelocity.scale(1.0f, (argument as GestureStopped).velocity)
                val axis = extra as Axis
                // A Vertical axis takes the y component; every other axis takes x.
                val amount = if (axis == Axis.Vertical) PackedVelocity.y(velocity) else PackedVelocity.x(velocity)
                handler.onGestureStopped(scope, amount)
                Unit
            }

            8 -> {
                val flow = argument as SharedValueFlow
                // Action ordinal 0 starts collecting owner into the flow, 1 does nothing, and 2
                // resets the flow's state to extra.
                when ((receiver as SharingAction).ordinal) {
                    0 -> (owner as ValueSource).collectInto(flow)
                    1 -> {}
                    2 -> {
                        val initial = extra as Float?
                        if (initial === NoValue.MARKER) {
                            throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                        }
                        flow.updateState(null, initial)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }

            11 -> {
                val selectionRef = argument as Ref.ObjectRef<*>
                val textRef = owner as Ref.ObjectRef<*>
                val idRef = extra as Ref.LongRef
                val controller = payload as SelectionController
                val registry = controller.registry
                val finder = controller.wordFinder
                val span = if (finder == null) {
                    null
                } else {
                    val text = textRef.element as CharSequence
                    val current = (selectionRef.element as TextSpan).packed
                    // Empty text or a collapsed selection skips the lookup, and the span stays
                    // null.
                    if (text.length != 0 && !TextSpan.isCollapsed(current)) {
                        // The word lookup runs on the finder's dispatcher, and its result is cast
                        // to a nullable TextSpan.
                        withContext(
                            finder.dispatcher,
                            WorkerBlock(finder, WordRequest(current, null, finder, text), 6)
                        ) as TextSpan?
                    } else {
                        null
                    }
                }
                if (span != null) {
                    val packed = span.packed
                    // When the found span equals the current selection, nothing is updated.
                    if (!TextSpan.sameAs(packed, selectionRef.element)) {
                        val selectable = registry.selectables.get(idRef.element) as SelectableText?
                        if (selectable != null && selectable.currentText() === textRef.element) {
                            val layout = selectable.layoutProvider() as TextLayout?
                            if (layout != null) {
                                // start offset in the high 32 bits, end offset in the low 32 bits
                                val start = (packed shr 32).toInt()
                                // For example, packed 0x0000000300000008 gives start 3 and end 8.
                                val end = (packed and 0xffffffffL).toInt()
                                val range = SelectionRange(
                                    SelectionAnchor(LayoutDirections.forOffset(layout, start), start, idRef.element),
                                    SelectionAnchor(LayoutDirections.forOffset(layout, end), end, idRef.element),
                                    false
                                )
                                // A new map holding only this selectable replaces every earlier
                                // subselection.
                                val subselections = LongKeyMap()
                                subselections.put(idRef.element, range)
                                registry.subselections.value = subselections
                                controller.onSelectionChange(range)
                                // dragOrigin is cleared only after the new range has been
                                // reported.
                                controller.dragOrigin = null
                            }
                        }
                    }
                }
                Unit
            }

            12 -> {
                val scope = receiver as CoroutineScope
                val area = owner as PointerArea
                // The PointerWatcher gets the receiver scope, so work it starts belongs to this
                // coroutine's scope.
                PointerInputs.runInScope(
                    area,
                    PointerWatcher(argument as PointerState, extra as ViewConfig, scope)
                )
                Unit
            }

            13 -> {
                val area = owner as PointerArea
                val scope = receiver as CoroutineScope
                // A new PressTracker is built on each invocation, so press state is not kept
                // between runs.
                val tracker = PressTracker(area)
                PointerInputs.runInScope(
                    area,
                    PressWatcher(scope, tracker, argument as PressCallback, extra as (Any?) -> Any?)
                )
                Unit
            }

            else -> {
                val entry = extra as Entry
                val entryOwner = argument as EntryOwner
                val session = owner as WorkSession
                val handle = (payload as Ref.ObjectRef<*>).element as TaskHandle?
                if (handle != null) {
                    // When a handle exists, its scope is replaced by a new scope on the session's
                    // scopeContext before the work starts.
                    handle.scope = CoroutineScope(session.scopeContext)
                }
                try {
                    val step = WorkStep(session)
                    // The handle for the caller's coroutine context is passed to the CoroutineBody
                    // as its parent.
                    val parent = ContextTools.handleFor(coroutineContext)
                    withContext(session.workContext, CoroutineBody(session, step, parent, 6))
                } finally {
                    // finally removes the entry whether the work completes, throws or is
                    // cancelled.
                    entryOwner.entries().remove(entry)
                }
                Unit
            }
