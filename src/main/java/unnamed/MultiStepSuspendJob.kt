/*
 * Runs one of four suspendable jobs, picked by caseId, as a hand-written state machine over the
 * shared label field: keeping a magnifier refreshed every frame, settling a pull-to-refresh swipe,
 * running a pointer input handler, and pasting clipboard text into a text controller. invoke casts
 * its arguments, calls create to get a fresh job with the same caseId and target, then drives it
 * with invokeSuspend(Unit). Before each suspending call, invokeSuspend stores a label so that a
 * later resume re-enters the matching branch. A label it does not expect raises an illegal-state
 * error, and returning COROUTINE_SUSPENDED hands control back until the next resume.
 */
package unnamed

import android.os.Parcel
import android.text.Annotation
import android.text.Spanned
import android.util.Base64
import android.widget.Magnifier
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * caseId chooses both the type that target is cast to in create and invokeSuspend and which branch
 * runs; it is a val, so it never changes after construction.
 */
class MultiStepSuspendJob(val target: Any?, resultSink: ResultSink?, val caseId: Byte) :
    BaseCoroutine(2, resultSink), BinaryFunction {
    /**
     * Resume point of the state machine: 0 before the first run, then set to 1 or 2 right before
     * each suspending call; any other value on resume is treated as an error.
     */
    var label: Byte = 0

    /**
     * p1 must be a TaskScope and p2 a ResultSink or null, or the casts throw. Each call builds a
     * new job through create rather than reusing this one, so the job that runs always starts at
     * label 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as TaskScope
        val resultSink = p2 as ResultSink?
        when (caseId.toInt()) {
            0 -> {
                // The magnifier loop never completes normally
                (create(resultSink, scope) as MultiStepSuspendJob).invokeSuspend(Unit)
                return COROUTINE_SUSPENDED
            }
            else -> return (create(resultSink, scope) as MultiStepSuspendJob).invokeSuspend(Unit)
        }
    }

    /**
     * Copies target and caseId into a new job owned by resultSink; the scope argument is not used.
     * The cast checks that target has the type the chosen branch will later expect, so a mismatch
     * fails here rather than inside invokeSuspend.
     */
    override fun create(resultSink: ResultSink?, scope: Any?): ResultSink = when (caseId.toInt()) {
        0 -> MultiStepSuspendJob(target as Host, resultSink, 0)
        1 -> MultiStepSuspendJob(target as PullToRefreshSwipe, resultSink, 1)
        2 -> MultiStepSuspendJob(target as PointerHandlerHolder, resultSink, 2)
        else -> MultiStepSuspendJob(target as Controller, resultSink, 3)
    }

    /**
     * result is the value the last suspending call resumed with; every branch passes it to
     * ResultChecks.throwOnFailure before using it.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        when (caseId.toInt()) {
            // Magnifier job: label 1 means it resumed after the pending job, and label 2 means it
            // resumed after a frame callback.
            0 -> {
                val ctx = target as Host
                val suspended = COROUTINE_SUSPENDED
                // Set when resuming from label 1, so that the pending job is not resumed again
                // before the frame loop runs.
                var skipReceive = false
                when (label.toInt()) {
                    0 -> ResultChecks.throwOnFailure(result)
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        skipReceive = true
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        // After a frame, refresh the platform magnifier if one is still attached,
                        // then fall through to resume the pending job.
                        val holder = ctx.magnifier
                        if (holder != null) {
                            (holder.platformMagnifier as Magnifier).update()
                        }
                    }
                    else -> {
                        ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // On a fresh start or after a frame, this continuation is handed to ctx.pending;
                // if that suspends, label 1 brings control back straight to the loop below.
                if (!skipReceive) {
                    val job = ctx.pending
                    if (job != null) {
                        label = 1
                        if (job.resume(this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Alternates between waiting for the next frame and resuming the pending job. It
                // leaves only when one of them suspends, so this branch never returns Unit.
                while (true) {
                    if (ctx.magnifier != null) {
                        val frameTask = FrameTask(0)
                        label = 2
                        // label is set to 2 before awaiting, so a later resume updates the
                        // magnifier in the label 2 branch above; when the frame arrives without
                        // suspending, the update happens inline just below.
                        val clock = SharedUtils.frameClockOf(context)
                        val callback = FrameCallbackAdapter(1)
                        callback.delegate = frameTask
                        // break leads straight to returning COROUTINE_SUSPENDED.
                        if (clock.awaitFrame(callback, this) === suspended) {
                            break
                        }
                        val holder = ctx.magnifier
                        if (holder != null) {
                            (holder.platformMagnifier as Magnifier).update()
                        }
                    }
                    val job = ctx.pending
                    if (job != null) {
                        label = 1
                        // A pending job that finishes without suspending sends the loop round to
                        // the next frame.
                        if (job.resume(this) !== suspended) {
                            continue
                        }
                        break
                    }
                }
                return suspended
            }
            // Swipe job: settles at the top when not refreshing and at the bottom when refreshing,
            // then completes with Unit.
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val ctx = target as PullToRefreshSwipe
                        if (!ctx.isRefreshing) {
                            label = 1
                            // A settle call that finishes at once returns Unit here; otherwise the
                            // later resume lands in the 1, 2 branch, which only checks the result.
                            if (ctx.settleAtTop(this) !== suspended) {
                                return unit
                            }
                        } else {
                            label = 2
                            if (ctx.settleAtBottom(this) !== suspended) {
                                return unit
                            }
                        }
                        return suspended
                    }
                    1, 2 -> {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Pointer job: starts the holder's handler as a suspend block with ctx as its receiver
            // and this job as its continuation, so the handler's completion resumes here.
            2 -> {
                val ctx = target as PointerHandlerHolder
                val suspended = COROUTINE_SUSPENDED
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val handler = ctx.handler
                        // Set before starting the block, so that any resume of this job reaches
                        // the 1, 2 branch instead of running the handler again.
                        label = 2
                        // Runs the pointer input handler with this job as its continuation
                        val block: suspend PointerInputScope.() -> Unit = { with(handler) { invoke() } }
                        @Suppress("UNCHECKED_CAST")
                        if (block.startCoroutineUninterceptedOrReturn(ctx, this as Continuation<Unit>) === suspended) {
                            return suspended
                        }
                    }
                    1, 2 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            else -> {
                // Paste job: reads the primary clip, converts its first item into AnnotatedText,
                // and replaces the current selection with it.
                val ctx = target as Controller
                val suspended = COROUTINE_SUSPENDED
                val pasted: Any?
                if (label.toInt() == 2) {
                    ResultChecks.throwOnFailure(result)
                    pasted = result
                } else {
                    val clip: Any?
                    when (label.toInt()) {
                        0 -> {
                            ResultChecks.throwOnFailure(result)
                            // With no clipboard there is nothing to paste, so the job completes
                            // with Unit.
                            val clipboard = ctx.clipboard ?: return unit
                            label = 1
                            // The primary clip is read synchronously through the platform
                            // clipboard manager; a missing clip becomes null and ends the job at
                            // the check below.
                            val primaryClip = (clipboard as AndroidClipboard).host.clipboardManager().primaryClip
                            clip = if (primaryClip != null) ClipContent(primaryClip) else null
                            if (clip === suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            ResultChecks.throwOnFailure(result)
                            clip = result
                        }
                        else -> {
                            ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    val entry = clip as ClipContent? ?: return unit
                    label = 2
                    // Only the first item of the clip is used; an item without text gives a null
                    // paste and leaves the field unchanged.
                    val item = entry.clipData.getItemAt(0)
                    if (item != null) {
                        val text = item.text
                        if (text != null) {
                            // Plain text carries no styles; only Spanned text is searched for
                            // style annotations.
                            if (text !is Spanned) {
                                pasted = AnnotatedText(text.toString())
                            } else {
                                val spans = text.getSpans(0, text.length, Annotation::class.java)
                                val ranges = ArrayList<SpanRange>()
                                for (annotation in spans) {
                                    // Only annotations with this key carry an encoded span style,
                                    // and all others are ignored. The value is Base64 text whose
                                    // decoded bytes are loaded into a Parcel and read from the
                                    // start.
                                    if (annotation.key == "androidx.compose.text.SpanStyle") {
                                        val spanStart = text.getSpanStart(annotation)
                                        val spanEnd = text.getSpanEnd(annotation)
                                        val parcel = Parcel.obtain()
                                        val bytes = Base64.decode(annotation.value, 0)
                                        parcel.unmarshall(bytes, 0, bytes.size)
                                        parcel.setDataPosition(0)
                                        // Every attribute starts unset, as unspecified or null,
                                        // and stays so unless its tag appears, so a partial record
                                        // still yields a style.
                                        var color = ColorDefaults.unspecified
                                        var fontSize = TextUnits.unspecified
                                        var background = color
                                        var letterSpacing = fontSize
                                        var fontWeight: FontWeightValue? = null
                                        var fontStyle: FontStyleValue? = null
                                        var fontSynthesis: FontSynthesisValue? = null
                                        var fontFeatureSettings: String? = null
                                        var baselineShift: BaselineShiftValue? = null
                                        var geometricTransform: GeometricTransform? = null
                                        var decoration: Decoration? = null
                                        var shadow: ShadowValue? = null
                                        // Each entry is a one-byte tag followed by its value
                                        decode@ while (parcel.dataAvail() > 1) {
                                            // Before reading each value, the code checks that
                                            // enough bytes remain and otherwise stops decoding,
                                            // keeping the attributes read so far. A tag with no
                                            // branch reads nothing, so the next byte is taken as a
                                            // tag. The loop needs at least two bytes: a tag plus
                                            // one byte of value.
                                            when (parcel.readByte().toInt()) {
                                                1 -> {
                                                    if (parcel.dataAvail() < 8) break@decode
                                                    color = parcel.readLong()
                                                    // The low six bits of the color are adjusted: values
                                                    // from 16 up are raised by one, so 16 becomes 17,
                                                    // while 0 to 15 are kept.
                                                    val colorSpace = color and 0x3fL
                                                    if (colorSpace >= 16L) {
                                                        color = (color and 0x3fL.inv()) or (colorSpace + 1L)
                                                    }
                                                }
                                                2 -> {
                                                    // Five bytes are needed: one unit byte and a
                                                    // four-byte float. An unrecognized unit byte gives
                                                    // 0, which leaves fontSize unspecified without
                                                    // reading the float.
                                                    if (parcel.dataAvail() < 5) break@decode
                                                    val unitType = when (parcel.readByte().toInt()) {
                                                        1 -> 4294967296L
                                                        2 -> 8589934592L
                                                        else -> 0L
                                                    }
                                                    fontSize = if (TextUnitTypes.sameType(unitType, 0L)) {
                                                        TextUnits.unspecified
                                                    } else {
                                                        TextUnitFactory.create(parcel.readFloat(), unitType)
                                                    }
                                                }
                                                3 -> {
                                                    if (parcel.dataAvail() < 4) break@decode
                                                    fontWeight = FontWeightValue(parcel.readInt())
                                                }
                                                4 -> {
                                                    if (parcel.dataAvail() >= 1) {
                                                        val styleByte = parcel.readByte()
                                                        // Only byte 1 selects style 1; any other value
                                                        // becomes 0.
                                                        fontStyle = FontStyleValue.box(if (styleByte.toInt() == 1) 1 else 0)
                                                    } else {
                                                        break@decode
                                                    }
                                                }
                                                5 -> {
                                                    if (parcel.dataAvail() < 1) break@decode
                                                    // Byte 1 maps to 65535, 2 to 1, 3 to 2, and anything
                                                    // else to 0.
                                                    val synthesis = when (parcel.readByte().toInt()) {
                                                        1 -> 65535
                                                        3 -> 2
                                                        2 -> 1
                                                        else -> 0
                                                    }
                                                    fontSynthesis = FontSynthesisValue.box(synthesis)
                                                }
                                                6 -> fontFeatureSettings = parcel.readString()
                                                7 -> {
                                                    if (parcel.dataAvail() < 5) break@decode
                                                    // Same unit handling as tag 2, applied to
                                                    // letterSpacing.
                                                    val unitType = when (parcel.readByte().toInt()) {
                                                        1 -> 4294967296L
                                                        2 -> 8589934592L
                                                        else -> 0L
                                                    }
                                                    letterSpacing = if (TextUnitTypes.sameType(unitType, 0L)) {
                                                        TextUnits.unspecified
                                                    } else {
                                                        TextUnitFactory.create(parcel.readFloat(), unitType)
                                                    }
                                                }
                                                8 -> {
                                                    if (parcel.dataAvail() < 4) break@decode
                                                    val multiplier = parcel.readFloat()
                                                    val shift = BaselineShiftValue()
                                                    shift.multiplier = multiplier
                                                    baselineShift = shift
                                                }
                                                9 -> {
                                                    if (parcel.dataAvail() < 8) break@decode
                                                    // The two floats are read in order as scaleX, then
                                                    // skewX.
                                                    val scaleX = parcel.readFloat()
                                                    val skewX = parcel.readFloat()
                                                    geometricTransform = GeometricTransform(scaleX, skewX)
                                                }
                                                10 -> {
                                                    if (parcel.dataAvail() < 8) break@decode
                                                    background = parcel.readLong()
                                                    // Same color adjustment as tag 1, applied to the
                                                    // background.
                                                    val colorSpace = background and 0x3fL
                                                    if (colorSpace >= 16L) {
                                                        background = (background and 0x3fL.inv()) or (colorSpace + 1L)
                                                    }
                                                }
                                                11 -> {
                                                    if (parcel.dataAvail() < 4) break@decode
                                                    val mask = parcel.readInt()
                                                    // Bit 1 of the mask means underline and bit 2 means
                                                    // line-through. With both set, the two decoration
                                                    // masks are OR-ed into one: mask 3 gives both, and
                                                    // mask 0 gives NONE.
                                                    val lineThrough = (mask and 2) != 0
                                                    val underline = (mask and 1) != 0
                                                    if (lineThrough) {
                                                        decoration = Decoration.LINE_THROUGH
                                                        if (underline) {
                                                            val parts = listOf(decoration, Decoration.UNDERLINE)
                                                            var combined = 0
                                                            for (part in parts) {
                                                                combined = combined or part.mask
                                                            }
                                                            decoration = Decoration(combined)
                                                        }
                                                    } else {
                                                        decoration = if (underline) Decoration.UNDERLINE else Decoration.NONE
                                                    }
                                                }
                                                12 -> {
                                                    // Needs 20 bytes: an 8-byte color, then offsetX,
                                                    // offsetY and the blur radius as 4-byte floats.
                                                    if (parcel.dataAvail() >= 20) {
                                                        var shadowColor = parcel.readLong()
                                                        val colorSpace = shadowColor and 0x3fL
                                                        if (colorSpace >= 16L) {
                                                            shadowColor = (shadowColor and 0x3fL.inv()) or (colorSpace + 1L)
                                                        }
                                                        val offsetX = parcel.readFloat()
                                                        val offsetY = parcel.readFloat()
                                                        // Packs the two offsets into one Long, with
                                                        // offsetX's raw float bits in the high 32 bits and
                                                        // offsetY's in the low 32; masking offsetY stops its
                                                        // sign extension from overwriting the high half.
                                                        val offset = (offsetX.toRawBits().toLong() shl 32) or
                                                            (offsetY.toRawBits().toLong() and 0xffffffffL)
                                                        val blurRadius = parcel.readFloat()
                                                        shadow = ShadowValue(blurRadius, shadowColor, offset)
                                                    } else {
                                                        break@decode
                                                    }
                                                }
                                            }
                                        }
                                        parcel.recycle()
                                        // Slots that the record does not encode are passed as
                                        // null.
                                        val style = TextSpanStyle(
                                            color, fontSize, fontWeight, fontStyle, fontSynthesis, null,
                                            fontFeatureSettings, letterSpacing, baselineShift, geometricTransform, null,
                                            background, decoration, shadow, 49152
                                        )
                                        // The style covers the same character range that the
                                        // annotation covered in the clip text.
                                        ranges.add(SpanRange(spanStart, spanEnd, style))
                                    }
                                }
                                // When no style ranges were decoded, null is passed instead of an
                                // empty list.
                                pasted = AnnotatedText(if (ranges.isEmpty()) null else ranges, text.toString())
                            }
                        } else {
                            pasted = null
                        }
                    } else {
                        pasted = null
                    }
                    if (pasted === suspended) {
                        return suspended
                    }
                }
                // Text is inserted only when the clip had text and the controller has a selection;
                // otherwise the job ends without changing the value.
                val clipText = pasted as AnnotatedText?
                if (clipText != null && ctx.hasSelection()) {
                    // The new text is built from the part before the selection, then the pasted
                    // text with its styles, then the part after.
                    val before = SharedUtils.textBeforeSelection(ctx.currentValue(), ctx.currentValue().annotatedText.text.length)
                    val prefixBuilder = AnnotatedTextBuilder(before)
                    prefixBuilder.append(clipText)
                    val withPaste = prefixBuilder.build()
                    val after = SharedUtils.textAfterSelection(ctx.currentValue(), ctx.currentValue().annotatedText.text.length)
                    val builder = AnnotatedTextBuilder(withPaste)
                    builder.append(after)
                    val combined = builder.build()
                    // min gives the selection start whichever direction the selection was made in.
                    val start = TextRanges.min(ctx.currentValue().selection)
                    // Cursor goes right after the pasted text
                    val cursor = clipText.text.length + start
                    // Example: a selection starting at 4 and a 3-character paste give a collapsed
                    // selection at 7.
                    val newValue = Controller.createValue(combined, RangeFactory.create(cursor, cursor))
                    // The new value goes out through onValueChange; then the clip mode is reset to
                    // None and focus is marked active.
                    ctx.onValueChange.invoke(newValue)
                    ctx.coroutineOnClipScopeReceived(Mode.None)
                    ctx.focusState.activeFocus = true
                }
                return unit
            }
        }
    }
}
