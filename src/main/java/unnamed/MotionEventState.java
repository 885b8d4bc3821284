/*
 * Captures one pointer event: the pointer changes, plus the platform MotionEvent held by the
 * CacheAdapter when there is one. Classification, button state and meta state come from that event
 * and are 0 without it. The constructor also stores a type code in size. It maps the masked action
 * and classification to a number, or infers press, release or move from the pointer changes when
 * there is no MotionEvent.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.Iterator;
import java.util.List;

public final class MotionEventState {
    public final List pointers;
    public final CacheAdapter firstChild;
    public final int second;
    public final int buttonState;
    public final int metaState;
    public byte size;

    public MotionEventState(List pointers, CacheAdapter motionEvent) {
        this.pointers = pointers;
        this.firstChild = motionEvent;
        MotionEvent currentEvent = currentEvent();
        int i = 0;
        this.second = currentEvent == null ? 0 : currentEvent.getClassification();
        MotionEvent currentEvent2 = currentEvent();
        this.buttonState = currentEvent2 == null ? 0 : currentEvent2.getButtonState();
        MotionEvent currentEvent3 = currentEvent();
        this.metaState = currentEvent3 == null ? 0 : currentEvent3.getMetaState();
        MotionEvent currentEvent4 = currentEvent();
        if (currentEvent4 != null) {
            // Classification 3 turns down-type actions into 10, up-type actions into 12 and moves
            // into 11. Classification 5 changes only moves and the secondary-pointer actions.
            boolean z = currentEvent4.getClassification() == 3;
            boolean z2 = currentEvent4.getClassification() == 5;
            // Example: ACTION_POINTER_DOWN (5) with classification 5 gives 7, while the same
            // action with classification 0 gives 1, like ACTION_DOWN.
            switch (currentEvent4.getActionMasked()) {
                case 0:
                    i = z ? 10 : 1;
                    break;
                case 1:
                    i = z ? 12 : 2;
                    break;
                case 2:
                case 7:
                    if (z) {
                        i = 11;
                    } else {
                        i = z2 ? 8 : 3;
                    }
                    break;
                case 5:
                    if (z) {
                        i = 10;
                    } else {
                        i = z2 ? 7 : 1;
                    }
                    break;
                case 6:
                    if (z) {
                        i = 12;
                    } else {
                        i = z2 ? 9 : 2;
                    }
                    break;
                case 8:
                    i = 6;
                    break;
                case 9:
                    i = 4;
                    break;
                case 10:
                    i = 5;
                    break;
                // Other actions, such as ACTION_CANCEL (3), keep code 0.
                default:
                    break;
            }
        } else {
            // Without a platform event, derive the type from the pointer changes.
            i = 3;
            // The first change that is released or pressed decides the code: a release gives 2 and
            // a press gives 1. For example, moved, released, pressed gives 2, and with neither the
            // code stays 3.
            Iterator it = pointers.iterator();
            while (it.hasNext()) {
                StateItem pointerInputChange = (StateItem) it.next();
                if (MediaTypes.isReleased(pointerInputChange)) {
                    i = 2;
                    break;
                }
                if (MediaTypes.isPressed(pointerInputChange)) {
                    i = 1;
                    break;
                }
            }
        }
        this.size = (byte) i;
    }

    public final MotionEvent currentEvent() {
        // Returns null when no CacheAdapter was given. Otherwise it casts the event cached in it
        // to MotionEvent.
        CacheAdapter cacheAdapter = this.firstChild;
        if (cacheAdapter == null) {
            return null;
        }
        return (MotionEvent) ((EventCache) cacheAdapter.cache).event;
    }
}
