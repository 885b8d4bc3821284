/*
 * Readable byte source that exposes its buffer, byte availability checks, charset string reads,
 * option selection and transfer to a sink.
 */
package unnamed;

import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface TextChannel extends Source, ReadableByteChannel {
    Buffer2 buffer();

    boolean ensureBytes(long byteCount);

    String readString(Charset charset);

    int select(ByteSelector options);

    long transferTo(FocusNodeHolder sink);
}
