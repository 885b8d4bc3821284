/*
 * Computes a text selection from a SelectionRequest with one of several strategies chosen by kind.
 * Kinds 0 to 2 are direct: raw offsets, word adjustment or paragraph adjustment through
 * TextRangeFactory. Any other kind moves only the dragged handle of the previous selection and
 * returns that selection unchanged when the handle point does not move. When the result is empty
 * and the request covers at most one selectable, that handle is moved one character so the
 * selection is not left empty.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class SelectionComputer {
   /**
    * Fixed at construction; every value other than 0, 1 and 2 selects the handle-driven strategy.
    */
   public final byte kind;

   public SelectionComputer(byte kind) {
      this.kind = kind;
   }

   public final Selection adjust(SelectionRequest request) {
      byte kind = this.kind;
      boolean crossedValue = true;
      boolean previousCrossed = false;
      switch (kind) {
         case 0:
            // The start comes from startInfo at its startOffset and the end from endInfo at its
            // endOffset; crossed is true only for CROSSED.
            return new Selection(
               request.getStartInfo().pointAt(request.getStartInfo().startOffset),
               request.getEndInfo().pointAt(request.getEndInfo().endOffset),
               request.getCrossStatus() != CrossingState.CROSSED ? false : crossedValue
            );
         case 1:
            return TextRangeFactory.applyAdjustment(request, SelectionAdjustments.WORD);
         case 2:
            return TextRangeFactory.applyAdjustment(request, SelectionAdjustments.PARAGRAPH);
         default:
            // Without a previous selection there is nothing to adjust, so the word strategy is
            // used.
            Selection selection = request.getPreviousSelection();
            if (selection == null) {
               selection = TextRangeFactory.applyAdjustment(request, SelectionAdjustments.WORD);
            } else {
               SelectionPoint reference = selection.end;
               SelectionPoint startPoint = selection.start;
               SelectionPoint adjusted;
               SelectionPoint endPoint;
               // Only the dragged handle is adjusted and the other end is kept; afterwards
               // reference holds the old point of the dragged handle.
               if (request.isStartHandle()) {
                  adjusted = TextRangeFactory.adjustPoint(request, request.getStartInfo(), startPoint);
                  endPoint = reference;
                  reference = startPoint;
                  startPoint = adjusted;
               } else {
                  endPoint = TextRangeFactory.adjustPoint(request, request.getEndInfo(), reference);
                  adjusted = endPoint;
               }

               // If the adjusted point equals the old one, the previous selection is returned as
               // is.
               if (!Checks.areEqual(adjusted, reference)) {
                  // COLLAPSED counts as crossed only when the start offset is greater than the end
                  // offset.
                  boolean crossed = request.getCrossStatus() == CrossingState.CROSSED
                     || request.getCrossStatus() == CrossingState.COLLAPSED && startPoint.offset > endPoint.offset;
                  selection = new Selection(startPoint, endPoint, crossed);
                  SelectionPoint start = selection.start;
                  long startId = start.selectableId;
                  SelectionPoint end = selection.end;
                  boolean collapsed;
                  // Within one selectable, the selection is collapsed when both offsets are equal.
                  // Across selectables it is collapsed when the point chosen by crossed (start if
                  // crossed, else end) is at offset 0, the other point equals the length of the
                  // first info's text, and the middle infos leave the flag true.
                  if (startId == end.selectableId) {
                     if (start.offset == end.offset) {
                        collapsed = true;
                     } else {
                        collapsed = false;
                     }
                  } else {
                     boolean selectionCrossed = selection.handlesCrossed;
                     if ((selectionCrossed ? start : end).offset == 0) {
                        SelectionPoint other = selectionCrossed ? end : start;
                        if (request.getFirstInfo().textLayout.layoutInput.annotatedText.text.length() == other.offset) {
                           MutableFlag flag = new MutableFlag();
                           flag.value = true;
                           // The flag starts true, and collapsed takes whatever value it holds
                           // after every middle info has been visited.
                           StatReceiverImpl check = new StatReceiverImpl((byte)2);
                           check.flag = flag;
                           VarHandle.storeStoreFence();
                           request.forEachMiddleInfo(check);
                           collapsed = flag.value;
                        } else {
                           collapsed = false;
                        }
                     } else {
                        collapsed = false;
                     }
                  }

                  // A collapsed selection is widened by one character
                  if (collapsed) {
                     String currentText = request.getCurrentInfo().textLayout.layoutInput.annotatedText.text;
                     // Widening happens only when the request size is at most 1, a previous
                     // selection exists and the current text is not empty.
                     if (request.getSize() <= 1 && request.getPreviousSelection() != null && currentText.length() != 0) {
                        EditorStateSnapshot info = request.getCurrentInfo();
                        String infoText = info.textLayout.layoutInput.annotatedText.text;
                        // The startOffset of the current info decides the direction for either
                        // handle.
                        int offset = info.startOffset;
                        int length = infoText.length();
                        // At offset 0 the handle can only move forward and at the text end only
                        // backward; for example, in "abc" an end handle at 3 moves to 2 and the
                        // selection is marked crossed.
                        if (offset == 0) {
                           int next = TextHelper.nextCharOffset(infoText, 0);
                           if (request.isStartHandle()) {
                              selection = Selection.copy(selection, TextRangeFactory.pointWithOffset(start, info, next), null, true, 2);
                           } else {
                              selection = Selection.copy(selection, null, TextRangeFactory.pointWithOffset(end, info, next), false, 1);
                           }
                        } else if (offset == length) {
                           int previous = TextHelper.previousCharOffset(infoText, length);
                           if (request.isStartHandle()) {
                              selection = Selection.copy(selection, TextRangeFactory.pointWithOffset(start, info, previous), null, false, 2);
                           } else {
                              selection = Selection.copy(selection, null, TextRangeFactory.pointWithOffset(end, info, previous), true, 1);
                           }
                        } else {
                           Selection previousSelection = request.getPreviousSelection();
                           if (previousSelection != null && previousSelection.handlesCrossed) {
                              previousCrossed = true;
                           }

                           int moved;
                           // In the middle, a start handle on an uncrossed previous selection
                           // moves back and an end handle moves forward, and a crossed previous
                           // selection flips both; for example, in "abc" at offset 1 an uncrossed
                           // end handle moves to 2. The previous crossed state is kept.
                           if (request.isStartHandle() ^ previousCrossed) {
                              moved = TextHelper.previousCharOffset(infoText, offset);
                           } else {
                              moved = TextHelper.nextCharOffset(infoText, offset);
                           }

                           if (request.isStartHandle()) {
                              selection = Selection.copy(selection, TextRangeFactory.pointWithOffset(start, info, moved), null, previousCrossed, 2);
                           } else {
                              selection = Selection.copy(selection, null, TextRangeFactory.pointWithOffset(end, info, moved), previousCrossed, 1);
                           }
                        }
                     }
                  }
               }
            }

            return selection;
      }
   }
}
