/*
 * Models a file-system path as a ByteString and treats both '/' (byte 47) and '\' (byte 92) as
 * separators. segments() splits the bytes that follow the root reported by PathPlatform.rootEnd.
 * relativize() compares two such segment lists to build a result that starts with '..' entries.
 * parent(), fileName() and volumeLetter() look directly at separator positions and a leading drive
 * letter. Equality, hashing and ordering all go by the raw bytes, so paths that differ only in
 * separator style are distinct.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;

public final class Path implements Comparable {
    /**
     * Copied from File.separator once at class load; relativize() falls back to it when neither
     * path supplies a root.
     */
    public static final String separator;

    static {
        String str = File.separator;
        str.getClass();
        separator = str;
    }

    public ByteString bytes;

    /**
     * Collects the pieces between separators after the root, and skips a backslash sitting
     * directly at the root's end so the first piece is not empty. With no root (-1) splitting
     * starts at byte 0. Example: 'a/b\c' gives [a, b, c] and 'a//b' gives [a, empty, b]. A
     * trailing separator adds no empty last piece.
     */
    public final ArrayList segments() {
        ByteString byteString = this.bytes;
        ArrayList result = new ArrayList();
        int rootEnd = PathPlatform.rootEnd(this);
        if (rootEnd == -1) {
            rootEnd = 0;
        } else if (rootEnd < byteString.size() && byteString.getByte(rootEnd) == 92) {
            rootEnd++;
        }
        int segmentStart = rootEnd;
        int size = byteString.size();
        for (int i = rootEnd; i < size; i++) {
            if (byteString.getByte(i) == 47 || byteString.getByte(i) == 92) {
                result.add(byteString.substring(segmentStart, i));
                segmentStart = i + 1;
            }
        }
        if (segmentStart < byteString.size()) {
            result.add(byteString.substring(segmentStart, byteString.size()));
        }
        return result;
    }

    /**
     * Uses the last slash, or the last backslash if there is no slash, and takes the name from
     * the bytes after it. With no separator at all, a bare two-byte drive such as 'C:' yields an
     * empty name, and anything else is returned whole.
     */
    public final String fileName() {
        ByteString child = bytes;
        int index = ByteString.lastIndexOf(child, PathPlatform.SLASH);
        if (index == -1) index = ByteString.lastIndexOf(child, PathPlatform.BACKSLASH);
        if (index != -1) {
            child = ByteString.copyRange(child, index + 1, 0, 2);
        } else {
            if (volumeLetter() != null && child.size() == 2) {
                child = ByteString.EMPTY;
            }
        }
        return child.utf8();
    }

    /**
     * Returns null when there is no parent: for '.', a lone separator, '..', or a path ending in
     * '/..' or '\..'. Otherwise the result is cut at the separator index found below, or is '.'
     * for a plain name with neither separator nor drive.
     */
    public final Path parent() {
        ByteString parent = this.bytes;
        ByteString dot = PathPlatform.DOT;
        if (Checks.areEqual(parent, dot)) {
            return null;
        }
        ByteString slash = PathPlatform.SLASH;
        if (Checks.areEqual(parent, slash)) {
            return null;
        }
        ByteString backslash = PathPlatform.BACKSLASH;
        if (Checks.areEqual(parent, backslash)) {
            return null;
        }
        ByteString entry = PathPlatform.DOT_DOT;
        parent.getClass();
        entry.getClass();
        
        boolean endsWithDoubleDot = false;
        int parentSize = parent.size();
        byte[] rearData = entry.data;
        int prefixLength = rearData.length;
        // Tests whether the last two bytes are '..'. The byte before them must also be a
        // separator, so a name like 'a..' still gets a parent.
        if (parent.regionMatches(parentSize - prefixLength, entry, prefixLength)) {
            if (parent.size() == 2) {
                endsWithDoubleDot = true;
            } else {
                if (parent.regionMatches(parent.size() - 3, slash, 1) || 
                        parent.regionMatches(parent.size() - 3, backslash, 1)) {
                    endsWithDoubleDot = true;
                }
            }
            if (endsWithDoubleDot) return null;
        }
        
        int index = ByteString.lastIndexOf(parent, slash);
        if (index == -1) index = ByteString.lastIndexOf(parent, backslash);
        // Drive case such as 'C:\x': the parent is made by copyRange with 3 as the cut point.
        // 'C:\' itself, three bytes long, has no parent.
        if (index == 2 && volumeLetter() != null) {
            if (parent.size() == 3) return null;
            Path path = new Path();
            path.bytes = ByteString.copyRange(parent, 0, 3, 1);
            return path;
        }
        if (index == 1 && parent.regionMatches(0, backslash, backslash.size())) return null;
        if (index != -1) {
            // Index 0 means the path begins with its root separator, so the parent is that
            // one-byte root.
            if (index == 0) {
                Path path = new Path();
                path.bytes = ByteString.copyRange(parent, 0, 1, 1);
                return path;
            }
            Path path = new Path();
            path.bytes = ByteString.copyRange(parent, 0, index, 1);
            return path;
        }
        if (volumeLetter() == null) {
            Path path = new Path();
            path.bytes = dot;
            return path;
        }
        // Drive-relative name such as 'C:x'. A bare 'C:' has no parent; otherwise the parent is
        // cut at byte 2.
        if (parent.size() == 2) return null;
        Path path = new Path();
        path.bytes = ByteString.copyRange(parent, 0, 2, 1);
        return path;
    }

    /**
     * Orders paths by their bytes. A non-Path argument fails the cast, and a null one fails the
     * getClass() null check.
     */
    @Override
    public final int compareTo(Object obj) {
        Path lexically = (Path) obj;
        lexically.getClass();
        return bytes.compareTo(lexically.bytes);
    }

    /**
     * Builds the path leading from other to this. Both must share the same root, or both must have
     * none. The common leading segments are dropped, one '..' is written per remaining segment of
     * other, and then this path's remaining segments follow. Example: this 'a/b/c' against other
     * 'a/d' shares one segment, giving '../b/c/' in the buffer before PathPlatform.toPath parses
     * it.
     */
    public final Path relativize(Path other) {
        ByteString parentBytes = this.bytes;
        other.getClass();
        ByteString lexicallyBytes = other.bytes;
        
        Path thisRoot = null;
        int index = PathPlatform.rootEnd(this);
        if (index != -1) {
            thisRoot = new Path();
            thisRoot.bytes = parentBytes.substring(0, index);
        }
        
        Path otherRoot = null;
        int otherIndex = PathPlatform.rootEnd(other);
        if (otherIndex != -1) {
            otherRoot = new Path();
            otherRoot.bytes = lexicallyBytes.substring(0, otherIndex);
        }
        
        if (!Checks.areEqual(thisRoot, otherRoot)) {
            // Reports the mismatch through Check.fail; null is returned only if that call comes
            // back.
            Check.fail("Paths of different roots cannot be relative to each other: ", this, " and ", other);
            return null;
        }
        
        ArrayList parentSegments = segments();
        ArrayList lexicallySegments = other.segments();
        int count = Math.min(parentSegments.size(), lexicallySegments.size());
        
        int i = 0;
        while (i < count && Checks.areEqual(parentSegments.get(i), lexicallySegments.get(i))) {
            i++;
        }
        
        // Every shared segment matched and the byte lengths agree, so the paths count as the same:
        // 'a/b' against 'a/b' gives '.'.
        if (i == count && parentBytes.size() == lexicallyBytes.size()) {
            return ComposeSlot.pathOf(".");
        }
        // A '..' left in other's remaining segments cannot be undone by writing more '..' entries,
        // so this case is rejected.
        if (lexicallySegments.subList(i, lexicallySegments.size()).indexOf(PathPlatform.DOT_DOT) != -1) {
            Check.fail("Impossible relative path to resolve: ", this, " and ", other);
            return null;
        }
        if (Checks.areEqual(lexicallyBytes, PathPlatform.DOT)) {
            return this;
        }
        
        Buffer2 buffer = new Buffer2();
        // The bytes written after each segment come from PathPlatform.rootOf on other, then on
        // this, and finally from the platform separator.
        ByteString separator2 = PathPlatform.rootOf(other);
        if (separator2 == null) {
            separator2 = PathPlatform.rootOf(this);
            if (separator2 == null) {
                separator2 = PathPlatform.toByteString(separator);
            }
        }
        
        int lexicallySize = lexicallySegments.size();
        for (int j = i; j < lexicallySize; j++) {
            buffer.write(PathPlatform.DOT_DOT);
            buffer.write(separator2);
        }
        
        int parentSize = parentSegments.size();
        for (int j = i; j < parentSize; j++) {
            buffer.write((ByteString) parentSegments.get(j));
            buffer.write(separator2);
        }
        
        return PathPlatform.toPath(buffer, false);
    }

    public final Path resolve(String lexically) {
        lexically.getClass();
        Buffer2 buffer = new Buffer2();
        buffer.writeUtf8(lexically);
        Path child = PathPlatform.toPath(buffer, false);
        return PathPlatform.resolvePath(this, child, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Path && Checks.areEqual(((Path) obj).bytes, bytes)) {
            return true;
        }
        return false;
    }

    public final Character volumeLetter() {
        ByteString byteString = this.bytes;
        if (ByteString.lastIndexOf(byteString, PathPlatform.SLASH) != -1 || byteString.size() < 2 || byteString.getByte(1) != 58) {
            return null;
        }
        char c = (char) byteString.getByte(0);
        if (('a' > c || c >= '{') && ('A' > c || c >= '[')) {
            return null;
        }
        return Character.valueOf(c);
    }

    @Override
    public final int hashCode() {
        return bytes.hashCode();
    }

    public final File toFile() {
        return new File(bytes.utf8());
    }

    @Override
    public final String toString() {
        return bytes.utf8();
    }
}
