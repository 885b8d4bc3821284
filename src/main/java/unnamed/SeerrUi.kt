/*
 * Gathers the Compose screens for server setup, sign-in and backup restore, together with
 * lower-level helpers for coroutine errors, HTTP cache headers, image transformations, blur
 * renderers, modifier nodes, pointer input, accessibility and layout constraints. Setup starts in
 * SetupScreen and goes to submitServerUrl, then connectToServer and fetchServerSettings, then
 * ServerLoginOptions and the login forms, and ends in submitSetup. Along the way the same
 * MutableState holders (serverUrl, busy, error, settings, certPrompt, httpPrompt) are passed down,
 * so dialogs and steps read and write one shared set of values. The global api client carries the
 * probed address, pin and flags from fetchServerSettings, which resets it, to submitSetup, which
 * persists it. The top-level icon slots and composable lambda singletons are created once per
 * process and reused by every composition.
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
 * Composable lambdas created once when this file's class loads, so every composition that uses
 * them shares one instance and does not allocate a new lambda on each pass. The first argument is
 * the composition key and false marks the lambda as not tracked.
 */
@JvmField
val lambda1: ComposableLambda = composableLambdaInstance(-560364757, false, ContentLambdas(4))

@JvmField
val lambda2: ComposableLambda = composableLambdaInstance(46527127, false, ContentLambdas(5))

@JvmField
val lambda3: ComposableLambda = composableLambdaInstance(-596710086, false, ContentLambdas(10))

@JvmField
val lambda4: ComposableLambda = composableLambdaInstance(2028304052, false, ContentLambdas(18))

@JvmField
val lambda5: ComposableLambda = composableLambdaInstance(-76538027, false, ContentLambdas(26))

@JvmField
val lambda6: ComposableLambda = composableLambdaInstance(-1390686578, false, ContentLambdas(27))

@JvmField
val lambda7: ComposableLambda = composableLambdaInstance(2065234035, false, ContentLambdas(28))

@JvmField
val lambda8: ComposableLambda = composableLambdaInstance(290277544, false, ContentLambdas(29))

@JvmField
val lambda9: ComposableLambda = composableLambdaInstance(-205758342, false, IconLambdas(4))

@JvmField
val lambda10: ComposableLambda = composableLambdaInstance(-81949689, false, IconLambdas(5))

@JvmField
val lambda11: ComposableLambda = composableLambdaInstance(-1807612493, false, ContentLambdas(9))

@JvmField
val lambda12: ComposableLambda = composableLambdaInstance(1929776049, false, ContentLambdas(17))

@JvmField
val lambda13: ComposableLambda = composableLambdaInstance(-1965706183, false, ContentLambdas(22))

@JvmField
val lambda14: ComposableLambda = composableLambdaInstance(-1477659077, false, LabelLambdas(0))

@JvmField
val lambda15: ComposableLambda = composableLambdaInstance(-1180160596, false, LabelLambdas(1))

@JvmField
val lambda16: ComposableLambda = composableLambdaInstance(1896037674, false, LabelLambdas(2))

@JvmField
val lambda17: ComposableLambda = composableLambdaInstance(-1114041852, false, LabelLambdas(3))

@JvmField
val lambda18: ComposableLambda = composableLambdaInstance(-731914177, false, IconLambdas(6))

@JvmField
val lambda19: ComposableLambda = composableLambdaInstance(1484332018, false, LabelLambdas(4))

@JvmField
val lambda20: ComposableLambda = composableLambdaInstance(-1729992942, false, ItemLambdas(18))

@JvmField
val lambda21: ComposableLambda = composableLambdaInstance(-74252279, false, ItemLambdas(19))

@JvmField
val lambda22: ComposableLambda = composableLambdaInstance(125499693, false, ItemLambdas(20))

@JvmField
val lambda23: ComposableLambda = composableLambdaInstance(-846533774, false, ContentLambdas(6))

@JvmField
val lambda24: ComposableLambda = composableLambdaInstance(-2128706060, false, ContentLambdas(7))

@JvmField
val lambda25: ComposableLambda = composableLambdaInstance(2007274681, false, ItemLambdas(21))

@JvmField
val lambda26: ComposableLambda = composableLambdaInstance(-1286801173, false, ItemLambdas(22))

@JvmField
val lambda27: ComposableLambda = composableLambdaInstance(182505474, false, ItemLambdas(23))

@JvmField
val lambda28: ComposableLambda = composableLambdaInstance(-1076657313, false, ContentLambdas(8))

@JvmField
val lambda29: ComposableLambda = composableLambdaInstance(109050283, false, ItemLambdas(24))

@JvmField
val lambda30: ComposableLambda = composableLambdaInstance(-1202466490, false, ItemLambdas(25))

@JvmField
val lambda31: ComposableLambda = composableLambdaInstance(-1389952689, false, ItemLambdas(26))

@JvmField
val lambda32: ComposableLambda = composableLambdaInstance(1756421512, false, ContentLambdas(11))

@JvmField
val lambda33: ComposableLambda = composableLambdaInstance(35436111, false, ContentLambdas(12))

@JvmField
val lambda34: ComposableLambda = composableLambdaInstance(376636199, false, ContentLambdas(13))

@JvmField
val lambda35: ComposableLambda = composableLambdaInstance(637158825, false, ContentLambdas(14))

@JvmField
val lambda36: ComposableLambda = composableLambdaInstance(-1579702532, false, ContentLambdas(15))

@JvmField
val lambda37: ComposableLambda = composableLambdaInstance(945793150, false, ContentLambdas(16))

@JvmField
val lambda38: ComposableLambda = composableLambdaInstance(514468853, false, ItemLambdas(27))

@JvmField
val lambda39: ComposableLambda = composableLambdaInstance(1433970825, false, ItemLambdas(28))

@JvmField
val lambda40: ComposableLambda = composableLambdaInstance(609011493, false, ItemLambdas(29))

@JvmField
val lambda41: ComposableLambda = composableLambdaInstance(-1473539866, false, IconLambdas(0))

@JvmField
val lambda42: ComposableLambda = composableLambdaInstance(1367353977, false, ContentLambdas(19))

@JvmField
val lambda43: ComposableLambda = composableLambdaInstance(234790789, false, ContentLambdas(20))

@JvmField
val lambda44: ComposableLambda = composableLambdaInstance(-2097533231, false, IconLambdas(1))

@JvmField
val lambda45: ComposableLambda = composableLambdaInstance(679883618, false, ContentLambdas(21))

@JvmField
val lambda46: ComposableLambda = composableLambdaInstance(55317142, false, IconLambdas(2))

@JvmField
val lambda47: ComposableLambda = composableLambdaInstance(-726172673, false, IconLambdas(3))

@JvmField
val lambda48: ComposableLambda = composableLambdaInstance(2143387261, false, ContentLambdas(23))

@JvmField
val lambda49: ComposableLambda = composableLambdaInstance(-394653015, false, ContentLambdas(24))

@JvmField
val lambda50: ComposableLambda = composableLambdaInstance(-2119261337, false, ContentLambdas(25))

@JvmField
val lambda51: ComposableLambda = composableLambdaInstance(924995012, false, LabelLambdas(28))

@JvmField
val lambda52: ComposableLambda = composableLambdaInstance(232122377, false, RowLambdas(3))

@JvmField
val lambda53: ComposableLambda = composableLambdaInstance(-1056348602, false, SectionLambdas(1))

@JvmField
val lambda54: ComposableLambda = composableLambdaInstance(537096048, false, SectionLambdas(2))

@JvmField
val lambda55: ComposableLambda = composableLambdaInstance(1740403465, false, SectionLambdas(3))

@JvmField
val lambda56: ComposableLambda = composableLambdaInstance(-1520012174, false, SectionLambdas(4))

@JvmField
val lambda57: ComposableLambda = composableLambdaInstance(1821753489, false, SectionLambdas(5))

@JvmField
val lambda58: ComposableLambda = composableLambdaInstance(868551856, false, SectionLambdas(6))

@JvmField
val lambda59: ComposableLambda = composableLambdaInstance(-84649777, false, SectionLambdas(7))

@JvmField
val lambda60: ComposableLambda = composableLambdaInstance(-1037851410, false, SectionLambdas(8))

@JvmField
val lambda61: ComposableLambda = composableLambdaInstance(-1991053043, false, SectionLambdas(9))

@JvmField
val lambda62: ComposableLambda = composableLambdaInstance(1350712620, false, SectionLambdas(10))

@JvmField
val lambda63: ComposableLambda = composableLambdaInstance(397510987, false, SectionLambdas(11))

@JvmField
val lambda64: ComposableLambda = composableLambdaInstance(-555690646, false, SectionLambdas(12))

@JvmField
val lambda65: ComposableLambda = composableLambdaInstance(829178622, false, SectionLambdas(13))

@JvmField
val lambda66: ComposableLambda = composableLambdaInstance(-124023011, false, SectionLambdas(14))

@JvmField
val lambda67: ComposableLambda = composableLambdaInstance(-1077224644, false, SectionLambdas(15))

@JvmField
val lambda68: ComposableLambda = composableLambdaInstance(-2030426277, false, SectionLambdas(16))

@JvmField
val lambda69: ComposableLambda = composableLambdaInstance(358137753, false, SectionLambdas(17))

@JvmField
val lambda70: ComposableLambda = composableLambdaInstance(-595063880, false, SectionLambdas(0))

@JvmField
val lambda71: ComposableLambda = composableLambdaInstance(-571297198, false, FieldLambdas(28))

@JvmField
val lambda72: ComposableLambda = composableLambdaInstance(-1634106955, false, FieldLambdas(29))

@JvmField
val lambda73: ComposableLambda = composableLambdaInstance(-294375036, false, TextLambdas(0))

@JvmField
val lambda74: ComposableLambda = composableLambdaInstance(618151947, false, NodeLambdas(24))

@JvmField
val lambda75: ComposableLambda = composableLambdaInstance(1041581564, false, TextLambdas(1))

@JvmField
val lambda76: ComposableLambda = composableLambdaInstance(-1355888966, false, TextLambdas(2))

@JvmField
val lambda77: ComposableLambda = composableLambdaInstance(-869069898, false, NodeLambdas(25))

@JvmField
val lambda78: ComposableLambda = composableLambdaInstance(-2067805163, false, NodeLambdas(26))

@JvmField
val lambda79: ComposableLambda = composableLambdaInstance(1028426868, false, NodeLambdas(27))

/**
 * Single shared instances, created at load and reused wherever these callbacks, factories,
 * selectors, comparators and the buffer are needed, so none are allocated per use.
 */
@JvmField
val sharedAction = SharedCallbacks(3)

@JvmField
val sharedFactory = SharedFactories(5)

@JvmField
val sharedSelector = SharedSelectors(28)

@JvmField
val sharedComparator = SharedComparators(2)

@JvmField
val sharedBuffer = SizedBuffer(1022)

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
 * Only play, pause and play/pause count. Stop, next, previous and every other key return false.
 */
fun isMediaKeyEvent(event: KeyEvent): Boolean {
    val key = event.key
    return key == Key.MediaPlay || key == Key.MediaPause || key == Key.MediaPlayPause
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
                    val closingQuote = value.indexOf('"', parameterStart)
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
fun BackupSection() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val messageHost = LocalMessageHost.current
    // Holds the preview read from a chosen backup file. The restore dialog below is shown while
    // this is non-null, and dismissing or cancelling sets it back to null.
    val pendingImport = remember { mutableStateOf<BackupPreview?>(null) }
    // Export hands the launcher's result to exportBackup with the scope, context and message host.
    // Nothing is written until the user picks a target document.
    val exportLauncher = rememberLauncherForActivityResult(BackupDocumentContract(0)) { result ->
        exportBackup(scope, context, messageHost, result)
    }
    // Import only reads the chosen file into pendingImport as a preview. The settings are applied
    // later, from the dialog's confirm button.
    val importLauncher = rememberLauncherForActivityResult(BackupDocumentContract(1)) { result ->
        readBackupPreview(scope, context, pendingImport, messageHost, result)
    }
    SettingsGroup(stringResource(R.string.backup_title), null) {
        BackupActions(exportLauncher, importLauncher)
    }
    Text(
        stringResource(R.string.backup_footer),
        Modifier.padding(horizontal = 20.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodySmall
    )
    val preview = pendingImport.value
    if (preview != null) {
        val on = stringResource(R.string.backup_on)
        val off = stringResource(R.string.backup_off)
        // Indexed by posterSize, so posterSize must be 0, 1 or 2, giving the small, medium and
        // large labels.
        val posterSizes = listOf(
            stringResource(R.string.small),
            stringResource(R.string.medium),
            stringResource(R.string.large)
        )
        // One line per setting contained in the backup.
        val lines = buildList {
            // Each setting is listed only when the backup carries a value for it. For example, a
            // backup with posterSize 1 and hideAvailableTitles false, and nothing else, yields two
            // lines: the medium poster size and the hide-available option with the off label.
            val posterSize = preview.posterSize
            if (posterSize != null) {
                add(stringResource(R.string.poster_size) + ": " + posterSizes[posterSize.toInt()])
            }
            val hideAvailable = preview.hideAvailableTitles
            if (hideAvailable != null) {
                add(stringResource(R.string.hide_available_titles) + ": " + (if (hideAvailable) on else off))
            }
            val openLinks = preview.openLinksInApp
            if (openLinks != null) {
                add(stringResource(R.string.open_links_in_the_app) + ": " + (if (openLinks) on else off))
            }
            val notifyOwnRequests = preview.notifyOwnRequests
            if (notifyOwnRequests != null) {
                add(
                    stringResource(R.string.backup_line_notify, stringResource(R.string.your_requests)) +
                        ": " + (if (notifyOwnRequests) on else off)
                )
            }
            val notifyApprovals = preview.notifyApprovals
            if (notifyApprovals != null) {
                add(
                    stringResource(R.string.backup_line_notify, stringResource(R.string.requests_to_approve)) +
                        ": " + (if (notifyApprovals) on else off)
                )
            }
            val notifyIssues = preview.notifyIssues
            if (notifyIssues != null) {
                add(
                    stringResource(R.string.backup_line_notify, stringResource(R.string.issues)) +
                        ": " + (if (notifyIssues) on else off)
                )
            }
            val interval = preview.refreshInterval
            if (interval != null) {
                add(stringResource(R.string.backup_line_interval, interval.toInt()))
            }
            // The two privacy options are listed only when true; a stored false is left out just
            // like a missing value.
            if (preview.hideScreenshots == true) {
                add(stringResource(R.string.hide_screenshots) + ": " + on)
            }
            if (preview.hideRecents == true) {
                add(stringResource(R.string.hide_recents) + ": " + on)
            }
        }
        // The confirm button receives the preview together with the context, scope, message host
        // and pendingImport. The cancel button and an outside dismissal both go through
        // pendingImport.
        AppAlertDialog(
            onDismissRequest = { pendingImport.value = null },
            confirmButton = { RestoreBackupButton(preview, context, scope, messageHost, pendingImport) },
            dismissButton = { CancelRestoreButton(pendingImport) },
            title = { RestoreBackupTitle() },
            text = { BackupPreviewText(preview, lines) }
        )
    }
}

@Composable
fun SubtitleText(text: String?) {
    // Null text draws nothing, so callers can pass their error state straight in.
    if (text != null) {
        Text(
            text,
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.bodyMedium
        )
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
fun LoginForm(
    type: MediaServerType,
    settings: JSONObject,
    onLogin: (JSONObject) -> Unit,
    onOpenUrl: (String) -> Unit
) {
    val scope = rememberCoroutineScope()
    val username = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val loading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val quickConnectCode = remember { mutableStateOf<String?>(null) }
    // The running quick-connect polling job, kept so that both cancel and disposal can stop it.
    val quickConnectJob = remember { mutableStateOf<Job?>(null) }
    // Cancels polling when the form leaves composition, so the job does not outlive the screen.
    DisposableEffect(Unit) {
        onDispose { quickConnectJob.value?.cancel() }
    }

    // A non-null code switches the form to the waiting view. The return below means the credential
    // fields are not composed at all in this mode.
    if (quickConnectCode.value != null) {
        Text(
            stringResource(R.string.quick_connect),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleMedium
        )
        Text(
            stringResource(R.string.in_jellyfin_on_a_signed_in_device),
            style = MaterialTheme.typography.bodyMedium
        )
        Text(
            quickConnectCode.value!!,
            Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.primary,
            fontSize = 40.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 6.sp,
            textAlign = TextAlign.Center
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
            Text(
                stringResource(R.string.waiting_for_approval),
                style = MaterialTheme.typography.bodyMedium
            )
        }
        SubtitleText(error.value)
        // Cancelling stops the poll and clears the code, so the next composition shows the
        // credential fields again.
        SecondaryButton(
            onClick = {
                quickConnectJob.value?.cancel()
                quickConnectCode.value = null
            },
            modifier = Modifier.fillMaxWidth()
        ) { CancelLabel() }
        return
    }

    OutlinedTextField(
        value = username.value,
        onValueChange = { username.value = it },
        modifier = Modifier.fillMaxWidth(),
        label = { UsernameLabel(type) },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        singleLine = true
    )

    // The keyboard's Go action starts the same sign-in as the button below.
    PasswordField(
        value = password.value,
        label = stringResource(R.string.password),
        onValueChange = { password.value = it },
        onDone = { signInWithMediaServer(scope, onLogin, loading, error, username, password) }
    )
    SubtitleText(error.value)
    // Disabled while a request runs or while the username is blank; an empty password is accepted
    // here.
    PrimaryButton(
        onClick = { signInWithMediaServer(scope, onLogin, loading, error, username, password) },
        modifier = Modifier.fillMaxWidth().height(50.dp),
        enabled = !loading.value && !username.value.isBlank()
    ) { SignInButtonContent(type, loading) }

    // Quick connect is offered only when the type is MediaServerType.Jellyfin; other server types
    // get just the credential fields.
    if (type == MediaServerType.Jellyfin) {
        OutlinedActionButton(
            onClick = { startQuickConnect(scope, quickConnectJob, onLogin, error, quickConnectCode) },
            modifier = Modifier.fillMaxWidth()
        ) { QuickConnectLabel() }
    }

    // The link appears only when settings carry jellyfinForgotPasswordUrl, and the URL is passed
    // to onOpenUrl unchanged.
    val forgotPasswordUrl = settings.optStringOrNull("jellyfinForgotPasswordUrl")
    if (forgotPasswordUrl != null) {
        TextButton(onClick = { onOpenUrl(forgotPasswordUrl) }) { ForgotPasswordLabel() }
    }
}

@Composable
fun LocalLoginForm(
    settings: JSONObject,
    onLogin: (JSONObject) -> Unit
) {
    val scope = rememberCoroutineScope()
    val email = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val loading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    // Informational text shown in the primary colour below any error. requestPasswordReset
    // receives it along with error.
    val message = remember { mutableStateOf<String?>(null) }
    OutlinedTextField(
        value = email.value,
        onValueChange = { email.value = it },
        modifier = Modifier.fillMaxWidth(),
        label = { EmailLabel() },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
        singleLine = true
    )
    PasswordField(
        value = password.value,
        label = stringResource(R.string.password),
        onValueChange = { password.value = it },
        onDone = { signInLocally(scope, onLogin, loading, error, email, password) }
    )
    SubtitleText(error.value)
    val text = message.value
    if (text != null) {
        Text(
            text,
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodyMedium
        )
    }
    // Requires a non-blank email and a non-empty password; a password made only of spaces still
    // enables the button.
    PrimaryButton(
        onClick = { signInLocally(scope, onLogin, loading, error, email, password) },
        modifier = Modifier.fillMaxWidth().height(50.dp),
        enabled = !loading.value && !email.value.isBlank() && password.value.isNotEmpty()
    ) { LocalSignInButtonContent(loading) }
    // The reset link appears only when settings report emailEnabled; a missing key counts as
    // disabled.
    if (settings.optBooleanOrDefault("emailEnabled", false)) {
        TextButton(onClick = { requestPasswordReset(scope, email, error, message) }) { ResetPasswordLabel() }
    }
}

@Composable
fun PasswordField(value: String, label: String, onValueChange: (String) -> Unit, onDone: () -> Unit) {
    // Visibility flag for this field instance, handed to PasswordVisibilityToggle. It starts
    // false, so the text is hidden at first.
    val visible = remember { mutableStateOf(false) }
    // Only the display changes: the value passed to onValueChange is never masked.
    val transformation = if (visible.value) VisualTransformation.None else PasswordVisualTransformation()
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        label = { Text(label) },
        leadingIcon = { PasswordIcon() },
        trailingIcon = { PasswordVisibilityToggle(visible) },
        visualTransformation = transformation,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Go),
        keyboardActions = KeyboardActions(onGo = { onDone() }),
        singleLine = true
    )
}

@Composable
fun PlexLoginForm(onLogin: (JSONObject) -> Unit, onBack: (String) -> Unit) {
    val scope = rememberCoroutineScope()
    val loading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    // The sign-in polling job, kept so that disposal and the cancel button can stop it.
    val pollJob = remember { mutableStateOf<Job?>(null) }
    DisposableEffect(Unit) {
        onDispose { pollJob.value?.cancel() }
    }
    // Rebuilt on every recomposition. The client identifier is read from prefs each time, and the
    // device name is built from Build.MODEL.
    val headers = mapOf(
        "X-Plex-Product" to "SeerrCtrl",
        "X-Plex-Version" to "1.0",
        "X-Plex-Client-Identifier" to prefs.clientIdentifier(),
        "X-Plex-Platform" to "Android",
        "X-Plex-Device" to Build.MODEL,
        "X-Plex-Device-Name" to "SeerrCtrl (" + Build.MODEL + ")"
    )
    Text(
        stringResource(R.string.you_ll_sign_in_on_plex_tv_in_a),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyMedium
    )
    SubtitleText(error.value)
    // Disabled while loading, so this button cannot start a second sign-in and poll while one is
    // running.
    PrimaryButton(
        onClick = { startPlexSignIn(scope, pollJob, headers, onBack, onLogin, loading, error) },
        modifier = Modifier.fillMaxWidth().height(50.dp),
        enabled = !loading.value
    ) { PlexSignInButtonContent(loading) }
    // Cancel is shown only while loading. It stops the poll and clears loading, which enables the
    // sign-in button again.
    if (loading.value) {
        SecondaryButton(
            onClick = {
                pollJob.value?.cancel()
                loading.value = false
            },
            modifier = Modifier.fillMaxWidth()
        ) { CancelSignInLabel() }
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

@Composable
fun SetupScreen(onDone: () -> Unit) {
    SetupWindowEffect()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Prefilled from the saved base URL, so the previous server appears in the field.
    val serverUrl = remember { mutableStateOf(prefs.baseUrl()) }
    val insecureTls = remember { mutableStateOf(prefs.preferences.getBoolean("insecure_tls", false)) }
    val settings = remember { mutableStateOf<JSONObject?>(null) }
    val busy = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    // certPrompt holds the URL and fingerprint of a certificate awaiting trust. httpPrompt holds a
    // plain-HTTP URL and the flag passed to the warning as isLocal.
    val certPrompt = remember { mutableStateOf<Pair<String, String>?>(null) }
    val httpPrompt = remember { mutableStateOf<Pair<String, Boolean>?>(null) }

    val certRequest = certPrompt.value
    if (certRequest != null) {
        val url = certRequest.first
        val fingerprint = certRequest.second
        val host = url.substringAfter("://").substringBefore('/')
        // Confirming hands the URL and fingerprint to trustCertificate with the busy, error and
        // settings states. Dismissing clears both the prompt and the error.
        CertificateTrustDialog(
            host,
            fingerprint,
            false,
            onConfirm = { trustCertificate(scope, url, fingerprint, certPrompt, busy, error, settings) },
            onDismiss = {
                certPrompt.value = null
                error.value = null
            }
        )
    }

    val httpRequest = httpPrompt.value
    if (httpRequest != null) {
        val url = httpRequest.first
        val isLocal = httpRequest.second
        val host = url.substringAfter("://").substringBefore('/')
        // Confirming continues with the plain-HTTP address through acceptHttpServer. Dismissing
        // only clears the prompt and leaves busy and error as they are.
        HttpWarningDialog(
            host,
            isLocal,
            onConfirm = { acceptHttpServer(scope, url, httpPrompt, serverUrl, busy, error, settings) },
            onDismiss = { httpPrompt.value = null }
        )
    }

    Box(Modifier.fillMaxSize().systemBarsPadding().imePadding()) {
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(Modifier.fillMaxWidth()) {
                // The back arrow appears only on the login step. Clearing settings returns to the
                // address step and clears any error.
                if (settings.value != null) {
                    IconButton(
                        onClick = {
                            settings.value = null
                            error.value = null
                        }
                    ) { BackIcon() }
                }
            }
            Spacer(Modifier.height(24.dp))
            Text(
                stringResource(R.string.app_name),
                color = MaterialTheme.colorScheme.primary,
                fontSize = 34.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                stringResource(R.string.request_movies_and_series_from_your),
                Modifier.padding(top = 6.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )
            Spacer(Modifier.height(32.dp))
            // A change of settings between null and a loaded object animates between the address
            // step and the login step. SetupStep gets every shared state, so either step can
            // update them.
            AnimatedContent(targetState = settings.value, label = "setup") { target ->
                SetupStep(
                    target,
                    scope,
                    onDone,
                    context,
                    serverUrl,
                    error,
                    httpPrompt,
                    busy,
                    settings,
                    insecureTls,
                    certPrompt
                )
            }
        }
    }
}

/**
 * Normalizes the entered address and starts probing the server, asking first when it is plain
 * HTTP.
 */
fun CoroutineScope.submitServerUrl(
    serverUrl: MutableState<String>,
    error: MutableState<String?>,
    httpPrompt: MutableState<Pair<String, Boolean>?>,
    busy: MutableState<Boolean>,
    certPrompt: MutableState<Pair<String, String>?>,
    settings: MutableState<JSONObject?>,
    insecureTls: MutableState<Boolean>
) {
    // Checked on the raw input before any default scheme is added, so connectToServer learns
    // whether the user typed a scheme.
    val hadScheme = hasScheme(serverUrl.value)
    val trimmed = serverUrl.value.trim().trimEnd('/')
    val url = if (trimmed.length != 0 && !hasScheme(trimmed)) "https://" + trimmed else trimmed
    // Blank input sets the address error and starts nothing.
    if (url.length == 0) {
        error.value = appContext.getString(R.string.enter_your_seerr_address, *arrayOf<Any>())
        return
    }
    // Writes the normalised form back, so the field shows the address that will be used.
    serverUrl.value = url
    // Plain HTTP never connects here. It waits for the warning dialog, with isLocal passed as
    // false.
    if (url.startsWith("http://")) {
        httpPrompt.value = Pair(url, false)
        return
    }
    // A saved pinned certificate is reused only when the URL equals the stored base URL; any other
    // server starts with an empty pin.
    val pinnedCert =
        if (url == prefs.baseUrl().trimEnd('/'))
            prefs.preferences.getString("pinned_cert", "") ?: ""
        else ""
    // The probe runs in a new coroutine of this scope, and this function returns right away.
    launch {
        connectToServer(url, pinnedCert, hadScheme, busy, error, certPrompt, settings, insecureTls, httpPrompt)
    }
}

/**
 * Stores the probed server configuration, publishes the public settings and refreshes the
 * session before calling [onDone].
 */
suspend fun submitSetup(onDone: () -> Unit, settings: Any?) {
    val client = api
    // Persists the address and the pin. insecure_tls is derived from whether a pin is set, not
    // from any other flag.
    client.prefs.preferences.edit().putString("base_url", client.baseUrl).apply()
    client.prefs.preferences.edit().putString("pinned_cert", client.pinnedCert).apply()
    saveBoolean(client.prefs.preferences, "insecure_tls", client.pinnedCert.length > 0)
    saveBoolean(client.prefs.preferences, "http_ack", client.httpAck)
    client.prefs.saveCookie(client.cookie())
    // Marks the client configured and clears setupRequired, so code observing that state sees
    // setup as finished.
    client.isConfigured = true
    client.setupRequired.value = false
    // A settings value that is not a JSONObject is ignored, leaving the current public settings
    // unchanged.
    val json = settings as? JSONObject
    if (json != null) {
        session.publicSettings.value = json
    }
    try {
        session.refreshUser()
    } catch (_: Exception) {
        // A failed refresh still finishes the setup.
    }
    // onDone runs after the refresh attempt, whether the refresh succeeded or not.
    onDone()
}

/**
 * Points the API client at [url] and loads its public settings; returns the failure, if any.
 */
suspend fun fetchServerSettings(
    error: MutableState<String?>,
    settings: MutableState<JSONObject?>,
    url: String,
    pinnedCert: String,
    httpAck: Boolean
): Serializable? {
    val client = api
    // Client state is reset before the probe: the token is cleared, the configured flag is turned
    // off and the current user is dropped. This keeps the previous server's session from carrying
    // over to the new address.
    client.baseUrl = url.trimEnd('/')
    client.pinnedCert = pinnedCert
    client.httpAck = httpAck
    client.setToken("")
    client.isConfigured = false
    client.currentUser = null
    // Request failures are returned, not thrown, and the caller decides how to show them.
    val response = try {
        api.getJson("/settings/public", RequestMode.FRESH)
    } catch (e: Exception) {
        return e
    }
    try {
        // A response that is not a JSON object fails this cast, and the exception is returned like
        // any other failure.
        val obj = response as JSONObject
        // Responses with neither applicationTitle nor initialized are rejected as not being the
        // expected server.
        if (!obj.has("applicationTitle") && !obj.has("initialized")) {
            error.value = appContext.getString(R.string.that_doesn_t_look_like_a_seerr, *arrayOf<Any>())
            return null
        }
        // initialized defaults to true when missing, so only an explicit false reports a server
        // that has not been set up.
        if (!obj.optBooleanOrDefault("initialized", true)) {
            error.value = appContext.getString(R.string.this_server_hasn_t_been_set_up_yet, *arrayOf<Any>())
            return null
        }
        settings.value = obj
        // Success and both validation failures all return null; callers tell them apart by whether
        // settings or error changed.
        return null
    } catch (e: Exception) {
        return e
    }
}

@Composable
fun ServerLoginOptions(
    settings: JSONObject,
    onLogin: (JSONObject) -> Unit,
    onOpenUrl: (String) -> Unit
) {
    val serverType = MediaServerType.fromInt(settings.optIntegerValue("mediaServerType"))
    val mediaLogin = settings.optBooleanOrDefault("mediaServerLogin", true)

    // For example, a Plex-type server with mediaServerLogin true and localLogin false yields only
    // the Plex method. An Emby-type server with the defaults yields the media-server method and
    // the local method.
    val methods = buildList {
        if (mediaLogin && serverType == MediaServerType.Plex) {
            add(LoginMethod.Plex)
        }
        if (mediaLogin && (serverType == MediaServerType.Jellyfin || serverType == MediaServerType.Emby)) {
            add(LoginMethod.MediaServer)
        }
        if (settings.optBooleanOrDefault("localLogin", true)) {
            add(LoginMethod.Local)
        }
        // If every method is disabled, local login is still offered, so the tab list is never
        // empty.
        if (isEmpty()) {
            add(LoginMethod.Local)
        }
    }
    // Index into methods, remembered across recompositions and starting at the first method.
    val selectedTab = remember { mutableIntStateOf(0) }

    Card(
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceContainerLowest)
    ) {
        LoginMethodTabs(settings, methods, onLogin, onOpenUrl, serverType, selectedTab)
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
