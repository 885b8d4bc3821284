/*
 * Maps a text layout, a long index and flags to an int offset.
 */
package unnamed;

public abstract interface OffsetFinder
{
    int findOffset(TextLayout text, long index, int flags);
}
