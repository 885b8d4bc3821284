/*
 * Walks the extra fields of a zip entry; parse is called with each field's header id and data
 * length. The Zip64 field (id 1) supplies 64-bit values for the sizes and offset, and the NTFS
 * field (id 10) is delegated to NtfsFieldParser. Results go into holders set before parse runs. A
 * null return reports a malformed field, and other ids are ignored.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ZipExtraFieldParser implements BinaryOperation {
    public FocusSearchState compressedSizeNode;
    public LongHolder compressedSizeHolder;
    public ByteSource input;
    public long minExtraLength;
    public FocusSearchState offsetNode;
    public LongHolder offsetHolder;
    public FocusSearchState uncompressedSizeNode;
    public LongHolder uncompressedSizeHolder;
    public Zip64Flag zip64Flag;

    @Override
    public final Object parse(Object id, Object size) {
        int headerId = (Integer) id;
        long dataSize = (Long) size;
        Zip64Flag zip64Flag = this.zip64Flag;
        long minExtraLength = this.minExtraLength;
        LongHolder compressedSizeHolder = this.compressedSizeHolder;
        ByteSource input = this.input;
        LongHolder uncompressedSizeHolder = this.uncompressedSizeHolder;
        LongHolder offsetHolder = this.offsetHolder;
        FocusSearchState compressedSizeNode = this.compressedSizeNode;
        FocusSearchState uncompressedSizeNode = this.uncompressedSizeNode;
        FocusSearchState offsetNode = this.offsetNode;

        switch (headerId) {
            case 1:
                if (zip64Flag.value) {
                    Logger.warn("bad zip: zip64 extra repeated");
                    return null;
                }
                // The flag is set before the length check, so a second Zip64 field is reported as
                // repeated even when the first one was too short.
                zip64Flag.value = true;
                if (dataSize < minExtraLength) {
                    Logger.warn("bad zip: zip64 extra too short");
                    return null;
                }

                // A 32-bit header value of 0xffffffff means the real value is stored here. Values
                // are read in the order uncompressed size, compressed size, offset.
                if (uncompressedSizeHolder.value == 0xffffffffL) {
                    uncompressedSizeHolder.value = input.readLong();
                }

                if (compressedSizeHolder.value == 0xffffffffL) {
                    compressedSizeHolder.value = input.readLong();
                } else {
                    compressedSizeHolder.value = 0;
                }

                if (offsetHolder.value == 0xffffffffL) {
                    offsetHolder.value = input.readLong();
                } else {
                    offsetHolder.value = 0;
                }
                break;
            case 10:
                if (dataSize < 4) {
                    Logger.warn("bad zip: NTFS extra too short");
                    return null;
                }

                // The first four bytes are skipped, and the remaining dataSize - 4 bytes go to
                // NtfsFieldParser; for example, a 36-byte field passes on 32 bytes.
                input.skip(4);
                NtfsFieldParser op = new NtfsFieldParser((byte) 1);
                op.compressedSizeNode = compressedSizeNode;
                op.input = input;
                op.uncompressedSizeNode = uncompressedSizeNode;
                op.offsetNode = offsetNode;
                // Orders the field stores above before op is handed to readFully.
                VarHandle.storeStoreFence();

                DpConverter.readFully(input, (int) (dataSize - 4), op);
                break;
        }
        return Unit.INSTANCE;
    }
}
