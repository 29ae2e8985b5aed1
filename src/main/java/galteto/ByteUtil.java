/*
 * Byte helpers over a segmented ByteQueue: a lowercase hex digit table, a line reader, and
 * trie-based matching against SelectOptions. select reads the circular list of segments starting
 * at head without consuming any bytes. Each trie node has two ints, a scan length or select count
 * and then a prefix index or -1. A negative first int means that many bytes must match in
 * sequence; a positive one lists that many candidate bytes followed by the same number of next
 * steps. A next step of 0 or more is a result, and a negative one is the negated position of the
 * next node.
 */
package galteto;

import buffer.ByteQueue;
import buffer.ByteSegment;
import buffer.SelectOptions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public abstract class ByteUtil {
    /**
     * Lowercase hex digits as UTF-8 bytes, indexed by nibble value 0–15.
     */
    public static final byte[] HEX_DIGIT_BYTES;

    static {
        byte[] bytes = "0123456789abcdef".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        HEX_DIGIT_BYTES = bytes;
    }

    // Reads a line of the given length and consumes its terminator, dropping a trailing CR.
    public static final String readLine(long length, ByteQueue buffer) {
        // The byte at offset length is taken to be the line terminator. A length of 0 reads "" and
        // skips one byte. If the byte before the terminator is 13 (CR), it is dropped too: for
        // "ab\r\n" with length 3 the result is "ab" and two bytes are skipped.
        if (length <= 0 || buffer.byteAt(length - 1) != 13) {
            String line = buffer.readString(length, Charsets.UTF_8);
            buffer.skip(1);
            return line;
        }
        String line = buffer.readString(length - 1, Charsets.UTF_8);
        buffer.skip(2);
        return line;
    }

    // Walks the options trie over the buffered bytes and returns the matched option index,
    // the last prefix index on a mismatch, or -2 when the data runs out and truncated matches are selected.
    public static final int select(ByteQueue buffer, SelectOptions options, boolean selectTruncated) {
        Intrinsics.checkNotNullParameter(options, "options");
        ByteSegment head = buffer.head;
        // An empty buffer gives -2 when truncated matches are selected, otherwise -1.
        if (head == null) {
            return selectTruncated ? -2 : -1;
        }
        byte[] data = head.data;
        int pos = head.pos;
        int limit = head.limit;
        int[] trie = options.trie;
        ByteSegment segment = head;
        int prefixIndex = -1;
        int triePos = 0;
        navigate:
        while (true) {
            int scanOrSelect = trie[triePos];
            int possiblePrefixIndex = trie[triePos + 1];
            triePos += 2;
            // A node carrying a prefix index records it, so the longest option already matched is
            // returned if a later byte fails.
            if (possiblePrefixIndex != -1) {
                prefixIndex = possiblePrefixIndex;
            }
            // A null segment means the ring wrapped back to head after the previous step, so the
            // data ran out before this node.
            if (segment == null) {
                break;
            }
            int nextPos;
            int nextStep;
            if (scanOrSelect < 0) {
                // Scan: the following trie bytes must all match in sequence.
                int scanEnd = triePos + scanOrSelect * -1;
                while (true) {
                    nextPos = pos + 1;
                    int value = data[pos] & 0xff;
                    int nextTriePos = triePos + 1;
                    if (value != trie[triePos]) {
                        return prefixIndex;
                    }
                    boolean scanComplete = nextTriePos == scanEnd;
                    if (nextPos == limit) {
                        Intrinsics.checkNotNull(segment);
                        segment = segment.next;
                        Intrinsics.checkNotNull(segment);
                        nextPos = segment.pos;
                        data = segment.data;
                        limit = segment.limit;
                        // Returning to head means the buffer is exhausted. A scan still in
                        // progress stops here; a completed scan sets segment to null so the next
                        // node's prefix index is read before the loop stops.
                        if (segment == head) {
                            if (!scanComplete) {
                                break navigate;
                            }
                            segment = null;
                        }
                    }
                    if (scanComplete) {
                        nextStep = trie[nextTriePos];
                        break;
                    }
                    pos = nextPos;
                    triePos = nextTriePos;
                }
            } else {
                // Select: pick the branch whose byte matches the current one.
                nextPos = pos + 1;
                int value = data[pos] & 0xff;
                int choicesEnd = triePos + scanOrSelect;
                while (true) {
                    // No candidate matched the current byte, so the longest recorded prefix is
                    // returned, or -1 if there is none.
                    if (triePos == choicesEnd) {
                        return prefixIndex;
                    }
                    if (value == trie[triePos]) {
                        // Next steps are stored scanOrSelect entries after their candidate bytes,
                        // so the step for a candidate at triePos sits at triePos + scanOrSelect.
                        nextStep = trie[triePos + scanOrSelect];
                        if (nextPos == limit) {
                            segment = segment.next;
                            Intrinsics.checkNotNull(segment);
                            nextPos = segment.pos;
                            data = segment.data;
                            limit = segment.limit;
                            if (segment == head) {
                                segment = null;
                            }
                        }
                        break;
                    }
                    triePos++;
                }
            }
            if (nextStep >= 0) {
                return nextStep;
            }
            // A negative step holds the negated position of the next node.
            triePos = -nextStep;
            pos = nextPos;
        }
        // Data ran out partway through a possible match, so truncated mode reports -2; otherwise
        // the longest recorded prefix, or -1, is returned.
        if (selectTruncated) {
            return -2;
        }
        return prefixIndex;
    }
}
