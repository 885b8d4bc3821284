/*
 * Reads ahead from an upstream channel's buffer without consuming it. Each read first pulls at
 * least one byte past its own position into that buffer through ensureBytes, then copies from that
 * position. The head segment and its pos are remembered, so any consumption by the upstream is
 * detected and stops further reads.
 */
package unnamed;

public final class BufferPeekSource implements Source {
    public boolean closed;
    public final TextChannel upstream;
    public final Buffer2 buffer;
    public Segment segment;
    public int segmentPos;
    public long position;

    public BufferPeekSource(TextChannel upstream) {
        this.upstream = upstream;
        this.buffer = upstream.buffer();
        Segment segment = this.buffer.head;
        this.segment = segment;
        // -1 marks that the buffer had no segment yet; the first read that finds one captures it.
        this.segmentPos = segment != null ? segment.pos : -1;
    }

    @Override
    public final Timeout timeout() {
        return this.upstream.timeout();
    }

    @Override
    public final void close() {
        this.closed = true;
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        sink.getClass();
        if (byteCount < 0) {
            Logger.fail(Composables.format("byteCount < 0: ", byteCount));
            return 0L;
        }
        if (this.closed) {
            Logger.error("closed");
            return 0L;
        }
        
        Segment segment = this.segment;
        Buffer2 buffer = this.buffer;
        if (segment != null) {
            Segment t = buffer.head;
            if (segment != t) {
                Logger.error("Peek source is invalid because upstream source was used");
                return 0L;
            }
            t.getClass();
            int pos = this.segmentPos;
            if (pos != t.pos) {
                Logger.error("Peek source is invalid because upstream source was used");
                return 0L;
            }
        }
        
        // Checked after the validity test, so even a zero-length read reports an invalidated peek.
        if (byteCount == 0) {
            return 0L;
        }
        if (!this.upstream.ensureBytes(this.position + 1)) {
            return -1L;
        }
        
        if (this.segment == null && buffer.head != null) {
            Segment t = buffer.head;
            this.segment = t;
            this.segmentPos = t.pos;
        }
        
        // Copies at most what is buffered past position. With 10 bytes buffered, position 4 and
        // byteCount 100, 6 bytes are copied and position becomes 10.
        long toCopy = Math.min(byteCount, buffer.size - this.position);
        buffer.copyTo(sink, this.position, toCopy);
        this.position += toCopy;
        return toCopy;
    }
}
