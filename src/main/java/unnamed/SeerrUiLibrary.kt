/*
 * Copies of library internals (coroutines, OkHttp, Compose UI, foundation, material3, Coil) that
 * stood in SeerrUi.kt, moved here unchanged: the real libraries are built.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Build
import android.renderscript.RenderScript
import android.view.DragEvent
import android.view.KeyEvent
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.raldevex.seerrctrl.R
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Process-wide slot for a built ImageVector. It starts null and keeps whatever vector is stored in
 * it.
 */
@JvmField
var iconCache: ImageVector? = null

@JvmField
var secondaryIconCache: ImageVector? = null

/**
 * getCloseIcon fills this on its first call and returns it unchanged afterwards, so the close
 * vector is built at most once per cached value.
 */
@JvmField
var closeIcon: ImageVector? = null

/**
 * Forwards an unhandled coroutine exception to every registered handler and then to the
 * current thread's uncaught exception handler.
 */
fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
    // Every registered handler gets the exception in list order. A handler that fails does not
    // stop the loop: its failure is reported and the next handler still runs.
    for (handler in platformExceptionHandlers as List<CoroutineExceptionHandler>) {
        try {
            handler.handleException(context, exception)
        } catch (thrown: Throwable) {
            // If a handler rethrows the very exception it was given, that exception is passed on
            // unchanged. Any other failure is wrapped in a RuntimeException that carries the
            // original as a suppressed exception, so the report shows both.
            val final = if (exception === thrown) exception else RuntimeException(
                "Exception while trying to handle coroutine exception", thrown
            ).also { it.addSuppressed(exception) }
            val thread = Thread.currentThread()
            val uncaughtExceptionHandler = thread.uncaughtExceptionHandler
            // Errors thrown by the uncaught handler itself are swallowed, because this reporting
            // path must never throw back into the coroutine machinery.
            try {
                uncaughtExceptionHandler.uncaughtException(thread, final)
            } catch (_: Throwable) {
                // ignored
            }
        }
    }
    try {
        // Attaches the coroutine context as a suppressed diagnostic, so the final report shows
        // which coroutine failed. If the exception refuses suppression, the step is skipped.
        exception.addSuppressed(DiagnosticCoroutineContextException(context))
    } catch (_: Throwable) {
        // ignored
    }
    // Once every handler has run, the original exception always reaches the current thread's
    // uncaught handler as well, whether or not a handler already reported it.
    val thread = Thread.currentThread()
    val uncaughtExceptionHandler = thread.uncaughtExceptionHandler
    try {
        uncaughtExceptionHandler.uncaughtException(thread, exception)
    } catch (_: Throwable) {
        // ignored
    }
}

/**
 * Runs [action] with [cause]; a failure of the action keeps [cause] as a suppressed exception.
 */
suspend fun <T> FlowCollector<T>.callSuspending(
    action: suspend FlowCollector<T>.(Throwable?) -> Unit,
    cause: Throwable?
) {
    try {
        action(cause)
    } catch (e: Throwable) {
        // A throwable cannot suppress itself, so the cause is attached only when it is a different
        // object. For example, if the action rethrows cause X, X propagates as is; if it throws Y
        // while cause is X, Y propagates carrying X as suppressed.
        if (cause != null && cause !== e) {
            e.addSuppressed(cause)
        }
        throw e
    }
}

/**
 * Appends a [CallbackModifier] holding [callback] to this modifier.
 */
fun Modifier.withCallback(callback: Function1<*, *>): Modifier = this.then(
    CallbackModifier(callback)
)

/**
 * Parses the `Cache-Control` and `Pragma` headers into a [CacheControl].
 */
fun Headers.parseCacheControl(): CacheControl {
    var canUseHeaderValue = true
    var headerValue: String? = null
    var noCache = false
    var noStore = false
    // -1 marks a duration directive as absent. The parse below overwrites it only when that
    // directive appears.
    var maxAgeSeconds = -1
    var sMaxAgeSeconds = -1
    var isPrivate = false
    var isPublic = false
    var mustRevalidate = false
    var maxStaleSeconds = -1
    var minFreshSeconds = -1
    var onlyIfCached = false
    var noTransform = false
    var immutable = false

    for (i in 0 until size) {
        val label = name(i)
        val value = value(i)

        if (label.equals("Cache-Control", ignoreCase = true)) {
            // With a second Cache-Control, the first raw value no longer describes every
            // directive, so the raw text is given up. Its directives are still parsed.
            if (headerValue != null) {
                // Multiple cache-control headers means we cannot use the raw value.
                canUseHeaderValue = false
            } else {
                headerValue = value
            }
        } else if (label.equals("Pragma", ignoreCase = true)) {
            canUseHeaderValue = false
        } else {
            continue
        }

        var pos = 0
        // Parses one directive per pass. For 'max-age=60, private', the first pass reads directive
        // max-age with parameter 60 and stops on the comma. The second pass sees an empty
        // directive at the comma, which matches nothing. The third reads ' private', trimmed to
        // private.
        while (pos < value.length) {
            val tokenStart = pos
            var tokenEnd = tokenStart
            // A directive name ends at '=', ',' or ';', or at the end of the value.
            while (tokenEnd < value.length && !"=,;".contains(value[tokenEnd])) {
                tokenEnd++
            }

            val directive = value.substring(tokenStart, tokenEnd).trim()
            val parameter: String?

            if (tokenEnd == value.length || value[tokenEnd] == ',' || value[tokenEnd] == ';') {
                // No '=' follows, so the directive has no parameter. Stepping one past the
                // separator skips it; at the end of the string pos becomes length + 1, which also
                // ends the loop.
                pos = tokenEnd + 1 // Consume ',' or ';' (if necessary).
                parameter = null
            } else {
                // Consume '=' and the whitespace after it.
                var parameterStart = tokenEnd + 1
                // Skips spaces and tabs after '=', so 'max-age= 60' still yields the parameter 60.
                while (parameterStart < value.length &&
                    (value[parameterStart] == ' ' || value[parameterStart] == '\t')
                ) {
                    parameterStart++
                }
                // A quoted parameter runs to the next double quote and is taken without trimming.
                // pos lands just past the closing quote, so a following comma is read as an empty
                // directive on the next pass.
                if (parameterStart < value.length && value[parameterStart] == '"') {
                    // Quoted string.
                    parameterStart++
                    val closingQuote = value.indexOf('"', parameterStart).let { if (it == -1) value.length else it }
                    parameter = value.substring(parameterStart, closingQuote)
                    pos = closingQuote + 1
                } else {
                    // Unquoted string.
                    pos = parameterStart
                    // An unquoted parameter ends at ',' or ';' and is then trimmed. pos stops on
                    // the separator, which the next pass reads as an empty directive and skips.
                    while (pos < value.length && !",;".contains(value[pos])) {
                        pos++
                    }
                    parameter = value.substring(parameterStart, pos).trim()
                }
            }

            when {
                "no-cache".equals(directive, ignoreCase = true) -> {
                    // Directive names match case-insensitively. Anything not listed here falls
                    // through the when without effect, including the empty directives produced at
                    // separators.
                    noCache = true
                }

                "no-store".equals(directive, ignoreCase = true) -> {
                    noStore = true
                }

                "max-age".equals(directive, ignoreCase = true) -> {
                    // The parameter is null for a bare directive. The second argument is the
                    // fallback handed to toNonNegativeInt, here -1, the same marker used for an
                    // absent directive.
                    maxAgeSeconds = parameter.toNonNegativeInt(-1)
                }

                "s-maxage".equals(directive, ignoreCase = true) -> {
                    sMaxAgeSeconds = parameter.toNonNegativeInt(-1)
                }

                "private".equals(directive, ignoreCase = true) -> {
                    isPrivate = true
                }

                "public".equals(directive, ignoreCase = true) -> {
                    isPublic = true
                }

                "must-revalidate".equals(directive, ignoreCase = true) -> {
                    mustRevalidate = true
                }

                "max-stale".equals(directive, ignoreCase = true) -> {
                    // Unlike the other durations, max-stale passes Int.MAX_VALUE rather than -1 as
                    // the fallback.
                    maxStaleSeconds = parameter.toNonNegativeInt(Int.MAX_VALUE)
                }

                "min-fresh".equals(directive, ignoreCase = true) -> {
                    minFreshSeconds = parameter.toNonNegativeInt(-1)
                }

                "only-if-cached".equals(directive, ignoreCase = true) -> {
                    onlyIfCached = true
                }

                "no-transform".equals(directive, ignoreCase = true) -> {
                    noTransform = true
                }

                "immutable".equals(directive, ignoreCase = true) -> {
                    immutable = true
                }
            }
        }
    }

    // Drops the raw text when it cannot stand for the whole set of parsed directives.
    if (!canUseHeaderValue) {
        headerValue = null
    }

    return CacheControl(
        noCache = noCache,
        noStore = noStore,
        maxAgeSeconds = maxAgeSeconds,
        sMaxAgeSeconds = sMaxAgeSeconds,
        isPrivate = isPrivate,
        isPublic = isPublic,
        mustRevalidate = mustRevalidate,
        maxStaleSeconds = maxStaleSeconds,
        minFreshSeconds = minFreshSeconds,
        onlyIfCached = onlyIfCached,
        noTransform = noTransform,
        immutable = immutable,
        headerValue = headerValue
    )
}

/**
 * Remembers a [ViewState] bound to the current [android.view.View].
 */
@Composable
fun rememberViewState(onDispose: () -> Unit): ViewState {
    val view = LocalView.current
    // The view is the key, so a new state is created whenever the hosting view changes.
    val viewState = remember(view) {
        ViewState(view, null, onDispose)
    }
    // Observing starts when the state enters composition. It stops when the state leaves, or when
    // the hosting view changes and a new state replaces it, because the effect is keyed on the
    // state object.
    DisposableEffect(viewState) {
        viewState.startObserving()
        onDispose {
            viewState.stopObserving()
        }
    }
    return viewState
}

/**
 * Removes and returns the last node of the stack, or `null` when the stack is missing or empty.
 */
fun NodeStack<ModifierNode>?.lastNodeOrNull(): ModifierNode? {
    if (this != null) {
        val size = size
        if (size != 0) {
            // Removes from the end. collectCoordinators pushes children last-first, so this pops
            // them in their original order.
            return removeAt(size - 1)
        }
    }
    return null
}

/**
 * Asks the platform autofill manager to show autofill for this node's layout node.
 */
fun DelegatableNode.forceAutoFill() {
    val layoutNode = requireNodeCoordinator()
    // Deactivated nodes, and owners without an autofill manager, are skipped without any request.
    if (!layoutNode.isDeactivated) {
        val manager = requireOwnerOf(layoutNode).autofillManager
        if (manager != null) {
            val rect = manager.bounds
            val tree = manager.tree
            // Looks the node up by semantics id. Nodes missing from the map, or whose layoutId is
            // -4, get no request.
            val node = tree.map.get(layoutNode.semanticsId)
            if (node != null && node.layoutId != -4) {
                // The cache stores each node's bounds as two packed longs at index and index + 1.
                // The first holds left in its high 32 bits and top in its low 32 bits; the second
                // holds right and bottom. For example, start = (10 shl 32) or 20 and end = (110
                // shl 32) or 60 give the rect 10, 20, 110, 60.
                val data = tree.cache.values as LongArray
                val index = tree.indexOf(node)
                val start = data[index]
                val end = data[index + 1]
                rect.set((start shr 32).toInt(), start.toInt(), (end shr 32).toInt(), end.toInt())
                // The rect object belongs to the manager and is overwritten on each call. It is
                // then sent with the manager's key and the node's semantics id.
                manager.platform.autofillManager().requestAutofill(manager.key, layoutNode.semanticsId, rect)
            }
        }
    }
}

/**
 * Returns the coordinator of this node, or the wrapped one when this node is the coordinator's
 * tail and [type] includes it.
 */
fun DelegatableNode.coordinatesFor(type: Int): LayoutInfo {
    // Requires an attached node: the !! throws a NullPointerException when there is no
    // coordinator, which is why requireLayoutCoordinates checks attachment first.
    val coordinator = (this as ModifierNode).node.coordinator!!
    if (coordinator.tail === this && includeSelfInTraversal(type)) {
        return coordinator.wrapped!!
    }
    return coordinator
}

/**
 * Returns the layout coordinates of this node, reporting when the node or its coordinates are
 * not attached.
 */
fun DelegatableNode.requireLayoutCoordinates(): LayoutInfo {
    // The attachment check must come before coordinatesFor, which would otherwise fail with a
    // NullPointerException instead of this message.
    if (!(this as ModifierNode).node.isAttached) {
        throwIllegalStateException("Cannot get LayoutCoordinates, Modifier.Node is not attached.")
    }
    val coordinates = coordinatesFor(2)
    if (!coordinates.tail.isAttached) {
        throwIllegalStateException("LayoutCoordinates is not attached.")
    }
    return coordinates
}

/**
 * Retrieves the layout node of the given modifier node's coordinator.
 */
fun DelegatableNode.requireNodeCoordinator(): LayoutNodeRef {
    val coordinator = (this as ModifierNode).node.coordinator
        ?: throw illegalStateError("Cannot obtain node coordinator. Is the Modifier.Node attached?")
    return coordinator.layoutNode
}

/**
 * Retrieves the owner of the layout node associated with the given modifier node.
 */
fun DelegatableNode.requireOwner(): Owner {
    return requireNodeCoordinator().owner ?: throw illegalStateError("This node does not have an owner.")
}

/**
 * Applies the requested transformations to the decoded image, converting it to a bitmap first
 * when needed.
 */
suspend fun loadImageBitmap(
    result: ImageResult,
    options: DecodeOptions,
    request: ImageRequestOptions,
    logger: ImageLogger?
): ImageResult {
    // The transformations list comes from the decode options. An empty list returns the input
    // untouched, with no bitmap conversion at all.
    val transformations = options.getExtra(transformationsKey) as List<BitmapTransformation>
    if (transformations.isEmpty()) {
        return result
    }
    val image = result.image
    val isBitmapImage = image is BitmapPainterSource
    // A non-bitmap image is converted only when the options allow it. Otherwise the input is
    // returned as is, even though transformations were requested.
    if (!isBitmapImage && !(options.getExtra(allowConversionKey) as Boolean)) {
        return result
    }
    var bitmap: Bitmap
    if (isBitmapImage) {
        bitmap = (image as BitmapPainterSource).bitmap
        // A bitmap that reports no config is checked as ARGB_8888. Bitmaps whose config is in
        // validTransformationConfigs go straight to the transformations; others are redrawn
        // through convertToBitmap.
        val config = bitmap.config ?: Bitmap.Config.ARGB_8888
        if (config !in validTransformationConfigs) {
            // Conversion uses the request's bitmap config, target size and scale. The last
            // argument tells it whether the size precision is INEXACT.
            bitmap = convertToBitmap(
                image.asDrawable(request.context.resources),
                request.getExtra(bitmapConfigKey) as Bitmap.Config,
                request.size,
                request.scale,
                request.precision == SizePrecision.INEXACT
            )
        }
    } else {
        bitmap = convertToBitmap(
            image.asDrawable(request.context.resources),
            request.getExtra(bitmapConfigKey) as Bitmap.Config,
            request.size,
            request.scale,
            request.precision == SizePrecision.INEXACT
        )
    }
    // Transformations run in list order, each receiving the previous output and the request size.
    // ensureActive after each one throws CancellationException once the coroutine is cancelled, so
    // the remaining transformations are skipped.
    for (index in 0 until transformations.size) {
        bitmap = transformations[index].transform(bitmap, request.size)
        coroutineContext.ensureActive()
    }
    // The new result keeps the input's sampling flag, data source and disk cache key; only the
    // image is replaced.
    return ImageResult(bitmap.asImage(), result.isSampled, result.dataSource, result.diskCacheKey)
}

/**
 * Picks the blur renderer for this node: render effects on hardware canvases, RenderScript when
 * it can be created, and the software renderer otherwise.
 */
fun NodeView.configureHardwareRenderer(drawScope: DrawScope) {
    // Hardware acceleration is read from the native canvas of the current draw pass, so the choice
    // is made again on every call.
    val isHardwareAccelerated =
        drawScope.canvasDrawScope.drawContext.canvas.nativeCanvas.isHardwareAccelerated
    // Nodes that are not renderable skip straight to the software renderer at the end.
    if (isRenderable(this)) {
        var renderer: NodeRenderer? = this.renderer
        if (isHardwareAccelerated) {
            // An existing HardwareRenderer is kept. updateRenderer is still called with it,
            // exactly as with a new one.
            if (renderer !is HardwareRenderer) {
                renderer = HardwareRenderer(this)
            }
            updateRenderer(renderer)
            return
        }
        // An existing RenderScriptRenderer is kept. Otherwise a new one is attempted only while
        // RenderScriptRenderer.enabled is true; if not, renderer stays null and the software path
        // follows.
        if (renderer !is RenderScriptRenderer) {
            renderer = null
            if (RenderScriptRenderer.enabled) {
                val created = runCatching {
                    RenderScriptRenderer(
                        this,
                        RenderScript.create(currentValueOf(LocalContext)),
                        ScriptAllocations(),
                        currentValueOf(LocalGraphicsContext).createGraphicsLayer()
                    )
                }
                // A single failed creation clears the class-level enabled flag, so later calls on
                // any node go straight to the software renderer instead of trying RenderScript
                // again.
                if (created.exceptionOrNull() != null) {
                    RenderScriptRenderer.enabled = false
                }
                renderer = created.getOrNull()
            }
        }
        if (renderer != null) {
            updateRenderer(renderer)
            return
        }
    }
    // An existing SoftwareRenderer is left in place, so repeated draws do not rebuild it.
    if (this.renderer !is SoftwareRenderer) {
        updateRenderer(SoftwareRenderer(this))
    }
}

/**
 * Starts [block] in the caller's frame with [context]'s thread context installed, restoring the
 * previous thread context once the block completes.
 */
suspend fun <T, V> withCallbackScope(
    context: CoroutineContext,
    value: V,
    countOrElement: Any?,
    block: suspend (V) -> T
): T {
    // The previous thread context is captured before the block starts and restored in finally, so
    // it is put back whether the block returns normally or throws.
    val oldState = updateThreadContext(context, countOrElement)
    try {
        // The block starts without dispatch, on the current call stack. StackFrameContinuation
        // wraps the caller's continuation together with context.
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            block.startCoroutineUninterceptedOrReturn(value, StackFrameContinuation(continuation, context))
        }
    } finally {
        restoreThreadContext(context, oldState)
    }
}

@Composable
fun DropdownMenu(
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    modifier: Modifier,
    content: @Composable DropdownMenuBoxScope.() -> Unit
) {
    val configuration = LocalConfiguration.current
    val view = LocalView.current
    // Recomputed when the configuration or the hosting view changes, for example after rotation.
    val windowBounds = remember(configuration, view) { WindowBoundsCalculator(view) }
    val density = LocalDensity.current
    // 48dp converted to whole pixels; at density 2.5 this is 120 px. It is passed as the margin to
    // both the anchor and the max-height calculations.
    val verticalMargin = with(density) { 48.dp.roundToPx() }
    // The anchor's coordinates are written from onGloballyPositioned and read again whenever the
    // max height is recomputed.
    val anchorCoordinates = remember { mutableStateOf<LayoutCoordinates?>(null) }
    val anchorWidth = remember { mutableIntStateOf(0) }
    val menuMaxHeight = remember { mutableIntStateOf(0) }
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val expandedDescription = stringResource(R.string.m3c_dropdown_menu_expanded)
    val collapsedDescription = stringResource(R.string.m3c_dropdown_menu_collapsed)
    val toggleDescription = stringResource(R.string.m3c_dropdown_menu_toggle)
    val anchorType = remember { mutableStateOf(MenuAnchorState()) }
    val hasFocus = remember { mutableStateOf(false) }
    // The scope is rebuilt when the expanded flag, the callback, the window bounds or the density
    // change, so menu content always sees current values. The state holders passed into it are
    // remembered separately and survive these rebuilds.
    val scope = remember(expanded, onExpandedChange, windowBounds, density) {
        DropdownMenuBoxScope(
            focusRequester,
            expanded,
            hasFocus,
            expandedDescription,
            collapsedDescription,
            toggleDescription,
            keyboardController,
            anchorType,
            onExpandedChange,
            anchorWidth,
            menuMaxHeight
        )
    }
    // Every layout pass of the anchor box refreshes the stored coordinates, the anchor width and
    // the available menu height.
    Box(
        modifier.onGloballyPositioned { coordinates ->
            updateMenuAnchor(coordinates, windowBounds, verticalMargin, anchorCoordinates, anchorWidth, menuMaxHeight)
        }
    ) {
        scope.content()
    }
    // While expanded, a change in window bounds recomputes the max height from the last stored
    // anchor coordinates.
    if (expanded) {
        WindowBoundsEffect {
            updateMenuMaxHeight(windowBounds, verticalMargin, anchorCoordinates, menuMaxHeight)
        }
    }
    // Runs after each successful composition; while expanded it requests focus on the requester
    // that the scope also holds.
    SideEffect {
        if (expanded) focusRequester.requestFocus()
    }
    // Back closes the menu only while it is expanded. When collapsed, the handler is disabled and
    // back presses pass through.
    BackHandler(expanded) {
        onExpandedChange(false)
    }
}
@Composable
fun ScreenWrapper(modifier: Modifier, content: @Composable () -> Unit) {
    HeaderSection(modifier, content)
}

@Composable
fun HeaderSection(modifier: Modifier, content: @Composable () -> Unit) {
    // referentialEqualityPolicy makes any assignment of a different object count as a change, even
    // when it equals the old value.
    val state = remember { mutableStateOf<Any?>(null, referentialEqualityPolicy()) }
    // The callback given to the view state resets the held value to null.
    val viewState = rememberViewState { state.value = null }
    CompositionLocalProvider(LocalViewState provides viewState) {
        ViewStateContent(modifier, state, content)
    }
}

/**
 * Pushes the first node of every child layout node onto [stack], last child first.
 */
fun collectCoordinators(stack: NodeStack<ModifierNode>, node: ModifierNode) {
    val children = node.requireNodeCoordinator().children()
    // Walks from the last child to the first, so that popping from the end with lastNodeOrNull
    // visits children in their original order. An empty child list gives index -1, and the loop
    // body never runs.
    var index = children.size - 1
    val content = children.content
    if (index < content.size) {
        while (index >= 0) {
            stack.add((content[index] as LayoutNodeRef).nodes.head)
            index--
        }
    }
}

/**
 * Exposes the node's page up, down, left and right semantics actions to accessibility services,
 * each with its own label. Nothing is added for a disabled node or when the role's value is 8.
 */
fun addAccessibilityPageActions(info: AccessibilityNodeInfoCompat, node: SemanticsNode) {
    val config = node.unmergedConfig
    val props = config.props
    val role = config.props.get(SemanticsProperties.Role) as Role?
    if (isEnabled(node) && (role == null || role.value != 8)) {
        val pageUp = props.get(SemanticsActions.PageUp) as AccessibilityAction?
        if (pageUp != null) {
            info.addAction(
                AccessibilityNodeInfoCompat.AccessibilityActionCompat(android.R.id.accessibilityActionPageUp, pageUp.label)
            )
        }
        val pageDown = props.get(SemanticsActions.PageDown) as AccessibilityAction?
        if (pageDown != null) {
            info.addAction(
                AccessibilityNodeInfoCompat.AccessibilityActionCompat(android.R.id.accessibilityActionPageDown, pageDown.label)
            )
        }
        val pageLeft = props.get(SemanticsActions.PageLeft) as AccessibilityAction?
        if (pageLeft != null) {
            info.addAction(
                AccessibilityNodeInfoCompat.AccessibilityActionCompat(android.R.id.accessibilityActionPageLeft, pageLeft.label)
            )
        }
        val pageRight = props.get(SemanticsActions.PageRight) as AccessibilityAction?
        if (pageRight != null) {
            info.addAction(
                AccessibilityNodeInfoCompat.AccessibilityActionCompat(android.R.id.accessibilityActionPageRight, pageRight.label)
            )
        }
    }
}

/**
 * Returns true when no pointer of the current event is pressed.
 */
fun AwaitPointerScope.isExclusivelyFor(): Boolean {
    // An empty change list counts as idle and returns true.
    val changes = handler.currentEvent.changes
    var anyPressed = false
    for (index in 0 until changes.size) {
        if (changes[index].pressed) {
            anyPressed = true
            break
        }
    }
    return !anyPressed
}

/**
 * Animates size changes of this modifier's content, clipping it to its bounds.
 */
fun Modifier.fadeIn(): Modifier {
    // The spring uses stiffness 400 and settles once within 1 px in each dimension. Clipping comes
    // before the size animation, so content larger than the animated bounds is cut off.
    val spec = spring(stiffness = 400f, visibilityThreshold = IntSize(1, 1))
    return this.clipToBounds().then(FadeNodeElement(spec, Alignment.TopStart))
}

/**
 * Returns this node or the first of its delegates that is a [PointerInputNode].
 */
fun ModifierNode.pointerInputNodeOrNull(): PointerInputNode? {
    // Nodes whose kindSet lacks the bit tested by mask 2 return null immediately.
    if ((kindSet and 2) != 0) {
        if (this is PointerInputNode) {
            return this
        }
        if (this is DelegatingNode) {
            var node = delegate
            while (node != null) {
                if (node is PointerInputNode) {
                    return node
                }
                // Descends into a delegate only when that delegate also has the bit; otherwise the
                // walk follows child.
                node = if (node is DelegatingNode && (node.kindSet and 2) != 0) {
                    node.delegate
                } else {
                    node.child
                }
            }
        }
    }
    return null
}

/**
 * Suspends until no pointer is pressed any more.
 */
suspend fun AwaitPointerScope.awaitIdle(pass: PointerPass) {
    // Returns without waiting when nothing is pressed already.
    if (isExclusivelyFor()) return
    // Each new event on the given pass is checked, and the loop ends at the first event in which
    // every pointer is up.
    var event = awaitPointerEvent(pass)
    while (true) {
        val changes = event.changes
        var anyPressed = false
        for (index in 0 until changes.size) {
            if (changes[index].pressed) {
                anyPressed = true
                break
            }
        }
        if (!anyPressed) return
        event = awaitPointerEvent(pass)
    }
}

/**
 * Runs [block] on this queue and suspends until it has been processed.
 */
suspend fun EventQueue.runAndAwait(block: suspend CoroutineScope.() -> Unit) {
    // Captures the caller's coroutine context and hands it, together with the block, to the queue.
    val context = coroutineContext
    (this as EventQueueImpl).runOnQueue(QueuedBlock(context, block))
}

/**
 * Puts null before any value: two nulls give 0, (null, x) gives -1, (x, null) gives 1, and two
 * values use their natural order.
 */
fun compareNullable(a: Comparable<Any>?, b: Comparable<Any>?): Int = when {
    a == null -> if (b == null) 0 else -1
    b == null -> 1
    else -> a.compareTo(b)
}

/**
 * Creates constraints that keep the height bounds and shrink the width bounds so that both fit
 * into the packed representation.
 */
fun fitPrioritizingHeight(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
    // 262142 is the largest size kept. A height of 262143 or more is reported through
    // invalidConstraintSize.
    var widthLimit = 262142
    val coercedMinHeight = Math.min(minHeight, 262142)
    val coercedMaxHeight = if (maxHeight == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxHeight, 262142)
    // The width limit is chosen from maxHeight, or from minHeight when maxHeight is unbounded.
    val height = if (coercedMaxHeight == Int.MAX_VALUE) coercedMinHeight else coercedMaxHeight
    // For example, height 10000 caps width at 65534, 40000 caps it at 32766 and 100000 caps it at
    // 8190. Heights below 8191 leave width at 262142.
    if (height >= 8191) {
        if (height < 32767) {
            widthLimit = 65534
        } else if (height < 65535) {
            widthLimit = 32766
        } else {
            if (height >= 262143) {
                invalidConstraintSize(height)
                unreachable()
                return 0L
            }
            widthLimit = 8190
        }
    }
    // An unbounded maxWidth stays unbounded, while minWidth is also cut to the limit.
    val coercedMaxWidth = if (maxWidth != Int.MAX_VALUE) Math.min(widthLimit, maxWidth) else Int.MAX_VALUE
    return createConstraints(Math.min(widthLimit, minWidth), coercedMaxWidth, coercedMinHeight, coercedMaxHeight)
}

/**
 * Creates constraints that keep the width bounds and shrink the height bounds so that both fit
 * into the packed representation.
 */
fun fitPrioritizingWidth(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
    // Mirrors fitPrioritizingHeight with the two axes swapped. For example, maxWidth 20000 caps
    // both height bounds at 65534, and maxWidth 5000 leaves them at up to 262142.
    var heightLimit = 262142
    val coercedMinWidth = Math.min(minWidth, 262142)
    val coercedMaxWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxWidth, 262142)
    val width = if (coercedMaxWidth == Int.MAX_VALUE) coercedMinWidth else coercedMaxWidth
    if (width >= 8191) {
        if (width < 32767) {
            heightLimit = 65534
        } else if (width < 65535) {
            heightLimit = 32766
        } else {
            if (width >= 262143) {
                invalidConstraintSize(width)
                unreachable()
                return 0L
            }
            heightLimit = 8190
        }
    }
    val coercedMaxHeight = if (maxHeight != Int.MAX_VALUE) Math.min(heightLimit, maxHeight) else Int.MAX_VALUE
    return createConstraints(coercedMinWidth, coercedMaxWidth, Math.min(heightLimit, minHeight), coercedMaxHeight)
}

/**
 * Returns the outlined "close" icon, building and caching it on first use.
 */
fun getCloseIcon(): ImageVector {
    // Returns the cached vector when one exists, skipping the builder.
    closeIcon?.let { return it }
    val builder = ImageVector.Builder(
        name = "Outlined.Close",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
        autoMirror = false
    )
    val fill = SolidColor(Color.Black)
    val path = PathBuilder()
    // Traces one closed X outline with 12 straight edges inside the 24 by 24 viewport. The arms
    // meet around the centre point (12, 12).
    path.moveTo(19.0f, 6.41f)
    path.lineTo(17.59f, 5.0f)
    path.lineTo(12.0f, 10.59f)
    path.lineTo(6.41f, 5.0f)
    path.lineTo(5.0f, 6.41f)
    path.lineTo(10.59f, 12.0f)
    path.lineTo(5.0f, 17.59f)
    path.lineTo(6.41f, 19.0f)
    path.lineTo(12.0f, 13.41f)
    path.lineTo(17.59f, 19.0f)
    path.lineTo(19.0f, 17.59f)
    path.lineTo(13.41f, 12.0f)
    path.lineTo(19.0f, 6.41f)
    path.close()
    builder.addPath(pathData = path.nodes, pathFillType = PathFillType.NonZero, fill = fill)
    return builder.build().also { closeIcon = it }
}

/**
 * Packs the drag position of this event into a single long (x in the high bits, y in the low
 * bits).
 */
fun DragAndDropEvent.packDragOffset(): Long {
    val event = dragEvent as DragEvent
    val rawX = event.x
    val rawY = event.y
    // The raw float bits of x fill the upper 32 bits and those of y the lower 32. Masking y with
    // 0xffffffff stops sign extension from overwriting x. For example, x = 1.0f (0x3F800000) and y
    // = 2.0f (0x40000000) give 0x3F80000040000000.
    return (rawX.toRawBits().toLong() shl 32) or (rawY.toRawBits().toLong() and 0xffffffffL)
}

