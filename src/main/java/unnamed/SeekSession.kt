/*
 * Runs one press-and-drag gesture on a two-thumb range control. It waits for a press, converts its
 * x into a position measured from the start edge, and chooses the start or end thumb. Once touch
 * slop is crossed it may revise that choice, then passes horizontal movement to a drag callback.
 * Interaction Start, then Stop or Cancel, is reported through launches on scope, and the dragging
 * flag is true only while the drag loop runs.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.positionChange
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Handles one press-and-drag gesture on a two-thumb slider: picks the thumb to move, drags it horizontally and reports the drag interaction. */
class SeekSession(
    private val controller: RangeDragState,
    private val controllerRef: ComposeBlock,
    private val scope: CoroutineScope,
) {

    suspend fun AwaitPointerEventScope.run() {
        val action = controllerRef.state
        val player = controller
        val startOffset = player.startOffset
        val rtl = player.isRtl
        val dragging = player.isDragging

        val current = awaitFirstDown(requireUnconsumed = false)
        val result = DragInteraction.Start()
        // In right-to-left layouts the press is mirrored so that positions are measured from the
        // start edge: width 300 and x 50 give position 250.
        var position = if (rtl.value) {
            player.totalWidth.floatValue - current.position.x
        } else {
            current.position.x
        }

        // Pick the thumb closest to the press; on a tie, the start thumb wins when it lies past the press.
        val aligned = Math.abs(action.startOffset.floatValue - position).compareTo(
            Math.abs(action.endOffset.floatValue - position),
        )
        val forward = Ref.BooleanRef()
        // Example: start 100, end 200 and a press at 130 give distances 30 and 70, so the start
        // thumb is chosen.
        forward.element = if (aligned != 0) {
            aligned < 0
        } else {
            startOffset.floatValue > position
        }

        // When slop is crossed, the pair holds the pointer change and a signed direction; on null
        // the first choice and the position both stand.
        val matchedPair = awaitTouchSlop(current.id, current.type)
        if (matchedPair != null) {
            val configuration = viewConfiguration
            val tolerance = if (current.type == PointerType.Mouse) {
                configuration.touchSlop * 0.0069444445f
            } else {
                configuration.touchSlop
            }
            // Both thumbs sit under the press: let the drag direction decide which one moves.
            if (Math.abs(player.endOffset.floatValue - position) < tolerance && Math.abs(startOffset.floatValue - position) < tolerance) {
                val direction = matchedPair.second
                // In left-to-right layouts a negative direction picks the start thumb; in
                // right-to-left layouts a non-negative one does.
                forward.element = if (rtl.value) {
                    direction >= 0.0f
                } else {
                    direction < 0.0f
                }
                val base = position
                // The position is advanced by the x movement of the change that crossed slop.
                val increment = matchedPair.first.positionChange().x + base
                position = increment
            }
        }

        val draggingStart = forward.element
        // The first delta is measured from the chosen thumb: a position of 130 with the start
        // thumb at 100 calls onDrag(30, true).
        action.onDrag(position - if (draggingStart) {
            action.startOffset.floatValue
        } else {
            action.endOffset.floatValue
        }, draggingStart)

        scope.launch(block = InteractionLaunch(controllerRef, draggingStart, result, null, 1))

        val completion = try {
            dragging.value = true
            val ready = MultiCaseLambda(27)
            ready.first = player
            ready.second = forward
            // forward is a shared Ref, so the drag callback and the steps after the drag read the
            // same value; true from horizontalDrag yields Stop and false yields Cancel.
            val waited = horizontalDrag(current.id, ready)
            if (waited) {
                DragInteraction.Stop(result)
            } else {
                DragInteraction.Cancel(result)
            }
        } catch (ce: CancellationException) {
            DragInteraction.Cancel(result)
        } finally {
            // Resetting here clears the flag on a normal end, a cancellation or an exception
            // alike.
            dragging.value = false
        }

        player.onGestureEnd(forward.element)
        scope.launch(block = InteractionFinishLaunch(controllerRef, forward, completion, null, 28))
    }
}
