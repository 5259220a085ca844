/*
 * Helpers for a segmented byte buffer. One compares a byte range against a chain of linked
 * segments, and the other cuts one UTF-8 line off the front of a buffer, given the index of its
 * newline byte.
 */
package unnamed;

import java.util.Objects;

import kotlin.text.Charsets;

public abstract class ByteUtils {

    // "0123456789abcdef" 的 ASCII 字节
    public static final byte[] HEX_DIGITS = {48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 97, 98, 99, 100, 101, 102};
    // 下标 i 处为 i 位十进制数的最大值
    public static final long[] DECIMAL_LIMITS = {
            -1L, 9L, 99L, 999L, 9999L, 99999L, 999999L, 9999999L, 99999999L, 999999999L, 9999999999L,
            99999999999L, 999999999999L, 9999999999999L, 99999999999999L, 999999999999999L, 9999999999999999L,
            99999999999999999L, 999999999999999999L, Long.MAX_VALUE
    };

    /**
     * Walks bytes[startIndex, endIndex) alongside the segment chain, starting at segmentPos in the
     * given segment. It returns false at the first mismatch, and true when the range is empty.
     * segmentPos must lie inside the first segment's data.
     */
    public static final boolean rangeEquals(BufferSegment segment, int segmentPos, byte[] bytes, int startIndex, int endIndex) {
        int _endIndex = segment.limit;
        byte[] _data = segment.data;

        for (int i = startIndex; i < endIndex; ++i) {
            // When a segment's limit is reached, reading continues at the next segment's pos. If
            // the chain ends first, requireNonNull throws instead of reading past it.
            if (segmentPos == _endIndex) {
                segment = segment.next;
                Objects.requireNonNull(segment);
                _data = segment.data;
                segmentPos = segment.pos;
                _endIndex = segment.limit;
            }

            if (_data[segmentPos] != bytes[i]) {
                return false;
            }

            ++segmentPos;
        }

        return true;
    }

    /**
     * newline is the buffer index of the line-feed byte, and the returned line never includes it.
     * For "ab\r\n", newline is 3 and byte 2 is a carriage return, so "ab" is read and 2 bytes are
     * skipped. For "ab\n", newline is 2, so "ab" is read and 1 byte is skipped.
     */
    public static final String readUtf8Line(long newline, Buffer2 buffer) {
        // This branch avoids getByte(-1): a line feed at index 0 yields an empty string and skips
        // only that byte.
        if (newline <= 0L) {
            String line = buffer.readString(newline, Charsets.UTF_8);
            buffer.skip((long) 1);
            return line;
        } else {
            long crIndex = newline - 1L;
            String result;
            String line;
            // 行尾为 \r\n 时一并跳过 \r
            if (buffer.getByte(crIndex) == (byte) 13) {
                line = buffer.readString(crIndex, Charsets.UTF_8);
                buffer.skip((long) 2);
                result = line;
            } else {
                line = buffer.readString(newline, Charsets.UTF_8);
                buffer.skip((long) 1);
                result = line;
            }

            return result;
        }
    }
}
