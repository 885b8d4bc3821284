/*
 * When the data load succeeds, the callback stores the data and builds a TextProcessor over the
 * owner's factory and checker, registering every code-point sequence from CodePointSets. It then
 * publishes the processor on the holder, marks the owner loaded and hands the queued items to the
 * owner's handler. A failed load goes straight to the owner.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;

public final class ProcessorLoadCallback extends LoadCallback {
    public ProcessorHolder holder;

    @Override
    public final void onFailed(Throwable e) {
        this.holder.owner.onLoadFailed(e);
    }

    @Override
    public final void onLoaded(LoadedData data) {
        ProcessorHolder processorHolder = this.holder;
        processorHolder.data = data;
        LoadedData loaded = processorHolder.data;
        TextCompat owner = processorHolder.owner;
        ComposeSlot rawSubject = owner.factory;
        GlyphCheck publicSuffixList = owner.checker;
        Set<int[]> keywords = CodePointSets.load();
        final TextProcessor wordtrie = new TextProcessor((byte) 4);
        wordtrie.factory = rawSubject;
        wordtrie.data = loaded;
        wordtrie.checker = publicSuffixList;
        // Registers each code point sequence with the processor
        if (!keywords.isEmpty()) {
            for (int[] codePoints : keywords) {
                // Code points become UTF-16, so length() counts chars; one code point above U+FFFF
                // gives a length of 2.
                String keyword = new String(codePoints, 0, codePoints.length);
                SequenceEntry originalToNode = new SequenceEntry((byte) 3);
                originalToNode.text = keyword;
                VarHandle.storeStoreFence();
                wordtrie.register(keyword, 0, keyword.length(), 1, true, originalToNode);
            }
        }
        VarHandle.storeStoreFence();
        processorHolder.processor = wordtrie;
        TextCompat owner2 = this.holder.owner;
        ArrayList pendingMessages = new ArrayList();
        ((ReadWriteLock) owner2.lock).writeLock().lock();
        try {
            owner2.loadState = 1;
            pendingMessages.addAll(owner2.pending);
            owner2.pending.clear();
        } finally {
            ((ReadWriteLock) owner2.lock).writeLock().unlock();
        }
        owner2.handler.post(new DispatchRunnable(pendingMessages, owner2.loadState, null));
    }
}
