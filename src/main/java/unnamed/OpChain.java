/*
 * Queues operators in nodes while counting how many int slots and how many object slots their
 * arguments need, then runs them all in one execute call and resets. add grows each array before
 * storing, so size, totalLength and totalSlots never exceed the lengths of nodes, sizes and
 * values. execute walks the operators by index through an EvalContext. After each operator the
 * context's input offset advances by its inputCount and its output offset by its outputCount, so
 * each evaluate call starts at its own arguments.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Arrays;

// Growable list of operators with their int and object arguments, executed in order.
public final class OpChain extends ComposeUtilsKt {
    public int size;
    public AbstractOperator[] nodes = new AbstractOperator[16];
    public int[] sizes = new int[16];
    public Object[] values = new Object[16];
    public int totalLength;
    public int totalSlots;

    public final void clear() {
        this.size = 0;
        this.totalLength = 0;
        // Only the first totalSlots entries are nulled, so objects passed to earlier operators are
        // not kept reachable. The int array is not cleared.
        Arrays.fill(this.values, 0, this.totalSlots, (Object) null);
        this.totalSlots = 0;
    }

    public final void execute(Scope scopeObj1, Collector collectorObj2, Context2 contextObj3, Frame2 frameObj4) {
        if (this.size != 0) {
            EvalContext context = new EvalContext((byte) 1);
            context.owner = this;
            // Orders the write of owner ahead of any stores that follow it.
            VarHandle.storeStoreFence();
            while (true) {
                AbstractOperator node = ((OpChain) context.owner).nodes[context.index];
                NodeResult result = node.createNode(context);
                try {
                    node.evaluate(context, scopeObj1, collectorObj2, contextObj3, frameObj4);
                } catch (Throwable th) {
                    // If a frame was given, the failing operator's result, the collector and the
                    // frame are wrapped in a DeferredAction and handed to
                    // handleSuppressedExceptions. The original throwable is then rethrown, which
                    // means clear is skipped and the queue keeps its operators.
                    if (frameObj4 != null) {
                        DeferredAction action = new DeferredAction((byte) 14);
                        action.kind = result;
                        action.arg1 = collectorObj2;
                        action.arg2 = frameObj4;
                        VarHandle.storeStoreFence();
                        RequestComposeUtils.handleSuppressedExceptions(th, action);
                    }
                    throw th;
                }
                int i = context.index;
                OpChain chain = (OpChain) context.owner;
                if (i >= chain.size) {
                    break;
                }
                // Advance past the current operator's arguments.
                AbstractOperator node2 = chain.nodes[i];
                context.inputOffset += node2.inputCount;
                context.outputOffset += node2.outputCount;
                int i2 = i + 1;
                context.index = i2;
                if (i2 >= chain.size) {
                    break;
                }
            }
        }
        // Also runs when the queue was already empty, so calling execute always leaves the queue
        // empty on a normal return.
        clear();
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final void add(AbstractOperator nodeObj) {
        int i = this.size;
        AbstractOperator[] nodeArr = this.nodes;
        if (i == nodeArr.length) {
            // Grows by the current length, capped at 1024 extra. For example, 16 becomes 32 and
            // 2048 becomes 3072. One slot is always enough because nodes are added one at a time.
            AbstractOperator[] anodeR = new AbstractOperator[i + (i > 1024 ? 1024 : i)];
            System.arraycopy(nodeArr, 0, anodeR, 0, i);
            this.nodes = anodeR;
        }
        int i2 = this.totalLength;
        int i3 = nodeObj.inputCount;
        int i4 = nodeObj.outputCount;
        int i5 = i2 + i3;
        int[] iArr = this.sizes;
        int length = iArr.length;
        if (i5 > length) {
            // Grows the same way, but never below what is needed. With a length of 16, totalLength
            // 10 and an inputCount of 40, doubling gives 32, which is less than 50, so the new
            // length is 50.
            int i6 = length + (length > 1024 ? 1024 : length);
            if (i6 < i5) {
                i6 = i5;
            }
            int[] iArrR = new int[i6];
            ListUtils.copyInto(iArr, iArrR, 0, 0, length);
            this.sizes = iArrR;
        }
        int i7 = this.totalSlots + i4;
        Object[] objArr = this.values;
        int length2 = objArr.length;
        if (i7 > length2) {
            int i8 = length2 + (length2 > 1024 ? 1024 : length2);
            if (i8 < i7) {
                i8 = i7;
            }
            Object[] objArrR = new Object[i8];
            System.arraycopy(objArr, 0, objArrR, 0, length2);
            this.values = objArrR;
        }
        this.nodes[this.size++] = nodeObj;
        this.totalLength += nodeObj.inputCount;
        this.totalSlots += i4;
    }
}
