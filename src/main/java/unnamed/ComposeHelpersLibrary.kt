/*
 * Copies of library internals, moved here unchanged from ComposeHelpersKt.kt and left out of the
 * build: the real libraries are built. Compose UI (modifier materializing, focus search, drawBehind,
 * ImageBitmap to Bitmap), Compose Foundation (scroll state and scroll modifier, edge-effect fling),
 * Material3 (default checkbox colours), OkHttp (cookie date parsing), Coil (immutable list and map
 * copies), WorkManager (Data's binary format: serializeData/writeDataEntry write it, readHeader and
 * readDataValue read it back), Room (connection pool), kotlinx-coroutines (debug strings, executor
 * dispatcher) and the Kotlin standard library (File.readText, File.writeText).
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
 * A shared zero-length array that callers can return instead of allocating a new empty one.
 */
@JvmField
val EMPTY_NODES: Array<BaseHandler> = arrayOf()

/**
 * One instance is created when the class loads and is shared by every caller in the process.
 */
@JvmField
val SHARED_BUS: ComposeLock = ComposeLock()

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
