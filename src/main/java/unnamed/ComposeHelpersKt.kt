/*
 * Provides top-level helpers of several kinds: Compose UI functions (lock screen, PIN dialogs,
 * avatar, profile header, wordmark, server status), HTTP date parsing, a tagged binary key/value
 * format, and a JSON cache of media rows. The composables all follow one composer protocol. Each
 * opens a restart group, works out dirty bits for its arguments, then either runs its body or
 * calls skipToGroupEnd, and finally hands its captured arguments to the restart scope's
 * updateBlock so the composer can call it again. The binary format is written by serializeData and
 * writeDataEntry and read back by readHeader and readDataValue. The JSON rows are written by
 * encodeRowsJson and read by parseRowsJson, so each pair must change together. Biometric prompts
 * share process-wide state in BiometricCallbackB, where a generation counter and the active
 * CancellationSignal decide which callbacks are still current.
 */
@file:JvmName("ComposeHelpersKt")
@file:JvmMultifileClass

package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal
import android.os.SystemClock
import android.util.Log
import android.widget.EdgeEffect

import com.raldevex.seerrctrl.MainActivity
import com.raldevex.seerrctrl.R

import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.Serializable
import java.io.StringWriter
import java.lang.reflect.Method
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.Charset
import java.nio.charset.CharsetEncoder
import java.nio.charset.CodingErrorAction
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.GregorianCalendar
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.regex.Matcher
import java.util.regex.Pattern

import javax.crypto.Cipher

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The four font resolver fields are mutable and start null, so any reader must cope with null
 * until something assigns them.
 */
@JvmField
var primaryFontResolver: FontResolver? = null

@JvmField
var secondaryFontResolver: FontResolver? = null

@JvmField
var tertiaryFontResolver: FontResolver? = null

@JvmField
var quaternaryFontResolver: FontResolver? = null

/**
 * A shared zero-length array that callers can return instead of allocating a new empty one.
 */
@JvmField
val EMPTY_NODES: Array<BaseHandler> = arrayOf()

/**
 * One instance is created when the class loads and is shared by every caller in the process.
 */
@JvmField
val SHARED_BUS: ComposeLock = ComposeLock()

/**
 * Each LOCK_LAMBDA value is built once at class load. It pairs a fixed integer key and the false
 * flag with a lambda object chosen by that lambda's own numeric argument, and callers share these
 * instances instead of creating new ones.
 */
@JvmField
val LOCK_LAMBDA_C: ComposableFunction = ComposableFunction(-1571120048, false, PlainComposableLambda())

@JvmField
val LOCK_LAMBDA_D: ComposableFunction = ComposableFunction(-1455401925, false, SharedComposableLambdas(11))

@JvmField
val LOCK_LAMBDA_E: ComposableFunction = ComposableFunction(-1407360424, false, GroupedComposableLambdas(15))

@JvmField
val LOCK_LAMBDA_F: ComposableFunction = ComposableFunction(919539997, false, GroupedComposableLambdas(16))

@JvmField
val LOCK_LAMBDA_G: ComposableFunction = ComposableFunction(1510034167, false, IndexedComposableLambdas(22))

@JvmField
val LOCK_LAMBDA_H: ComposableFunction = ComposableFunction(-1009346781, false, IndexedComposableLambdas(23))

@JvmField
val LOCK_LAMBDA_I: ComposableFunction = ComposableFunction(1612315260, false, IndexedComposableLambdas(24))

@JvmField
val LOCK_LAMBDA_J: ComposableFunction = ComposableFunction(2136120947, false, IndexedComposableLambdas(25))

@JvmField
val LOCK_LAMBDA_K: ComposableFunction = ComposableFunction(2031858432, false, IndexedComposableLambdas(26))

@JvmField
val LOCK_LAMBDA_L: ComposableFunction = ComposableFunction(-1627045782, false, IndexedComposableLambdas(27))

@JvmField
val LOCK_LAMBDA_M: ComposableFunction = ComposableFunction(1095375806, false, IndexedComposableLambdas(28))

@JvmField
val LOCK_LAMBDA_N: ComposableFunction = ComposableFunction(-371721055, false, IndexedComposableLambdas(29))

@JvmField
val LOCK_LAMBDA_O: ComposableFunction = ComposableFunction(-327630474, false, SwitchedComposableLambdas(0))

@JvmField
val LOCK_LAMBDA_P: ComposableFunction = ComposableFunction(541359029, false, SwitchedComposableLambdas(1))

@JvmField
val LOCK_LAMBDA_Q: ComposableFunction = ComposableFunction(-551276173, false, SwitchedComposableLambdas(2))

@JvmField
val LOCK_LAMBDA_R: ComposableFunction = ComposableFunction(-1184892082, false, GroupedComposableLambdas(17))

@JvmField
val LOCK_LAMBDA_S: ComposableFunction = ComposableFunction(416273965, false, GroupedComposableLambdas(18))

@JvmField
val LOCK_LAMBDA_T: ComposableFunction = ComposableFunction(-805571949, false, SwitchedComposableLambdas(3))

@JvmField
val LOCK_LAMBDA_U: ComposableFunction = ComposableFunction(1460681959, false, SwitchedComposableLambdas(4))

@JvmField
val LOCK_LAMBDA_V: ComposableFunction = ComposableFunction(-1447384054, false, SwitchedComposableLambdas(5))

@JvmField
val LOCK_LAMBDA_W: ComposableFunction = ComposableFunction(-270132624, false, SwitchedComposableLambdas(6))

/**
 * Has no state, so only its identity can matter to code that uses it.
 */
@JvmField
val LOCK_OBJECT: Any = Any()

/**
 * Two distinct empty stack-trace arrays; being empty, they can be handed out repeatedly without
 * copying.
 */
@JvmField
val EMPTY_STACK_TRACE: Array<StackTraceElement> = arrayOf()

@JvmField
val EMPTY_STACK_TRACE_ALT: Array<StackTraceElement> = arrayOf()

/** Returns [modifier] unchanged when it passes the check, otherwise folds it inside a composer group. */
fun applyComposeModifier(composer: UiComposer, modifier: UiModifier): UiModifier {
    // all() short-circuits: when every element passes the ModifierKey(17) test, no group is opened
    // and the same instance is returned, so the common case allocates nothing.
    if (modifier.all(ModifierKey(17))) return modifier
    // The group is opened before folding and closed right after it, so the composer's group
    // nesting stays balanced around foldIn; ComposeRecord(10) carries the composer into the fold.
    composer.startGroup(1219399079, 0, null, null)
    val folder = ComposeRecord(10)
    folder.first = composer
    val result = modifier.foldIn(folder, ModifierCompanion.instance) as UiModifier
    composer.end(false)
    return result
}

/** [applyComposeModifier] wrapped in a replaceable group. */
fun applyComposeModifierRemembered(composer: UiComposer, modifier: UiModifier): UiModifier {
    // Must be called during composition. The replaceable group keeps the slots used by
    // applyComposeModifier apart from the caller's own slots.
    composer.startReplaceGroup(439770924)
    val result = applyComposeModifier(composer, modifier)
    composer.end(false)
    return result
}

/** Parses a date token by token (time, day of month, month, year) and returns it as UTC epoch millis. */
fun parseHttpDate(s: String, end: Int): Long {
    // pos starts at the first token character. Each round, tokenEnd is the first non-token
    // character after pos, so [pos, tokenEnd) is exactly one token.
    var pos = findDelimiter(s, 0, end, false)
    val matcher: Matcher = HttpDatePatterns.timePattern.matcher(s)
    // Every field starts at -1, meaning "not seen". Each branch below fires only while its field
    // is still -1, so the first matching token wins and later tokens that also match are ignored.
    var year = -1
    var hour = -1
    var dayOfMonth = -1
    var month = -1
    var minute = -1
    var second = -1
    while (pos < end) {
        val tokenEnd = findDelimiter(s, pos + 1, end, true)
        matcher.region(pos, tokenEnd)
        // Patterns are tried on the same region in the order time, day of month, month, year;
        // usePattern switches the pattern but keeps the region set above.
        if (hour == -1 && matcher.usePattern(HttpDatePatterns.timePattern).matches()) {
            // Groups 1 to 3 of the time pattern give hour, minute and second, so a single token
            // fills all three.
            hour = Integer.parseInt(matcher.group(1))
            minute = Integer.parseInt(matcher.group(2))
            second = Integer.parseInt(matcher.group(3))
        } else if (dayOfMonth == -1 && matcher.usePattern(HttpDatePatterns.dayOfMonthPattern).matches()) {
            dayOfMonth = Integer.parseInt(matcher.group(1))
        } else {
            val monthPattern: Pattern = HttpDatePatterns.monthPattern
            if (month == -1 && matcher.usePattern(monthPattern).matches()) {
                // Lower-cased with Locale.US so the lookup does not depend on the device locale.
                // The name's offset inside the pattern text, divided by 4, becomes month, and the
                // Calendar step below reduces it by one.
                val monthName = matcher.group(1).toLowerCase(Locale.US)
                // Month names are listed in the pattern four characters apart.
                month = StringUtils.indexOf(monthPattern.pattern(), monthName, 0, false, 6) / 4
            } else if (year == -1 && matcher.usePattern(HttpDatePatterns.yearPattern).matches()) {
                year = Integer.parseInt(matcher.group(1))
            }
        }
        // Skips the delimiter run to the next token start; when no token remains, pos becomes end
        // and the loop stops.
        pos = findDelimiter(s, tokenEnd + 1, end, false)
    }
    // Two-digit years are windowed: 70..99 become 1970..1999 and 0..69 become 2000..2069, so 94
    // gives 1994 and 5 gives 2005. Four-digit years pass both checks unchanged, and -1 (no year
    // seen) stays -1.
    if (year in 70..99) {
        year += 1900
    }
    if (year in 0..69) {
        year += 2000
    }
    // Checks run in this order: year at least 1601 (which also catches a missing year), month
    // found, day 1..31, hour 0..23, minute 0..59, second 0..59. Each failure reports through
    // ErrorHandler.illegalArgument and returns 0.
    if (year < 1601) {
        ErrorHandler.illegalArgument("Failed requirement.")
        return 0L
    } else if (month == -1) {
        ErrorHandler.illegalArgument("Failed requirement.")
        return 0L
    } else if (dayOfMonth in 1..31) {
        if (hour in 0..23) {
            if (minute in 0..59) {
                if (second in 0..59) {
                    // Builds a non-lenient UTC calendar with the Calendar fields YEAR, MONTH,
                    // DAY_OF_MONTH, HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. MONTH is
                    // zero-based, hence month - 1. A day that passes the 1..31 check but does not
                    // exist in that month, such as 31 in the second month, makes getTimeInMillis
                    // throw instead of rolling over.
                    val instance: Calendar = GregorianCalendar(TimeZoneHolder.utc)
                    instance.setLenient(false)
                    instance.set(1, year)
                    instance.set(2, month - 1)
                    instance.set(5, dayOfMonth)
                    instance.set(11, hour)
                    instance.set(12, minute)
                    instance.set(13, second)
                    instance.set(14, 0)
                    // Milliseconds were set to zero, so the result is always a whole second.
                    return instance.getTimeInMillis()
                } else {
                    ErrorHandler.illegalArgument("Failed requirement.")
                    return 0L
                }
            } else {
                ErrorHandler.illegalArgument("Failed requirement.")
                return 0L
            }
        } else {
            ErrorHandler.illegalArgument("Failed requirement.")
            return 0L
        }
    } else {
        ErrorHandler.illegalArgument("Failed requirement.")
        return 0L
    }
}

/**
 * Reads the whole file into memory in 8192-character steps using CharsetHolder.defaultCharset;
 * read returns -1 at end of file, which ends the loop. On failure the reader is closed through
 * closeFinally with the original throwable, which is then rethrown. A missing file throws from the
 * FileInputStream constructor before any reader exists.
 */
fun readFileText(file: File): String {
    val charset: Charset = CharsetHolder.defaultCharset
    val reader = InputStreamReader(FileInputStream(file), charset)
    val text = try {
        val stringWriter = StringWriter()
        val buffer = CharArray(8192)
        var read: Int = reader.read(buffer)
        while (read >= 0) {
            stringWriter.write(buffer, 0, read)
            read = reader.read(buffer)
        }
        stringWriter.toString()
    } catch (e: Throwable) {
        try {
            throw e
        } finally {
            CloseableHelpers.closeFinally(reader, e)
        }
    }
    // Reached only when reading succeeded; the failure path has already closed the reader.
    reader.close()
    return text
}

/**
 * Obtains a PinFieldState through rememberSaveable with PinFieldState.saver and an empty input
 * array. The factory ComposeTags(24) is itself remembered and is rebuilt only on first composition
 * or when changedInt(0) reports a change.
 */
fun rememberPinFieldState(composer: UiComposer): PinFieldState {
    val inputs = arrayOf<Any?>()
    val saver = PinFieldState.saver
    val changed = composer.changedInt(0)
    var factory: Any? = composer.rememberedValue()

    // EmptyStore.marker is what rememberedValue yields for a slot that was never filled. Comparing
    // it with === separates the first composition from a stored value.
    if (changed || factory === EmptyStore.marker) {
        factory = ComposeTags(24)
        composer.updateRememberedValue(factory)
    }

    return ComposeHelpers.rememberSaveable(inputs, saver, factory as Supplier, composer, 0) as PinFieldState
}

/**
 * Chains three things onto modifier: an axis clip, drag handling driven by state and its
 * interactionSource, and finally a layout element carrying state and the vertical flag. The order
 * of the then calls fixes how these elements wrap each other.
 */
fun applyArrangementAxis(modifier: UiModifier, state: PinFieldState, vertical: Boolean): UiModifier {
    val axis = if (vertical) ScrollAxis.Vertical else ScrollAxis.Horizontal
    val interactionSource = state.interactionSource

    val empty = ModifierCompanion.instance

    // vertical picks Alignment2.verticalClip; otherwise Alignment2.horizontalClip is used.
    val clipped: UiModifier = modifier.then(
        if (axis == ScrollAxis.Vertical) {
            ComposeLayoutHelper.clip(empty, Alignment2.verticalClip)
        } else {
            ComposeLayoutHelper.clip(empty, Alignment2.horizontalClip)
        }
    ).then(HorizontalDraggable(null, null, interactionSource, axis, state, null, true, true))

    val layout = DraggableLambda()
    layout.state = state
    layout.vertical = vertical
    return clipped.then(layout)
}

/**
 * Finds the nearest ancestor FocusNode. If there is none, or its beyond-bounds layout differs from
 * focusNode's, the layout's interval is grown one item at a time toward direction, and block is
 * called after each remeasure request until it returns non-null. Returns null when the ancestor
 * shares focusNode's layout or focusNode has no such layout.
 */
fun findBeyondBoundsFocus(focusNode: FocusNode, direction: Int, block: CoroutineMarker): Any? {
    // Walking the ancestors of a detached node is invalid, so that case is reported through
    // InlineChecks.illegalState.
    if (!focusNode.node.isAttached) {
        InlineChecks.illegalState("visitAncestors called on an unattached node")
    }
    // The search starts at the parent modifier node inside focusNode's own layout node, so
    // focusNode itself is never the result.
    var node: ModifierNode? = focusNode.node.parent
    var layoutNode: LayoutNodeRef? = NodeUtils.requireLayoutNode(focusNode)
    var found: ModifierNode? = null
    outer@ while (true) {
        if (layoutNode == null) {
            found = null
            break
        }
        // aggregateChildKindSet on the head summarises the whole chain. When it lacks the 0x400
        // bit, no node in this layout node can match and its chain is skipped.
        if ((layoutNode.nodes.head.aggregateChildKindSet and 0x400) != 0) {
            while (node != null) {
                // Only nodes with the 0x400 bit are inspected, and a FocusNode ends the whole
                // search. A DelegatingNode is opened: its first matching delegate is followed
                // directly, further ones go onto the branches stack together with the current
                // node, and when a path runs out the next node is popped.
                if ((node.kindSet and 0x400) != 0) {
                    var current: ModifierNode? = node
                    var branches: NodeStack? = null
                    while (current != null) {
                        if (current is FocusNode) {
                            found = current
                            break@outer
                        }
                        if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
                            var delegate: ModifierNode? = current.delegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x400) != 0) {
                                    // Example: delegates A (bit set), B (no bit) and C (bit set).
                                    // A becomes current on count 1; on count 2, A and then C are
                                    // pushed and current becomes null, so both are visited later
                                    // from the stack.
                                    if (++count == 1) {
                                        current = delegate
                                    } else {
                                        if (branches == null) {
                                            branches = NodeStack(arrayOfNulls<ModifierNode>(16))
                                        }
                                        if (current != null) {
                                            branches.add(current)
                                            current = null
                                        }
                                        branches.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            // Exactly one matching delegate means the stack was not touched and
                            // current already points at it, so the walk continues from there
                            // without popping.
                            if (count == 1) continue
                        }
                        current = NodeUtils.pop(branches)
                    }
                }
                node = node.parent
            }
        }
        // Moving to the parent layout node restarts the walk at the tail of its chain, so the
        // parent links followed above cover that whole chain.
        layoutNode = layoutNode.parent()
        node = layoutNode?.nodes?.tail
    }
    val ancestor = found as FocusNode?
    if (ancestor == null || !Checks.areEqual(ancestor.findBeyondBoundsLayout(), focusNode.findBeyondBoundsLayout())) {
        val layout: LayoutNodeFocus? = focusNode.findBeyondBoundsLayout()
        if (layout != null) {
            // Directions 1 and 2 are swapped and 3 to 6 pass through unchanged. Any other value
            // reports through ErrorHandler.illegalState and returns null.
            val layoutDirection = when (direction) {
                5 -> 5
                6 -> 6
                3 -> 3
                4 -> 4
                1 -> 2
                2 -> 1
                else -> {
                    ErrorHandler.illegalState("Unsupported direction for beyond bounds layout")
                    return null
                }
            }
            // The interval search needs items, some of them visible, and an attached layout.
            // Otherwise block runs once with LayoutNodeFocus.emptyScope and its result is
            // returned.
            if (layout.info.itemCount() > 0 && layout.info.hasVisibleItems() && layout.isAttached) {
                val forward = layout.isForward(layoutDirection)
                val info = layout.info
                // Searching forward starts from the last placed item and backward from the first,
                // so each step reaches one item further past the placed edge.
                val start = if (forward) info.lastPlacedIndex() else info.firstPlacedIndex()
                val intervalRef = FocusSearchState()
                intervalRef.element = layout.intervals.addInterval(start, start)
                // Allows at most twice the visible count of steps, capped at the item count: 5
                // visible of 40 items allows 10 steps, and 5 visible of 8 allows 8.
                var limit = layout.info.visibleCount() shl 1
                val itemCount = layout.info.itemCount()
                if (limit > itemCount) {
                    limit = itemCount
                }
                var result: Any? = null
                var attempts = 0
                // Stops on the first non-null block result, when hasMoreContent reports nothing
                // further in that direction, or when attempts reach limit.
                while (result == null && layout.hasMoreContent(intervalRef.element as BoundsInt, layoutDirection) && attempts < limit) {
                    val current = intervalRef.element as BoundsInt
                    var intervalStart = current.start
                    var intervalEnd = current.end
                    if (layout.isForward(layoutDirection)) {
                        intervalEnd++
                    } else {
                        intervalStart--
                    }
                    // The widened interval is added before the old one is removed, so the list
                    // holds one interval for this search at a time. For example, [12,12] becomes
                    // [12,13] going forward or [11,12] going backward.
                    val next = layout.intervals.addInterval(intervalStart, intervalEnd)
                    layout.intervals.entries.remove(intervalRef.element as BoundsInt)
                    intervalRef.element = next
                    attempts++
                    NodeUtils.requireLayoutNode(layout).requestRemeasure()
                    val scope = LazyBooleanHolder()
                    scope.layout = layout
                    scope.intervalRef = intervalRef
                    scope.direction = layoutDirection.toByte()
                    result = block.invoke(scope)
                }
                // Whatever block returned, the search interval is removed and one more remeasure
                // is requested, so the extra items are released again.
                layout.intervals.entries.remove(intervalRef.element as BoundsInt)
                NodeUtils.requireLayoutNode(layout).requestRemeasure()
                return result
            }
            return block.invoke(LayoutNodeFocus.emptyScope)
        }
    }
    return null
}

/**
 * Tracks only one prompt at a time, through BiometricCallbackB.activeSignal and
 * BiometricCallbackB.generation. Authentication is limited to BIOMETRIC_STRONG and binds cipher
 * through a CryptoObject. The negative button, labelled with R.string.lock_use_pin, reports
 * through onCancelled via BiometricCallbackC.
 */
fun showBiometricPrompt(
    activity: MainActivity,
    title: String,
    cipher: Cipher,
    subtitle: String?,
    onCancelled: CoroutineMarker,
    onSuccess: CoroutineMarker
) {
    val currentSignal = BiometricCallbackB.activeSignal
    if (currentSignal != null) {
        // A failing cancel is caught and passed to UiHelpers.createFailure, whose result is
        // dropped, so a stale signal never stops a new prompt from starting.
        try {
            currentSignal.cancel()
        } catch (ex: Throwable) {
            UiHelpers.createFailure(ex)
        }
    }
    // Each call bumps the generation; for example, 3 becomes 4. Callbacks of the prompt started
    // under 3 then no longer match, and their clearBiometricSignal calls return false.
    val myGeneration = BiometricCallbackB.generation + 1
    BiometricCallbackB.generation = myGeneration
    val signal = CancellationSignal()
    BiometricCallbackB.activeSignal = signal
    try {
        val builder = BiometricPrompt.Builder(activity)
            .setTitle(title)
        if (subtitle != null) builder.setSubtitle(subtitle)
        val negativeCallback = BiometricCallbackC()
        negativeCallback.onCancel = onCancelled
        negativeCallback.generation = myGeneration
        negativeCallback.signal = signal
        // Both callbacks run on the activity's main executor, so onSuccess and onCancelled are
        // invoked on the main thread.
        val prompt = builder.setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            .setNegativeButton(
                activity.getString(R.string.lock_use_pin),
                activity.getMainExecutor(),
                negativeCallback
            )
            .build()
        prompt.authenticate(
            BiometricPrompt.CryptoObject(cipher),
            signal,
            activity.getMainExecutor(),
            BiometricCallbackA(onSuccess, onCancelled, activity, myGeneration, signal)
        )
    } catch (ex: Exception) {
        // If building or starting the prompt throws, the signal stored above is dropped, but only
        // if no newer call has replaced it, and the exception is rethrown.
        clearBiometricSignal(myGeneration, signal)
        throw ex
    }
}

/**
 * Clears activeSignal only when both generation and signal are still current, and returns true
 * only in that case. For example, after prompts with generations 1 and 2, clearBiometricSignal(1,
 * firstSignal) returns false and the second signal stays active.
 */
fun clearBiometricSignal(generation: Int, signal: CancellationSignal): Boolean {
    if (generation != BiometricCallbackB.generation || BiometricCallbackB.activeSignal != signal) return false
    BiometricCallbackB.activeSignal = null
    return true
}

/**
 * Maps the stored codes 0 to 4 to configs. Any other value, negatives included, falls back to
 * ARGB_8888 just like 0, so an unknown code cannot be told apart from 0 afterwards.
 */
fun bitmapConfigFromInt(value: Int): Bitmap.Config {
    return when (value) {
        0 -> Bitmap.Config.ARGB_8888
        1 -> Bitmap.Config.ALPHA_8
        2 -> Bitmap.Config.RGB_565
        3 -> Bitmap.Config.RGBA_F16
        4 -> Bitmap.Config.HARDWARE
        else -> Bitmap.Config.ARGB_8888
    }
}

/**
 * The layout is a fixed header short, version short 1, the entry count as an int, then for each
 * entry the type tag, the value and the key, all big-endian through DataOutputStream. readHeader
 * and readDataValue read the same layout. An IOException is logged and turns into an empty array;
 * this includes the UTFDataFormatException that writeUTF throws for a string over 65535 encoded
 * bytes.
 */
fun serializeData(data: DataBuilder): ByteArray {
    val values = data.values
    val byteArrayOutputStream = ByteArrayOutputStream()
    val dataOutputStream = DataOutputStream(byteArrayOutputStream)
    try {
        val bytes = try {
            dataOutputStream.writeShort(-21521)
            dataOutputStream.writeShort(1)
            // The count is written before any entry. A failing entry therefore aborts the whole
            // call rather than producing a shorter array.
            dataOutputStream.writeInt(values.size)
            for (entry in values.entries) {
                // Keys are cast to String; a non-String key throws ClassCastException, which is
                // not caught below.
                writeDataEntry(dataOutputStream, entry.key as String, entry.value)
            }
            dataOutputStream.flush()
            // Checked after flush so every byte is counted; exactly 10240 bytes still passes. The
            // IllegalStateException is not an IOException, so after closeFinally it reaches the
            // caller instead of becoming an empty array.
            if (dataOutputStream.size() > 10240) {
                throw IllegalStateException("Data cannot occupy more than 10240 bytes when serialized")
            }
            byteArrayOutputStream.toByteArray()
        } catch (e: Throwable) {
            CloseableHelpers.closeFinally(dataOutputStream, e)
            throw e
        }
        dataOutputStream.close()
        return bytes
    } catch (iOException: IOException) {
        Logger.get().error(DataLogTag.tag, "Error in Data#toByteArray: ", iOException)
        return ByteArray(0)
    }
}

/**
 * Writes one tag: 0 null, 1 Boolean, 2 Byte, 3 Int, 4 Long, 5 Float, 6 Double, 7 String, and 8 to
 * 14 for boxed arrays of those seven kinds in the same order. The key is written after the value,
 * so a reader takes the tag, then the value, then the key.
 */
fun writeDataEntry(stream: DataOutputStream, key: String, value: Any?) {
    when (value) {
        null -> stream.writeByte(0)
        is Boolean -> {
            stream.writeByte(1)
            stream.writeBoolean(value)
        }
        is Byte -> {
            stream.writeByte(2)
            stream.writeByte(value.toInt())
        }
        is Int -> {
            stream.writeByte(3)
            stream.writeInt(value)
        }
        is Long -> {
            stream.writeByte(4)
            stream.writeLong(value)
        }
        is Float -> {
            stream.writeByte(5)
            stream.writeFloat(value)
        }
        is Double -> {
            stream.writeByte(6)
            stream.writeDouble(value)
        }
        is String -> {
            stream.writeByte(7)
            stream.writeUTF(value)
        }
        is Array<*> -> {
            // The array class must match exactly. Array<Int> is a boxed Integer[], so a Kotlin
            // IntArray is not an Array<*> at all and, like an Array<Any>, ends in
            // IllegalArgumentException.
            val arrayClass = ClassReferences.kotlinClass(value.javaClass)
            val elementType: Int
            if (arrayClass.equals(ClassReferences.kotlinClass(Array<Boolean>::class.java))) {
                elementType = 8
            } else if (arrayClass.equals(ClassReferences.kotlinClass(Array<Byte>::class.java))) {
                elementType = 9
            } else if (arrayClass.equals(ClassReferences.kotlinClass(Array<Int>::class.java))) {
                elementType = 10
            } else if (arrayClass.equals(ClassReferences.kotlinClass(Array<Long>::class.java))) {
                elementType = 11
            } else if (arrayClass.equals(ClassReferences.kotlinClass(Array<Float>::class.java))) {
                elementType = 12
            } else if (arrayClass.equals(ClassReferences.kotlinClass(Array<Double>::class.java))) {
                elementType = 13
            } else {
                if (!arrayClass.equals(ClassReferences.kotlinClass(Array<String>::class.java))) {
                    throw IllegalArgumentException(
                        "Unsupported value type " + ClassReferences.kotlinClass(value.javaClass).shortName()
                    )
                }
                elementType = 14
            }
            stream.writeByte(elementType)
            stream.writeInt(value.size)
            // Null elements are written as false, 0 or 0.0 for the primitive kinds, and
            // readDataValue returns those as ordinary values. In String arrays they are written as
            // the marker string, which readDataValue turns back into null.
            for (element in value) {
                when (elementType) {
                    8 -> stream.writeBoolean((element as? Boolean) ?: false)
                    9 -> stream.writeByte((element as? Byte)?.toInt() ?: 0)
                    10 -> stream.writeInt((element as? Int) ?: 0)
                    11 -> stream.writeLong((element as? Long) ?: 0L)
                    12 -> stream.writeFloat((element as? Float) ?: 0.0f)
                    13 -> stream.writeDouble((element as? Double) ?: 0.0)
                    14 -> stream.writeUTF((element as? String) ?: "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d")
                }
            }
        }
        else -> {
            throw IllegalArgumentException(
                "Unsupported value type " + ClassReferences.kotlinClass(value.javaClass).fullName()
            )
        }
    }
    stream.writeUTF(key)
}

fun describeObject(handler: BaseHandler): String {
    if (handler is ResultSink) {
        return handler.toString()
    }
    val described: Any = try {
        handler.toString() + "@" + identityHex(handler)
    } catch (e: Throwable) {
        UiHelpers.createFailure(e)
    }
    // exceptionOrNull is non-null only when the try block failed, so the cast below only ever sees
    // a String.
    return (if (ResultHelpers.exceptionOrNull(described) != null) {
        handler.javaClass.name + "@" + identityHex(handler)
    } else {
        described
    }) as String
}

/**
 * Zero elements return the shared EmptyList.instance and one element returns a singleton list.
 * Larger lists are copied into a new ArrayList before wrapping, so later changes to the argument
 * never show through.
 */
fun immutableListOf(list: List<Any?>): List<Any?> {
      return when (list.size) {
           0 -> EmptyList.instance
           1 -> Collections.singletonList(CollectionHelpers.single(list))
           else-> Collections.unmodifiableList(ArrayList(list))
      }
}

/**
 * Uses the same size split as immutableListOf: EmptyBody.instance for none, singletonMap for one,
 * and otherwise an unmodifiable LinkedHashMap copy that keeps the argument's iteration order.
 */
fun immutableMapOf(map: Map<Any, Any>): Map<Any, Any> {
    val size = map.size
    return if (size == 0) {
        EmptyBody.instance

    } else if (size != 1) {
        Collections.unmodifiableMap(LinkedHashMap(map))

    } else {
        val next = CollectionHelpers.first(map.entries) as Map.Entry<Any, Any>
        Collections.singletonMap(next.key, next.value)
    }
}

/**
 * Gets the pool from handle's context under LocalCompositionKeys.poolKey; the cast throws
 * ClassCastException if something else is stored there. The finally block releases the connection
 * even when block throws, so each acquire is matched by exactly one release.
 */
fun withDatabaseConnection(handle: DatabaseHandle, block: CoroutineMarker) {
    val pool = ContextHelpers.get(handle, LocalCompositionKeys.poolKey) as ConnectionPool
    val connection = pool.acquire()
    try {
        block.invoke(connection)
    } finally {
        pool.release(connection)
    }
}

/** Writes [s] in [charset]; long strings are encoded through a fixed-size buffer. */
fun writeStringChunked(
    stream: FileOutputStream,
    s: String,
    charset: Charset
) {
    // Strings shorter than 16384 characters are encoded in one call.
    val directLimit = 16384
    val chunkSize = 8192
    if (s.length < directLimit) {
        val bytes = s.toByteArray(charset)
        stream.write(bytes)
        return
    } else {
        val newEncoder: CharsetEncoder =
            charset.newEncoder()
        val onMalformedInput: CharsetEncoder =
            newEncoder.onMalformedInput(
                CodingErrorAction.REPLACE
            )
        val encoder: CharsetEncoder =
            onMalformedInput.onUnmappableCharacter(
                CodingErrorAction.REPLACE
            )
        // Longer strings go through 8192-character chunks. The byte buffer is
        // ceil(maxBytesPerChar) shifted left by 13, which is times 8192, so a full chunk always
        // fits; UTF-8 reports 3.0, giving 24576 bytes.
        val charBuffer: CharBuffer =
            CharBuffer.allocate(chunkSize)
        val byteBuffer: ByteBuffer =
            ByteBuffer.allocate(
                Math.ceil(
                    encoder.maxBytesPerChar()
                        .toDouble()
                ).toFloat().toInt() shl 13
            )
        // Number of characters carried over from the previous chunk.
        var carried: Int = 0
        var offset: Int = 0
        // Example with no surrogate pairs: a 20000-character string is encoded as 0..8191, then
        // 8192..16383, then 16384..19999, and only the last round passes endOfInput as true.
        while (offset < s.length) {
            // Slot 0 may hold one character carried over from the last round. New characters are
            // copied after it and the chunk shrinks by one, so 8191 new characters sit behind the
            // carried one.
            val count: Int =
                Math.min(chunkSize - carried, s.length - offset)
            val chunkEnd: Int = offset + count
            val array: CharArray = charBuffer.array()
            s.getChars(offset, chunkEnd, array, carried)
            (charBuffer as Buffer).limit(
                count + carried
            )
            // carried is set to 1 in advance and reset to 0 below when the encoder consumed
            // everything.
            carried = 1
            // Without endOfInput the encoder may leave a trailing character unread, such as a high
            // surrogate whose pair lies in the next chunk. Because REPLACE is set for bad input,
            // any result other than underflow ends the loop after ErrorHandler.illegalState.
            if (!encoder.encode(
                    charBuffer,
                    byteBuffer,
                    chunkEnd == s.length
                ).isUnderflow()
            ) {
                ErrorHandler.illegalState("Check failed.")
                break
            }
            stream.write(
                byteBuffer.array(),
                0,
                byteBuffer.position()
            )
            // Any unread character is copied to index 0 and kept as the carry; position equal to
            // limit means nothing is left.
            if (charBuffer.position() != charBuffer.limit()) {
                charBuffer.put(
                    0,
                    charBuffer.get()
                )
            } else carried = 0
            (charBuffer as Buffer).clear()
            (byteBuffer as Buffer).clear()
            offset = chunkEnd
        }
    }
}

/**
 * Shows a placeholder and a progress indicator. When shouldExecute lets the call be skipped,
 * skipToGroupEnd keeps the previous output. A restart scope, if present, gets
 * IconContentLambda(10) so the composer can run the function again.
 */
fun ShowDefaultPreview(changed: Int, composer: UiComposer) {
    composer.startRestartGroup(-1462774598)

    if (composer.shouldExecute(changed and 1, changed != 0)) {
        ContextHelpers.showPlaceholder(0, composer)
        ProgressComposables.show(
            false,
            true,
            composer,
            48,
            1
        )

    } else {
        composer.skipToGroupEnd()
    }

    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {

        restartScope.updateBlock = IconContentLambda(10)
    }
}

/**
 * Draws the unlock screen for state. While a migration is pending it shows only the PIN setup
 * dialog. Otherwise it builds PIN entry with shake feedback, optional biometric unlock, lockout
 * and error messages, and a forgot-PIN confirmation. Remembered values are read in a fixed order
 * because the composer matches slots by position, so adding, reordering or conditionally skipping
 * a rememberedValue call shifts every later slot.
 */
fun LockScreenContent(
    state: ApprovalState,
    onForgotten: Supplier,
    composer: UiComposer,
    changed: Int
) {
    val lockedOut = state.lockedOut
    val errorMessage = state.errorMessage
    val lockout = state.lockout
    val lock = state.lock
    composer.startRestartGroup(-1800261024)
    // Bits 1 and 2 describe state and bits 4 and 5 describe onForgotten: 4 or 32 mean changed, 2
    // or 16 mean unchanged. They are computed only when the caller left them at 0. With both
    // unchanged and bit 0 clear, the masked value is 2 + 16 = 18, which lets shouldExecute skip.
    val dirty: Int = if ((changed and 6) == 0) {
        (if (composer.changedInstance(state)) 4 else 2) or changed
    } else {
        changed
    }
    val dirtyAll = if ((changed and 0x30) == 0) {
        dirty or (if (composer.changedInstance(onForgotten)) 32 else 16)
    } else {
        dirty
    }
    if (composer.shouldExecute(dirtyAll and 1, (dirtyAll and 0x13) != 18)) {
        val vault = lock.vault
        val migrationPending = state.migrationPending.value as Boolean
        val empty = EmptyStore.marker
        // The migration branch ends the restart group itself and returns, so the restart code at
        // the end of the function is not reached from here. LockRetryLambda(1) captures the same
        // three arguments.
        if (migrationPending) {
            composer.startReplaceGroup(-319406197)
            val title = SizeUtils.stringResource(R.string.lock_choose_title, composer)
            val intro = SizeUtils.formattedStringResource(R.string.lock_migrate_intro, arrayOf<Any>(6), composer)
            val stateChanged = composer.changedInstance(state)
            var rememberedMigration: Any? = composer.rememberedValue()
            if (stateChanged || rememberedMigration === empty) {
                // Rebuilt whenever the state instance changes, so the effect always holds the
                // current state; the dismiss lambda has no inputs and is created once.
                rememberedMigration = LockMigrationEffect(state, null, 5)
                composer.updateRememberedValue(rememberedMigration)
            }
            val onMigrate: BinaryOperation = rememberedMigration as BinaryOperation
            var rememberedDismiss: Any? = composer.rememberedValue()
            if (rememberedDismiss === empty) {
                rememberedDismiss = LockDismissLambda(18)
                composer.updateRememberedValue(rememberedDismiss)
            }
            LockDialogs.PinSetupDialog(
                vault,
                title,
                intro,
                false,
                false,
                onMigrate,
                rememberedDismiss as Supplier,
                false,
                composer,
                1600520,
                128
            )
            composer.end(false)
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                val retry = LockRetryLambda(1)
                retry.first = state
                retry.second = onForgotten
                retry.third = changed
                restartScope.updateBlock = retry
            }
            return
        }
        composer.startReplaceGroup(-318953566)
        composer.end(false)
        val context = composer.consume(LocalContext.local) as Context
        val contextChanged = composer.changed(context)
        var rememberedActivity: Any? = composer.rememberedValue()
        if (contextChanged || rememberedActivity === empty) {
            // Only a MainActivity is kept. Any other activity, or none, leaves null, which later
            // switches off biometric unlock and is passed to the back and reset handlers.
            val found: Activity? = LockDialogs.findActivity(context)
            rememberedActivity = if (found is MainActivity) found else null
            composer.updateRememberedValue(rememberedActivity)
        }
        val activity = rememberedActivity as MainActivity?
        val inputController = composer.consume(LocalCompositionKeys.inputController) as InputController
        var rememberedScope: Any? = composer.rememberedValue()
        if (rememberedScope === empty) {
            rememberedScope = EffectHelpers.rememberScope(composer)
            composer.updateRememberedValue(rememberedScope)
        }
        val scope: TaskScope = rememberedScope as TaskScope
        var rememberedShake: Any? = composer.rememberedValue()
        if (rememberedShake === empty) {
            // The shake animatable starts at 0.0; its currentValue is read below and passed to
            // PinEntryScreen.
            rememberedShake = Checks.animatableOf(0.0f)
            composer.updateRememberedValue(rememberedShake)
        }
        val shakeOffset: PlaybackRepository = rememberedShake as PlaybackRepository
        var rememberedInput: Any? = composer.rememberedValue()
        if (rememberedInput === empty) {
            // pinInput, biometricError and showForgot are remembered state holders that start as
            // "", null and false.
            rememberedInput = SnapshotStateFactory.mutableStateOf("")
            composer.updateRememberedValue(rememberedInput)
        }
        val pinInput: MutableLiveState = rememberedInput as MutableLiveState
        var rememberedError: Any? = composer.rememberedValue()
        if (rememberedError === empty) {
            rememberedError = SnapshotStateFactory.mutableStateOf(null)
            composer.updateRememberedValue(rememberedError)
        }
        val biometricError: MutableStateString = rememberedError as MutableLiveState
        var rememberedForgot: Any? = composer.rememberedValue()
        if (rememberedForgot === empty) {
            rememberedForgot = SnapshotStateFactory.mutableStateOf(false)
            composer.updateRememberedValue(rememberedForgot)
        }
        val showForgot: MutableLiveState = rememberedForgot as MutableLiveState
        // pinDue is 1 only when a PIN exists and its rotation is due. A due rotation also switches
        // off biometric unlock and selects the lock_pin_due message.
        val pinDue = if (vault.hasPin() && vault.isPinRotationDue()) 1 else 0
        // Biometric unlock needs a PIN, no pending rotation, a MainActivity and a usable strong
        // biometric (see canUseBiometrics).
        val biometricReady = vault.hasPin() && pinDue == 0 && activity != null && canUseBiometrics(context)
        val unlockChanged = composer.changedInstance(vault) or composer.changedInstance(context) or
            composer.changedInstance(activity) or composer.changedInstance(state)
        var rememberedUnlock: Any? = composer.rememberedValue()
        // The unlock runner is rebuilt when the vault, context, activity or state instance
        // changes, so it always holds the current objects along with biometricError.
        if (unlockChanged || rememberedUnlock === empty) {
            val unlock = ActionRunner(8)
            rememberedUnlock = unlock
            unlock.first = vault
            unlock.fifth = context
            unlock.third = activity
            unlock.second = biometricError
            unlock.fourth = state
            composer.updateRememberedValue(rememberedUnlock)
        }
        val biometricUnlock: Supplier = rememberedUnlock as Supplier
        val lifecycleOwner: LifecycleHolder =
            (composer.consume(LocalProvider.local) as LifecycleProvider).lifecycleOwner()
        val flowHolder: StateFlowHolder =
            composer.consume(LocalCompositionKeys.stateFlowHolder) as StateFlowHolder
        val attemptKey: Int? = state.attemptKey.currentKey()
        val effectChanged = composer.changedInstance(state) or composer.changedBoolean(biometricReady) or
            composer.changedInstance(lifecycleOwner) or composer.changed(flowHolder) or composer.changed(biometricUnlock)
        var rememberedEffect: Any? = composer.rememberedValue()
        // The startup effect is replaced when state, biometricReady, the lifecycle owner, the flow
        // holder or the unlock action change, and it is handed to launchedEffect with attemptKey
        // as its key.
        if (effectChanged || rememberedEffect === empty) {
            rememberedEffect = LockStartupEffect(state, biometricReady, lifecycleOwner, flowHolder, biometricUnlock, null)
            composer.updateRememberedValue(rememberedEffect)
        }
        EffectHelpers.launchedEffect(rememberedEffect as BinaryOperation, composer, attemptKey)
        val activityChanged = composer.changedInstance(activity)
        var rememberedBack: Any? = composer.rememberedValue()
        // The back handler captures the activity and is rebuilt when the activity instance
        // changes.
        if (activityChanged || rememberedBack === empty) {
            val back = LockActivityLambda(0)
            rememberedBack = back
            back.first = activity
            composer.updateRememberedValue(rememberedBack)
        }
        Checks.backHandler(
            false,
            rememberedBack as Supplier,
            composer,
            0,
            1
        )
        val feedbackChanged = composer.changedInstance(scope) or composer.changedInstance(shakeOffset) or
            composer.changedInstance(inputController)
        var rememberedFeedback: Any? = composer.rememberedValue()
        // The feedback action shares scope, shakeOffset, inputController and pinInput, and is
        // rebuilt when any of the first three instances change.
        if (feedbackChanged || rememberedFeedback === empty) {
            val feedback = SwitchedContinuation(2)
            rememberedFeedback = feedback
            feedback.first = scope
            feedback.second = shakeOffset
            feedback.third = inputController
            feedback.fourth = pinInput
            composer.updateRememberedValue(rememberedFeedback)
        }
        val onFeedback: Supplier = rememberedFeedback as Supplier

        // Legacy PINs need at least 4 digits and others 6. pinLength is the stored length, read
        // from the secure vault's prefs when it holds a secure PIN and otherwise from the lock's
        // prefs, and is 0 when unset.
        val minLength = if (lock.isLegacyPin()) 4 else 6
        val secureVault = lock.vault
        val pinLength: Int = if (secureVault.hasSecurePin()) {
            secureVault.prefs.getInt("pin_length", 0)
        } else {
            lock.prefs.getInt("pin_length", 0)
        }
        val title = SizeUtils.stringResource(R.string.lock_locked, composer)
        val message: String
        // Message priority runs: lockout countdown, error resource, biometric error, legacy
        // notice, rotation notice, plain prompt. The countdown rounds up to whole seconds, so 1500
        // ms gives (1500 + 999) / 1000 = 2 and 1 ms gives 1.
        if (lockout.longValue() > 0L) {
            composer.startReplaceGroup(821073344)
            val args = arrayOfNulls<Any>(1)
            val remaining = lockout.longValue()
            args[0] = ((remaining + 999L) / 1000L).toInt()
            message = SizeUtils.formattedStringResource(R.string.lock_too_many, args, composer)
            composer.end(false)
        } else if ((errorMessage.value as Int?) != null) {
            composer.startReplaceGroup(821075517)
            val messageRes = errorMessage.value as Int
            message = SizeUtils.stringResource(messageRes, composer)
            composer.end(false)
        } else if ((biometricError.value as String?) != null) {
            composer.startReplaceGroup(821077548)
            composer.end(false)
            message = biometricError.value as String
        } else if (lock.isLegacyPin()) {
            message = TextHelpers.replaceableString(composer, 821079176, R.string.lock_legacy_pin, composer, false)
        } else if (pinDue != 0) {
            message = TextHelpers.replaceableString(composer, 821081189, R.string.lock_pin_due, composer, false)
        } else {
            message = TextHelpers.replaceableString(composer, 821083047, R.string.lock_enter_pin, composer, false)
        }
        // showMessage is true when an error, a lockout or a biometric error is present; the three
        // informational prompts alone leave it false.
        val showMessage = !((errorMessage.value as Int?) == null && lockout.longValue() <= 0L &&
            (biometricError.value as String?) == null)
        val input = pinInput.value as String
        val shake = (shakeOffset.currentValue() as Number).toFloat()
        val lockedOutNow = lockedOut.value as Boolean
        // Typing is allowed only with no running lockout and lockedOut false.
        val canType = lockout.longValue() == 0L && !(lockedOut.value as Boolean)
        val digitChanged = composer.changedInstance(state) or composer.changedInt(pinLength) or composer.changed(onFeedback)
        var rememberedDigit: Any? = composer.rememberedValue()
        // The digit handler is rebuilt when state, pinLength or onFeedback change; it also holds
        // pinInput and biometricError.
        if (digitChanged || rememberedDigit === empty) {
            val onInput = LockStateLambda(0)
            rememberedDigit = onInput
            onInput.second = state
            onInput.first = pinLength
            onInput.third = onFeedback
            onInput.fourth = pinInput
            onInput.fifth = biometricError
            composer.updateRememberedValue(rememberedDigit)
        }
        val onDigit: CoroutineMarker = rememberedDigit as CoroutineMarker
        var rememberedClear: Any? = composer.rememberedValue()
        if (rememberedClear === empty) {
            val clear = StateSetterLambda(11)
            rememberedClear = clear
            clear.first = pinInput
            composer.updateRememberedValue(rememberedClear)
        }
        val onClear: Supplier = rememberedClear as Supplier
        // The submit handler stores minLength narrowed to a Byte and is rebuilt when minLength,
        // state or onFeedback change.
        val submitChanged = composer.changedInt(minLength) or composer.changedInstance(state) or composer.changed(onFeedback)
        var rememberedSubmit: Any? = composer.rememberedValue()
        if (submitChanged || rememberedSubmit === empty) {
            val submit = PinSubmitLambda()
            rememberedSubmit = submit
            submit.minLength = minLength.toByte()
            submit.state = state
            submit.onFeedback = onFeedback
            submit.input = pinInput
            composer.updateRememberedValue(rememberedSubmit)
        }
        val onSubmit: Supplier = rememberedSubmit as Supplier
        // Examples: with minLength 6 and pinLength 0, submit is enabled from 6 digits on. With
        // pinLength 8 it is enabled at 6, 7 or 9 digits but not at exactly 8.
        val submitEnabled = (pinInput.value as String).length >= minLength &&
            (pinInput.value as String).length != pinLength
        // A legacy PIN with stored length 5 gives max(4, 5) = 5; a non-legacy PIN always gives
        // max(6, 6) = 6.
        val maxLength = Math.max(minLength, if (lock.isLegacyPin()) pinLength else 6)
        // The unlock action is passed only when biometrics are ready; otherwise null is passed.
        val biometricAction: Supplier? = if (biometricReady) biometricUnlock else null
        val forgotContent = StateContent(8)
        forgotContent.first = showForgot
        val forgotLink = ComposableFactory.rememberLambda(
            -34498770,
            forgotContent,
            composer
        )
        LockDialogs.PinEntryScreen(
            title,
            message,
            showMessage,
            input,
            shake,
            lockedOutNow,
            canType,
            onDigit,
            onClear,
            onSubmit,
            submitEnabled,
            null,
            maxLength,
            biometricAction,
            forgotLink,
            composer,
            100663296,
            2048
        )
        // The forgot-PIN dialog opens its own replace group; the empty else group keeps the group
        // structure the same in both cases.
        if (showForgot.value as Boolean) {
            composer.startReplaceGroup(-315225785)
            val body = SizeUtils.stringResource(
                R.string.lock_forgot_body,
                composer
            )
            val confirm = SizeUtils.stringResource(
                R.string.lock_forgot_confirm,
                composer
            )
            var rememberedHide: Any? = composer.rememberedValue()
            if (rememberedHide === empty) {
                val hide = StateSetterLambda(12)
                rememberedHide = hide
                hide.first = showForgot
                composer.updateRememberedValue(rememberedHide)
            }
            val onHide: Supplier = rememberedHide as Supplier
            // (dirtyAll and 0x70) == 32 holds when onForgotten was marked changed, so the reset
            // runner is rebuilt to capture the new callback.
            val resetChanged = composer.changedInstance(activity) or composer.changedInstance(context) or
                ((dirtyAll and 0x70) == 32)
            var rememberedReset: Any? = composer.rememberedValue()
            if (resetChanged || rememberedReset === empty) {
                val reset = ActionRunner(7)
                rememberedReset = reset
                reset.first = activity
                reset.third = context
                reset.fourth = onForgotten
                reset.second = showForgot
                reset.fifth = biometricError
                composer.updateRememberedValue(rememberedReset)
            }
            LockDialogs.ConfirmDialog(
                body,
                confirm,
                onHide,
                rememberedReset as Supplier,
                composer,
                384
            )
            composer.end(false)
        } else {
            composer.startReplaceGroup(-314492542)
            composer.end(false)
        }
    } else {
        composer.skipToGroupEnd()
    }

    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // Normal-path restart: LockRetryLambda(0) captures state, onForgotten and the original
        // changed flags.
        val retry = LockRetryLambda(0)
        retry.first = state
        retry.second = onForgotten
        retry.third = changed
        restartScope.updateBlock = retry
    }
}

/**
 * Shows the PIN setup dialog for mode ordinals 0, 1 and 2, each with its own title and intro; the
 * intros for 0 and 1 get introArgument 6 as their format argument. AppState.lock must be set,
 * otherwise Checks.throwUninitialized("lock") is called. All three branches share one dismiss
 * lambda that is remembered once.
 */
fun LockDialogForMode(mode: LockMode, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(1839808313)
    val introArgument: Int = 6
    // Only bits 1 and 2 come from mode: 4 means changed and 2 means unchanged. (dirty and 3) != 2
    // is false only for an unchanged mode with bit 0 clear, which lets the call skip.
    val dirty = (if (composer.changedInt(mode.ordinal)) 4 else 2) or changed
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val lock: AppLock = AppState.lock
            ?: run {
            Checks.throwUninitialized("lock")
            throw NullPointerException()
        }
        val vault = lock.vault
        var rememberedDismiss: Any? =
            composer.rememberedValue()
        val empty = EmptyStore.marker
        if (rememberedDismiss === empty) {
            rememberedDismiss = LockDismissLambda(17)
            composer.updateRememberedValue(rememberedDismiss)
        }
        val onDismiss: Supplier = rememberedDismiss as Supplier
        // Each mode opens its own replace-group key, so switching modes replaces the previous
        // dialog's slots instead of reusing them.
        when (mode.ordinal) {
            0 -> {
                composer.startReplaceGroup(-1470731304)
                val title = SizeUtils.stringResource(
                    R.string.lock_choose_title,
                    composer
                )
                val intro = SizeUtils.formattedStringResource(
                    R.string.lock_choose_intro,
                    arrayOf<Any>(introArgument),
                    composer
                )
                // The effects for modes 0 and 2 are created once, while mode 1's ChangePinEffect
                // is rebuilt whenever the vault instance changes.
                var rememberedEffect: Any? =
                        composer.rememberedValue()
                if (rememberedEffect === empty) {
                    rememberedEffect = EffectRunner(onDismiss, null)
                    composer.updateRememberedValue(rememberedEffect)
                }
                LockDialogs.PinSetupDialog(
                    vault,
                    title,
                    intro,
                    false,
                    true,
                    rememberedEffect as BinaryOperation,
                    onDismiss,
                    false,
                    composer,
                    1600520,
                    128
                )

                composer.end(false)
            }
            1 -> {
                composer.startReplaceGroup(-1470718013)
                val title = SizeUtils.stringResource(
                    R.string.lock_change_title,
                    composer
                )
                val intro = SizeUtils.formattedStringResource(
                    R.string.lock_change_intro,
                    arrayOf<Any>(introArgument),
                    composer
                )
                val vaultChanged = composer.changedInstance(vault)
                var rememberedEffect: Any? =
                        composer.rememberedValue()
                if (vaultChanged || rememberedEffect === empty) {
                    rememberedEffect = ChangePinEffect(
                        onDismiss,
                        vault,
                        null,
                        6
                    )
                    composer.updateRememberedValue(rememberedEffect)
                }
                LockDialogs.PinSetupDialog(
                    vault,
                    title,
                    intro,
                    true,
                    true,
                    rememberedEffect as BinaryOperation,
                    onDismiss,
                    false,
                    composer,
                    1600520,
                    128
                )
                composer.end(false)
            }
            2 -> {
                composer.startReplaceGroup(1652865052)
                val title = SizeUtils.stringResource(
                    R.string.lock_disable_title,
                    composer
                )
                val intro =
                    SizeUtils.stringResource(
                        R.string.lock_disable_intro,
                        composer
                    )
                var rememberedEffect: Any? =
                        composer.rememberedValue()
                if (rememberedEffect === empty) {
                    rememberedEffect = DisablePinEffect(
                        onDismiss,
                        null,
                        1
                    )
                    composer.updateRememberedValue(rememberedEffect)
                }
                LockDialogs.PinSetupDialog(
                    vault,
                    title,
                    intro,
                    true,
                    true,
                    rememberedEffect as BinaryOperation,
                    onDismiss,
                    true,
                    composer,
                    14183432,
                    0
                )
                composer.end(false)
            }
            else -> {
                // An ordinal beyond 2 ends an empty replace group, reports through
                // ErrorHandler.noWhenBranch and returns.
                composer.startReplaceGroup(-1470731808)
                composer.end(false)
                ErrorHandler.noWhenBranch()
                return
            }
        }
    } else {
        composer.skipToGroupEnd()
    }

    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // The restart record captures only mode.
        val restart = ComposeRecord(4)
        restart.first = mode
        restartScope.updateBlock = restart
    }
}

/**
 * Draws a square avatar of side size with rounded corners. It shows the session display name's
 * initials, or a placeholder icon when there are none, and places the user's avatar image on top
 * when a URL resolves. Highlighted avatars use primary colours and no border; others use
 * surfaceVariant with a 1.0 outline border.
 */
fun UserInitialsAvatar(
    size: Float,
    style: TypeStyle,
    highlighted: Boolean,
    composer: UiComposer,
    changed: Int,
    defaults: Int
) {
    var isHighlighted = highlighted
    composer.startRestartGroup(709308397)
    // Bits 4 and 5 track style and bits 7 and 8 track highlighted. Setting defaults bit 4
    // (defaults and 4) marks highlighted as static with 0x180 and forces it to false before use.
    var dirty = (if (composer.changed(style)) 32 else 16) or changed
    val highlightDefault = defaults and 4
    if (highlightDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedBoolean(isHighlighted)) 256 else 128)
    }
    // 146 is bits 1, 4 and 7 (2 + 16 + 128): size, style and highlighted all reported unchanged
    // with bit 0 clear, which allows skipping.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        if (highlightDefault != 0) {
            isHighlighted = false
        }
        // Requires AppState.session; when it is missing, Checks.throwUninitialized("session") is
        // called.
        val session: Session = AppState.session
            ?: run {
            Checks.throwUninitialized("session")
            throw NullPointerException()
        }
        val userName = session.displayName()
        val avatarUrl = session.resolveUrl(JsonUtils.optString(session.user(), "avatar"))
        // The corner radius is 0.32 × size when highlighted and 0.318 × size otherwise; for size
        // 44 that is 14.08 versus 13.992.
        val shape = DpHelper.roundedShape((if (isHighlighted) 0.32f else 0.318f) * size)
        var border: UiModifier = ModifierCompanion.instance
        // Size and clip are applied before the background, so the colour fills only the rounded
        // shape.
        val clipped = ComposeLayoutHelper.clip(SizeHelper.size(border, size), shape)
        val backgroundColor: Long
        if (isHighlighted) {
            composer.startReplaceGroup(-1254418477)
            backgroundColor = ThemeColors.colors(composer).primary
        } else {
            composer.startReplaceGroup(-1254417740)
            backgroundColor = ThemeColors.colors(composer).surfaceVariant
        }
        composer.end(false)
        val filled = PaddingHelper.background(clipped, backgroundColor, PaddingHelper.rectangleShape)
        if (isHighlighted) {
            composer.startReplaceGroup(-1254416491)
        } else {
            composer.startReplaceGroup(-1254415717)
            // When highlighted, border stays the empty modifier, so the then below adds nothing.
            border = ModifierHelpers.border(border, 1.0f, ThemeColors.colors(composer).outline, shape)
        }
        composer.end(false)
        val avatarModifier = filled.then(border)
        // Emits a layout node by hand: it is created when inserting and reused otherwise. Measure
        // policy, locals, key hash and modifier are then set in this order, and the node is closed
        // by end(true).
        val policy = BoxHelper.boxPolicy(ComposeNodeStaging.centerAlignment, false)
        val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val localMap = composer.currentLocalMap()
        val materialized = applyComposeModifierRemembered(composer, avatarModifier)
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(LayoutNodeRef.Constructor)
        } else {
            composer.useNode()
        }
        SizeUtils.set(
            ComposeNodeStaging.setMeasurePolicy,
            composer,
            policy
        )
        SizeUtils.set(
            ComposeNodeStaging.setLocalMap,
            composer,
            localMap
        )
        SizeUtils.set(
            ComposeNodeStaging.setCompositeKeyHash,
            composer,
            keyHash
        )
        SizeUtils.updateCompositeKeyHash(composer)
        SizeUtils.set(
            ComposeNodeStaging.setModifier,
            composer,
            materialized
        )
        // Split the trimmed name on whitespace and keep the non-empty words.
        val trimmed: CharSequence = StringUtils.trim(userName).toString()
        // Splits on \s+ and drops empty parts: "  ada  lovelace " trims to "ada  lovelace" and
        // gives ["ada", "lovelace"]. An empty name yields [""], which is then dropped, leaving no
        // words.
        val pattern = Pattern.compile("\\s+")
        val matcher = pattern.matcher(trimmed)
        val parts: Iterable<*>
        if (!matcher.find()) {
            parts = AppState.listOf(trimmed.toString())
        } else {
            val pieces = ArrayList<String>(10)
            var start = 0
            do {
                pieces.add(trimmed.subSequence(start, matcher.start()).toString())
                start = matcher.end()
            } while (matcher.find())
            pieces.add(trimmed.subSequence(start, trimmed.length).toString())
            parts = pieces
        }

        val words = ArrayList<Any?>()
        for (part in parts) {
            if ((part as String).length > 0) {
                words.add(part)
            }
        }

        // Two or more words give the first letters of the first two, so "ada lovelace" becomes
        // "AL". One word gives StringUtils.take of it with 2, and no words give "".
        val initials: String = if (words.isEmpty()) {
            ""
        } else if (words.size != 1) {
            val firstWord = words.get(0) as CharSequence
            if (firstWord.length == 0) {
                Failures.noSuchElement("Char sequence is empty.")
                return
            }
            val firstChar = firstWord[0]
            val secondWord = words.get(1) as CharSequence
            if (secondWord.length == 0) {
                Failures.noSuchElement("Char sequence is empty.")
                return
            }
            "" + firstChar + secondWord[0]
        } else {
            StringUtils.take(words.get(0) as String, 2)
        }

        // Uppercasing with Locale.ROOT gives the same result whatever the device locale.
        val upperInitials = initials.uppercase(Locale.ROOT)

        val textColor: Long
        if (isHighlighted) {
            composer.startReplaceGroup(-2110407377)
            textColor = ThemeColors.colors(composer).onPrimary
        } else {
            composer.startReplaceGroup(-2110406581)
            textColor = ThemeColors.colors(composer).onSurfaceVariant
        }
        composer.end(false)
        // An empty result shows the placeholder icon, tinted with the same colour the text would
        // use.
        if (upperInitials.length == 0) {
            composer.startReplaceGroup(-998055881)
            IconComposables.Icon(
                SizeUtils.placeholderIcon(),
                null,
                null,
                textColor,
                composer,
                48,
                4
            )
            composer.end(false)
        } else {
            composer.startReplaceGroup(-997982349)
            TextComposables.Text(
                upperInitials,
                null,
                textColor,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                style,
                composer,
                0,
                (dirty shl 18) and 0x1c00000,
                131066
            )
            composer.end(false)
        }
        // The image is emitted after the initials inside the same node, filling it with crop
        // scaling, so it is drawn over them.
        if (avatarUrl != null) {
            composer.startReplaceGroup(-2110399818)
            val fill = SizeHelper.fillModifier
            ImageComposables.AsyncImage(
                avatarUrl,
                null,
                fill,
                ContentScales.crop,
                composer,
                1573296,
                1976
            )
        } else {
            composer.startReplaceGroup(-997808997)
        }
        composer.end(false)

        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }

    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // isHighlighted may already have been forced to false here; changed and defaults are
        // narrowed to Short and Byte.
        val restart = AvatarRestartLambda()
        restart.size = size
        restart.style = style
        restart.highlighted = isHighlighted
        restart.changedFlags = changed.toShort()
        restart.defaultFlags = defaults.toByte()
        restartScope.updateBlock = restart
    }
}

/**
 * Draws a 48-unit pressable box holding the 44-unit avatar, which navigates through
 * NavigateLambda(20) when clicked; the title string is its semantics label. When the session has a
 * user, a small dot is drawn at ComposeNodeStaging.badgeAlignment.
 */
fun UserProfileHeader(changed: Int, composer: UiComposer) {
    composer.startRestartGroup(548468596)
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        val navigation = composer.consume(NavigationLocals.local) as NavigationState
        val title = SizeUtils.stringResource(
            R.string.you_title,
            composer
        )
        var rememberedSource: Any? = composer.rememberedValue()
        val empty = EmptyStore.marker
        if (rememberedSource === empty) {
            rememberedSource = ImageComposables.createInteractionSource()
            composer.updateRememberedValue(rememberedSource)
        }
        val interactionSource: InteractionTracker = rememberedSource as InteractionTracker
        val base = ModifierCompanion.instance
        val sized = SizeHelper.size(base, 48.0f)
        val titleChanged = composer.changed(title)
        var rememberedLabel: Any? =
            composer.rememberedValue()
        if (titleChanged || rememberedLabel === empty) {
            val label = SemanticsLabelLambda(10)
            rememberedLabel = label
            label.first = title
            composer.updateRememberedValue(rememberedLabel)
        }
        // pressScale gets factor 0.92 and the same interactionSource that clickable uses below, so
        // both see the same press state.
        val pressable = UiHelpers.pressScale(
            SemanticsHelpers.semantics(
                sized,
                true,
                rememberedLabel as CoroutineMarker
            ),
            interactionSource,
            0.92f,
            composer,
            432,
            0
        )
        val role = SemanticRole.of(
            0
        )
        val navigationChanged = composer.changedInstance(navigation)
        var rememberedClick: Any? =
            composer.rememberedValue()
        if (navigationChanged || rememberedClick === empty) {
            val click = NavigateLambda(20)
            rememberedClick = click
            click.first = navigation
            composer.updateRememberedValue(rememberedClick)
        }
        val clickable = ComposeLayoutHelper.clickable(
            pressable,
            interactionSource,
            null,
            false,
            role,
            rememberedClick as Supplier,
            12
        )
        val policy = BoxHelper.boxPolicy(
            ComposeNodeStaging.centerAlignment,
            false
        )
        val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
        val localMap = composer.currentLocalMap()
        val materialized = applyComposeModifierRemembered(composer, clickable)
        composer.startNode()

        if (composer.inserting) {
            composer.createNode(LayoutNodeRef.Constructor)
        } else {
            composer.useNode()
        }
        SizeUtils.set(
            ComposeNodeStaging.setMeasurePolicy,
            composer,
            policy
        )
        SizeUtils.set(
            ComposeNodeStaging.setLocalMap,
            composer,
            localMap
        )
        SizeUtils.set(
            ComposeNodeStaging.setCompositeKeyHash,
            composer,
            keyHash
        )
        SizeUtils.updateCompositeKeyHash(composer)
        SizeUtils.set(
            ComposeNodeStaging.setModifier,
            composer,
            materialized
        )
        // defaults 4 forces the avatar's highlighted flag to false.
        UserInitialsAvatar(
            44f,
            (composer.consume(TypographyLocals.local) as TypeScale).labelLarge,
            false,
            composer,
            6,
            4
        )
        val session: Session = AppState.session
            ?: run {
            Checks.throwUninitialized("session")
            throw NullPointerException()
        }
        if (session.user() != null) {
            composer.startReplaceGroup(793564505)
            val alignment = ComposeNodeStaging.badgeAlignment
            // The badge is a 14-unit circle filled with surface. Padding of 2 inside it and a
            // second circle filled with primary give a 10-unit dot (14 − 2 × 2) inside a 2-unit
            // ring.
            val badge = ComposeLayoutHelper.clip(
                SizeHelper.size(
                    BoxScopeHelpers.instance.align(
                        base,
                        alignment
                    ), 14f
                ), DpHelper.circleShape()
            )
            val ringColor = ThemeColors.colors(composer).surface
            val rectangle = PaddingHelper.rectangleShape
            val ring = PaddingHelper.background(
                badge,
                ringColor,
                rectangle
            )
            val dot = ComposeLayoutHelper.clip(
                PaddingHelper.padding(
                    ring,
                    2f
                ), DpHelper.circleShape()
            )
            BoxHelper.Box(
                PaddingHelper.background(dot, ThemeColors.colors(composer).primary, rectangle),
                composer,
                0
            )
            composer.end(false)
        } else {
            composer.startReplaceGroup(793836468)
            composer.end(false)
        }

        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }

    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {

        val restart = ProfileRestartLambda(11)
        restartScope.updateBlock = restart
    }
}

/**
 * Lays out a full-width column with the wordmark (the name from R.string.wordmark_name plus logo
 * content) and the subtitle below it in a semibold copy of bodyMedium.
 */
fun WordmarkHeader(
    subtitle: String,
    modifier: UiModifier,
    logo: ComposableFunction,
    composer: UiComposer,
    changed: Int
) {
    composer.startRestartGroup(-282952492)
    // 0x1b0 always marks the modifier and logo slots as static, so only subtitle decides whether
    // to skip. With changed 0, an unchanged subtitle gives 2 | 0x1b0, which masks with 0x93 to 146
    // and allows skipping; a changed one gives 144 and the body runs.
    val dirty = changed or (if (composer.changed(subtitle)) 4 else 2) or 0x1b0
    val usedModifier: UiModifier
    val usedLogo: ComposableFunction
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // When the body runs, it uses NodeUtils.defaultLogo and the empty base modifier, and those
        // values go to the restart lambda. The passed arguments are kept only when the body is
        // skipped.
        usedLogo = NodeUtils.defaultLogo
        val base = ModifierCompanion.instance

        val fullWidth = SizeHelper.fillMaxWidth(
            base,
            1.0f
        )
        val policy = ColumnHelpers.columnPolicy(
            Arrangements.top,
            ComposeNodeStaging.horizontalCenter,
            composer,
            0
        )
        val keyHash: Int = java.lang.Long.hashCode(composer.compoundKeyHash)
        val localMap = composer.currentLocalMap()
        val materialized = applyComposeModifierRemembered(composer, fullWidth)
        composer.startNode()

        if (composer.inserting) {
            composer.createNode(LayoutNodeRef.Constructor)
        } else {
            composer.useNode()
        }
        SizeUtils.set(
            ComposeNodeStaging.setMeasurePolicy,
            composer,
            policy
        )
        SizeUtils.set(
            ComposeNodeStaging.setLocalMap,
            composer,
            localMap
        )
        SizeUtils.set(
            ComposeNodeStaging.setCompositeKeyHash,
            composer,
            keyHash
        )
        SizeUtils.updateCompositeKeyHash(composer)
        SizeUtils.set(
            ComposeNodeStaging.setModifier,
            composer,
            materialized
        )
        val name = SizeUtils.stringResource(
            R.string.wordmark_name,
            composer
        )

        val logoContent = WordmarkContent(2)
        logoContent.first = usedLogo

        WordmarkComposables.Wordmark(
            name,
            null,
            ComposableFactory.rememberLambda(-137577058, logoContent, composer),
            composer,
            384
        )

        val subtitleStyle = TypeStyle.copy(
            (composer.consume(TypographyLocals.local) as TypeScale).bodyMedium,
            0L,
            0L,
            FontWeights.semiBold,
            null,
            0L,
            0L,
            null,
            16777211
        )

        val textColor = ThemeColors.colors(composer).onSurfaceVariant
        TextComposables.Text(
            subtitle,
            PaddingHelper.paddingEach(base, 20f, 14f, 20f, 10f),
            textColor,
            0L,
            null,
            null,
            0L,
            null,
            0L,
            2,
            false,
            1,
            0,
            subtitleStyle,
            composer,
            dirty and 0xe,
            24960,
            110584
        )
        composer.end(true)
        usedModifier = base
    } else {
        composer.skipToGroupEnd()
        usedModifier = modifier
        usedLogo = logo
    }

    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {

        val restart = HeaderRestartLambda(22)
        restart.first = subtitle
        restart.second = usedModifier
        restart.third = usedLogo
        restartScope.updateBlock = restart
    }
}

/** Lets [effect] absorb [velocity] when the fling would travel no farther than its scaled distance. */
fun absorbEdgeVelocity(effect: EdgeEffect, velocity: Float, distanceScale: Float, density: DensityInfo): Float {
    // Computes fling distance = friction × deceleration × exp(exponentNumerator /
    // exponentDenominator × ln(0.35 × |velocity| / (friction × deceleration))), where deceleration
    // = density × 386.0878 × 160 × 0.84. Only the magnitude of velocity enters here, while
    // onAbsorb gets the signed value.
    val deceleration = (density.density() * 386.0878f * 160.0f * 0.84f).toDouble()
    val scaledVelocity = (Math.abs(velocity) * 0.35f).toDouble()
    val frictionDeceleration = FlingConstants.friction * deceleration
    val log = Math.log(scaledVelocity / frictionDeceleration)
    val flingDistance = (Math.exp(
        FlingConstants.exponentNumerator / FlingConstants.exponentDenominator * log
    ) * frictionDeceleration).toFloat()
    var edgeDistance = 0.0f
    try {
        // Any throwable from reading distance, such as a missing method, leaves edgeDistance at 0.
        edgeDistance = effect.distance
    } catch (e: Throwable) {
        // The distance stays 0 when it cannot be read.
    }
    // With an edge distance of 0, only a computed fling distance of 0 or less is absorbed. The
    // caller gets back the absorbed velocity, or 0 when the effect took nothing.
    if (flingDistance <= edgeDistance * distanceScale) {
        effect.onAbsorb(ComposeLayoutHelper.roundToInt(velocity))
        return velocity
    }
    return 0.0f
}

/**
 * Anything that is not a BitmapWrapper, null included, throws UnsupportedOperationException.
 */
fun unwrapBitmap(wrapper: BitmapWrapper?): Bitmap {
    if (wrapper !is BitmapWrapper) {
        throw UnsupportedOperationException("Unable to obtain android.graphics.Bitmap")
    }
    return wrapper.bitmap
}

/**
 * Runs two collections one after the other: first the lifecycle event flow through collectFirst,
 * then a snapshot flow reading flowHolder. The second starts only after the first returns.
 */
suspend fun fetchAndCollect(owner: LifecycleHolder, flowHolder: StateFlowHolder) {
    val events = ModifierHelpers.lifecycleEvents(owner.lifecycle)
    ComposableFactory.collectFirst(events, LifecycleEventLambda(2, null, 0))
    val source = StateFlowReader(4)
    source.first = flowHolder
    val flow = Flows.snapshotFlow(source)
    ComposableFactory.collectFirst(flow, StateEventLambda(2, null, 0))
}

/**
 * Checks strong biometrics against the application context. A null manager is logged and treated
 * as BIOMETRIC_ERROR_HW_UNAVAILABLE, and any status other than BIOMETRIC_SUCCESS gives false.
 */
fun canUseBiometrics(context: Context): Boolean {
    val biometricManager = BiometricCompat.from(context.applicationContext)
    val canAuth: Int = if (biometricManager == null) {
        Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.")
        BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
    } else {
        BiometricCanAuth.canAuthenticate(
            biometricManager,
            BiometricManager.Authenticators.BIOMETRIC_STRONG
        )
    }
    return canAuth == BiometricManager.BIOMETRIC_SUCCESS
}

/** Builds the checkbox colours from the current theme once and caches them on it. */
fun rememberThemeColors(composer: UiComposer): ColorSet {
    // The cache lives on the theme object, not in the composition, so every caller with the same
    // ThemeHolder gets the same ColorSet, and a new theme instance builds its own.
    val theme = composer.consume(ThemeLocals.local) as ThemeHolder
    var colors: ColorSet? = theme.checkboxColors

    if (colors == null) {
        val checkmark = ThemeLocals.colorFor(theme, ColorTokens.checkmark)
        val transparent = ColorUtils.transparent
        val selectedRole = ColorTokens.selectedContainer
        val checkedBox = ThemeLocals.colorFor(theme, selectedRole)
        val disabledRole = ColorTokens.disabledOnSurface
        // Disabled colours are the role colour at alpha 0.38. The unchecked checkmark, unchecked
        // box and disabled unchecked box are transparent.
        val disabledCheckedBox = ColorUtils.withAlpha(0.38f, ThemeLocals.colorFor(theme, disabledRole))
        val disabledIndeterminateBox = ColorUtils.withAlpha(0.38f, ThemeLocals.colorFor(theme, disabledRole))
        val checkedBorder = ThemeLocals.colorFor(theme, selectedRole)
        val uncheckedBorder = ThemeLocals.colorFor(theme, ColorTokens.unselectedOutline)
        val disabledBorder = ColorUtils.withAlpha(0.38f, ThemeLocals.colorFor(theme, disabledRole))
        val disabledUncheckedBorder = ColorUtils.withAlpha(0.38f, ThemeLocals.colorFor(theme, ColorTokens.disabledOutline))
        val disabledIndeterminateBorder = ColorUtils.withAlpha(0.38f, ThemeLocals.colorFor(theme, disabledRole))

        colors = ColorSet()

        colors.checkedCheckmarkColor = checkmark
        colors.uncheckedCheckmarkColor = transparent
        colors.checkedBoxColor = checkedBox
        colors.uncheckedBoxColor = transparent
        colors.disabledCheckedBoxColor = disabledCheckedBox
        colors.disabledUncheckedBoxColor = transparent
        colors.disabledIndeterminateBoxColor = disabledIndeterminateBox
        colors.checkedBorderColor = checkedBorder
        colors.uncheckedBorderColor = uncheckedBorder
        colors.disabledBorderColor = disabledBorder
        colors.disabledUncheckedBorderColor = disabledUncheckedBorder
        colors.disabledIndeterminateBorderColor = disabledIndeterminateBorder
        theme.checkboxColors = colors
    }
    return colors
}

/** Appends a draw modifier running [block] to [modifier]. */
fun applyDrawModifier(modifier: UiModifier, block: DrawBlock): UiModifier {
    // The block is set before the holder joins the chain.
    val holder = DrawDelegateHolder()
    holder.block = block
    return modifier.then(holder)
}

/** Returns the first index in [start, end) whose character is (or, with [invert], is not) a date delimiter. */
fun findDelimiter(s: String, start: Int, end: Int, invert: Boolean): Int {
    // The predicate holds for digits, ASCII letters, ':', control characters other than tab, and
    // anything from U+007F up. Without invert the first such index is returned, and with invert
    // the first index where it fails; end means none was found. For "Nov 06", a call from 0
    // without invert gives 0, and a call from 1 with invert gives 3.
    var index = start
    while (index < end) {
        val charAt = s[index]
        val dateCharacter = (charAt < ' ' && charAt != '\t') || charAt >= '\u007f' ||
            ('0' <= charAt && charAt < ':') || ('a' <= charAt && charAt < '{') ||
            ('A' <= charAt && charAt < '[') || charAt == ':'
        if (dateCharacter == !invert) {
            return index
        }
        index++
    }
    return end
}

/**
 * Reverses encodeRowsJson. Rows are returned only for version 1 data saved for the same non-empty
 * server; malformed JSON, another version or a different server give EmptyList.instance. Rows
 * lacking key or kind are skipped, and a missing title becomes "".
 */
fun parseRowsJson(s: String, server: String): List<Any?> {
    val jsonObject: JSONObject
    try {
        jsonObject = JSONObject(s)
    } catch (unused: Exception) {
        return EmptyList.instance
    }
    if (JsonUtils.optInt(jsonObject, "v", 0) != 1 || server.isEmpty() || !Checks.areEqual(
            JsonUtils.optString(jsonObject, "server"),
            server
        )
    ) {
        return EmptyList.instance
    }
    val rows = JsonUtils.objects(JsonUtils.optArray(jsonObject, "rows"))
    val destination = ArrayList<Any?>()
    for (row in rows as Iterable<JSONObject>) {
        val key = JsonUtils.optString(row, "key")
        var moreParams: Map<*, *>? = null
        var parsed: Any? = null

        if (key != null) {
            val kind = JsonUtils.optString(row, "kind")
            if (kind != null) {
                val params = JsonUtils.optObject(row, "moreParams")
                var title = JsonUtils.optString(row, "title")
                if (title == null) {
                    title = ""
                }
                val tv = JsonUtils.optBoolean(row, "tv", false)
                val tileObjects = JsonUtils.objects(JsonUtils.optArray(row, "tiles"))
                val tiles = ArrayList<Any?>()
                for (tile in tileObjects as Iterable<JSONObject>) {
                    // Tiles without an id are dropped. type defaults to "movie" and title to "",
                    // and both statuses become MediaStatus.Unknown because encodeRowsJson stores
                    // none.
                    val id = JsonUtils.optInteger(tile, "id")
                    val item: MediaItem? = if (id != null) {
                        MediaItem(
                            id,
                            JsonUtils.optString(tile, "type") ?: "movie",
                            JsonUtils.optString(tile, "title") ?: "",
                            JsonUtils.optString(tile, "image"),
                            JsonUtils.optString(tile, "year"),
                            MediaStatus.Unknown,
                            MediaStatus.Unknown,
                            null
                        )
                    } else {
                        null
                    }
                    if (item != null) {
                        tiles.add(item)
                    }
                }
                val morePath = JsonUtils.optString(row, "morePath")
                // moreParams values are read with optString, so non-string values become their
                // text. An absent object, or one whose keys() is null, leaves EmptyBody.instance.
                if (params != null) {
                    val keys: Iterator<String>? = params.keys()
                    if (keys != null) {
                        val sequence = SequenceHelpers.asSequence(keys)
                        val linkedHashMap = LinkedHashMap<Any?, Any?>()
                        val iterator = (sequence as IteratorSequence).iterator()
                        while (iterator.hasNext()) {
                            val name = iterator.next()
                            linkedHashMap.put(name, params.optString(name as String))
                        }
                        moreParams = linkedHashMap
                        parsed = linkedHashMap
                    }
                }
                if (parsed == null) {
                    moreParams = EmptyBody.instance
                    parsed = moreParams
                }
                val genres = JsonUtils.objects(JsonUtils.optArray(row, "genres"))
                parsed = MediaRow(key, kind, title, tv, tiles, morePath, moreParams, genres)
            }
        }
        if (parsed != null) {
            destination.add(parsed)
        }
    }
    return destination
}

/**
 * Catches only Exception subclasses. Those whose message contains "mViewFlags" or "LayoutNode", as
 * checked by StringUtils.contains, are swallowed, with a missing message treated as "". All others
 * are rethrown.
 */
fun runIgnoringLayoutErrors(action: ComposeAction) {
    try {
        action.run()
    } catch (e: Exception) {
        val message = e.message ?: ""
        if (!StringUtils.contains(message, "mViewFlags", false) && !StringUtils.contains(message, "LayoutNode", false)) {
            throw e
        }
    }
}

/**
 * Writes the form read by parseRowsJson: an object with v = 1, server = s, and rows. Every list
 * element must be a MediaRow, every tile a MediaItem and every moreParams value a String, or a
 * ClassCastException results.
 */
@Throws(JSONException::class)
fun encodeRowsJson(s: String, list: ArrayList<Any?>): String {
    val jSONObject = JSONObject()
    jSONObject.put("v", 1)
    jSONObject.put("server", s)
    val jSONArray = JSONArray()
    for (next in list) {
        val jSONObject2 = JSONObject()
        val mediaRow = next as MediaRow
        jSONObject2.put("key", mediaRow.key)
        jSONObject2.put("kind", mediaRow.kind)
        jSONObject2.put("title", mediaRow.title)
        jSONObject2.put("tv", mediaRow.tv)
        val morePath: String? = mediaRow.morePath
        // moreParams is written only when morePath is non-null, so a row with params but no path
        // reads back with EmptyBody.instance.
        if (morePath != null) {
            jSONObject2.put("morePath", morePath)
            val jSONObject3 = JSONObject()
            for (entry in mediaRow.moreParams.entries) {
                jSONObject3.put(entry.key as String, entry.value as String)
            }
            jSONObject2.put("moreParams", jSONObject3)
        }
        val jSONArray2 = JSONArray()
        for (next2 in mediaRow.tiles as List<MediaItem>) {
            val jSONObject4 = JSONObject()
            val mediaItem = next2
            jSONObject4.put("id", mediaItem.id)
            jSONObject4.put("type", mediaItem.type)
            jSONObject4.put("title", mediaItem.title)
            val image: String? = mediaItem.image
            // A null image or year is left out, and parseRowsJson's optString then yields its
            // missing value for it.
            if (image != null) {
                jSONObject4.put("image", image)
            }
            val year: String? = mediaItem.year
            if (year != null) {
                jSONObject4.put("year", year)
            }
            jSONArray2.put(jSONObject4)
        }
        jSONObject2.put("tiles", jSONArray2)
        val jSONArray3 = JSONArray()
        val iterator = mediaRow.genres.iterator()
        while (iterator.hasNext()) {
            jSONArray3.put(iterator.next() as JSONObject)
        }
        jSONObject2.put("genres", jSONArray3)
        jSONArray.put(jSONObject2)
    }
    jSONObject.put("rows", jSONArray)
    return jSONObject.toString()
}

/** Records the current monotonic time as the start time. */
fun recordStartTime() {
    // elapsedRealtime counts from boot and includes deep sleep, so later differences are
    // unaffected by wall-clock changes.
    SessionState.startedAt = SystemClock.elapsedRealtime()
}

/**
 * Returns the owner's active focus node only while it is attached; a detached one gives null.
 */
fun findFocusedNode(focusNode: FocusNode): FocusNode? {
    val focusOwner = NodeUtils.requireOwner(focusNode).getFocusOwner() as FocusCoordinator
    val focused = focusOwner.activeFocusNode()
    if (focused != null && focused.isAttached) {
        return focused
    }
    return null
}

/**
 * Returns the bounds of focusNode in its own placed coordinates. A detached node, a missing
 * coordinator or unattached coordinates give BoundsResult.empty.
 */
fun findVisibleBounds(focusNode: FocusNode): BoundsResult {
    if (focusNode.isAttached) {
        val coordinator = focusNode.coordinator
        if (coordinator != null) {
            val placed = BiometricCallbackB.coordinatesOf(coordinator)
            val coordinates: PlacedCoordinates? = if (placed.isAttached()) placed else null
            if (coordinates != null) {
                return focusNode.boundsIn(coordinates)
            }
        }
    }
    return BoundsResult.empty
}

/**
 * Wraps any executor. For a ScheduledThreadPoolExecutor, setRemoveOnCancelPolicy(true) is invoked
 * reflectively when ExecutorMethods found that method, which removes cancelled tasks from the
 * queue at once instead of leaving them until their delay ends.
 */
fun wrapExecutor(executor: Executor): TaskDispatcher {
    val executorWrapper = ExecutorWrapper()
    executorWrapper.executor = executor
    try {
        val scheduled = executor as? ScheduledThreadPoolExecutor
        if (scheduled != null) {
            val method: Method? = ExecutorMethods.setRemoveOnCancelPolicy
            if (method != null) {
                method.invoke(scheduled, java.lang.Boolean.TRUE)
            }
        }
    } catch (unused: Throwable) {
        // The policy is optional; failures are ignored.
    }
    return executorWrapper
}

/**
 * Checks the header that serializeData writes: the fixed magic short, then version 1. Either
 * mismatch is reported through ErrorHandler.invalidFormat with the value read. It must run at the
 * start of the stream, before any readDataValue call.
 */
fun readHeader(stream: DataInputStream) {
    val readShort = stream.readShort()
    if (readShort.toInt() != -21521) {
        ErrorHandler.invalidFormat(TextHelpers.concat("Magic number doesn't match: ", readShort.toInt()))
        return
    }
    val readShort2 = stream.readShort()
    if (readShort2.toInt() == 1) {
        return
    }
    ErrorHandler.invalidFormat(TextHelpers.concat("Unsupported version number: ", readShort2.toInt()))
}

/**
 * Tags match writeDataEntry. Arrays come back boxed and sized by the int count read first, and a
 * negative count makes arrayOfNulls throw NegativeArraySizeException.
 */
fun readDataValue(stream: DataInputStream, type: Byte): Serializable? {
    if (type.toInt() == 0) {
        return null
    }
    if (type.toInt() == 1) {
        return stream.readBoolean()
    }
    if (type.toInt() == 2) {
        return stream.readByte()
    }
    if (type.toInt() == 3) {
        return stream.readInt()
    }
    if (type.toInt() == 4) {
        return stream.readLong()
    }
    if (type.toInt() == 5) {
        return stream.readFloat()
    }
    if (type.toInt() == 6) {
        return stream.readDouble()
    }
    if (type.toInt() == 7) {
        return stream.readUTF()
    }
    var index = 0
    if (type.toInt() == 8) {
        val count = stream.readInt()
        val array = arrayOfNulls<Boolean>(count)
        while (index < count) {
            array[index] = stream.readBoolean()
            index++
        }
        return array
    }
    if (type.toInt() == 9) {
        val count = stream.readInt()
        val array = arrayOfNulls<Byte>(count)
        while (index < count) {
            array[index] = stream.readByte()
            index++
        }
        return array
    }
    if (type.toInt() == 10) {
        val count = stream.readInt()
        val array = arrayOfNulls<Int>(count)
        while (index < count) {
            array[index] = stream.readInt()
            index++
        }
        return array
    }
    if (type.toInt() == 11) {
        val count = stream.readInt()
        val array = arrayOfNulls<Long>(count)
        while (index < count) {
            array[index] = stream.readLong()
            index++
        }
        return array
    }
    if (type.toInt() == 12) {
        val count = stream.readInt()
        val array = arrayOfNulls<Float>(count)
        while (index < count) {
            array[index] = stream.readFloat()
            index++
        }
        return array
    }
    if (type.toInt() == 13) {
        val count = stream.readInt()
        val array = arrayOfNulls<Double>(count)
        while (index < count) {
            array[index] = stream.readDouble()
            index++
        }
        return array
    }
    if (type.toInt() == 14) {
        val count = stream.readInt()
        val strArr = arrayOfNulls<String>(count)
        while (index < count) {
            var readUTF: String? = stream.readUTF()
            // The marker string stands for a null element.
            if (Checks.areEqual(readUTF, "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d")) {
                readUTF = null
            }
            strArr[index] = readUTF
            index++
        }
        return strArr
    }
    // Any tag above 14, or a negative one, reports through ErrorHandler.illegalState and returns
    // null.
    ErrorHandler.illegalState(TextHelpers.concat("Unsupported type ", type.toInt()))
    return null
}

/**
 * Searches the descendants of focusNode depth-first with an explicit stack, popping the last
 * pushed entry first, for the first attached FocusNode whose focusState ordinal is 0, 1 or 2.
 * Ordinal 3 is passed over, and any other ordinal reports through noWhenBranch and returns null.
 * Returns null when the stack empties.
 */
fun findNextFocusable(focusNode: FocusNode): FocusNode? {
    val attached = focusNode.node.isAttached
    if (attached) {
        if (!attached) {
            InlineChecks.illegalState("visitChildren called on an unattached node")
        }
        val nodeStack = NodeStack(arrayOfNulls<ModifierNode>(16))
        val self = focusNode.node
        val firstChild = self.child
        // Without a direct child node, the search starts from whatever NodeUtils.addChildren
        // pushes for self.
        if (firstChild == null) {
            NodeUtils.addChildren(nodeStack, self)
        } else {
            nodeStack.add(firstChild)
        }
        while (true) {
            val size = nodeStack.size
            if (size == 0) {
                return null
            }
            var node: ModifierNode? = nodeStack.removeAt(size - 1) as ModifierNode
            // When a popped node's aggregateChildKindSet lacks 0x400, its own chain is not walked,
            // and addChildren pushes what lies below it instead.
            if ((node!!.aggregateChildKindSet and 0x400) == 0) {
                NodeUtils.addChildren(nodeStack, node)
                continue
            }
            while (node != null) {
                if ((node.kindSet and 0x400) != 0) {
                    var current: ModifierNode? = node
                    var branches: NodeStack? = null
                    while (current != null) {
                        if (current is FocusNode) {
                            if (current.node.isAttached) {
                                val ordinal = current.focusState().ordinal
                                if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                    return current
                                }
                                if (ordinal != 3) {
                                    ErrorHandler.noWhenBranch()
                                    return null
                                }
                            }
                        } else if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
                            var delegate: ModifierNode? = current.delegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x400) != 0) {
                                    if (++count == 1) {
                                        current = delegate
                                    } else {
                                        if (branches == null) {
                                            branches = NodeStack(arrayOfNulls<ModifierNode>(16))
                                        }
                                        if (current != null) {
                                            branches.add(current)
                                            current = null
                                        }
                                        branches.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (count == 1) continue
                        }
                        current = NodeUtils.pop(branches)
                    }
                    // Once one node carrying the bit has been examined, the rest of its chain is
                    // not followed, and the search moves on to the next stack entry.
                    break
                }
                node = node.child
            }
        }
    }
    return null
}

/**
 * Gives the identity hash in lowercase hex without padding: 255 becomes "ff" and 4096 becomes
 * "1000".
 */
fun identityHex(o: Any): String {
    val identityHashCode = System.identityHashCode(o)
    val hexString = Integer.toHexString(identityHashCode)
    return hexString
}

/**
 * Returns true only when the coordinator's layout node is both attached and placed; a missing
 * coordinator or layout node gives false.
 */
fun isPlacedInLayout(focusNode: FocusNode): Boolean {
    val coordinator = focusNode.coordinator
    var isPlaced = false
    if (coordinator != null) {
        val layoutNode = coordinator.layoutNode
        if (layoutNode != null && layoutNode.isAttached()) {
            val coordinator2 = focusNode.coordinator
            if (coordinator2 != null) {
                val layoutNode2 = coordinator2.layoutNode
                if (layoutNode2 != null && layoutNode2.isPlaced()) {
                    isPlaced = true
                }
            }
        }
    }
    return isPlaced
}
