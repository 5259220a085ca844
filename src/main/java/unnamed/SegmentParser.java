/*
 * Decodes a splice-information section from a byte buffer into a SegmentResult holding at most one
 * splice command. A bit reader reads the header fields, while a byte reader positioned just after
 * the header reads the command body for the command type. Timestamps go through a mapper kept
 * across calls and rebuilt whenever the input context's position no longer matches its offset. An
 * unrecognised command type produces an empty result.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SegmentParser extends FileUtils {
    public final ParsableBytes byteReader = new ParsableBytes();
    public final BitReader bitReader = new BitReader();
    /**
     * Kept between calls, so timestamps of consecutive sections are unwrapped against the same
     * reference until the context position changes.
     */
    public RollingTimestampMapper timeMapper;

    @Override
    public final SegmentResult decodeBuffer(InputContext context, ByteBuffer input) {
        // The mapper is rebuilt on the first call and whenever context.position differs from its
        // offset; the new mapper is seeded with the start time minus the position.
        if (this.timeMapper == null || context.position != this.timeMapper.getOffset()) {
            this.timeMapper = new RollingTimestampMapper(context.startTime);
            this.timeMapper.resolveTimestamp(context.startTime - context.position);
        }
        byte[] array = input.array();
        int size = input.limit();
        ParsableBytes parsableBytes = this.byteReader;
        // Both readers share the same backing array and limit, and each keeps its own position in
        // it.
        parsableBytes.reset(size, array);
        BitReader bitReader = this.bitReader;
        bitReader.setData(size, array);
        // The 39 skipped bits precede the PTS adjustment; the byte reader later skips 14 bytes
        // because 39 + 33 + 20 + 12 + 8 bits equals 112 bits, the end of the fields the bit reader
        // consumes.
        bitReader.skipBits(39);
        // 33-bit value: one high bit followed by the low 32 bits.
        long ptsAdjustment = (long) bitReader.readBits(1) << 32 | (bitReader.readBits(32) & 0xffffffffL);
        bitReader.skipBits(20);
        // This 12-bit length is used only by command 255 to size its payload.
        int sectionLength = bitReader.readBits(12);
        int commandType = bitReader.readBits(8);
        parsableBytes.skipBytes(14);
        SpliceCommand spliceCommand = null;
        switch (commandType) {
            // Type 0 carries no body and yields an empty command.
            case 0:
                spliceCommand = new SpliceNull();
                break;
            // Reads each scheduled event, including component entries and an optional duration,
            // only to advance the byte reader; the result is still an empty command.
            case 4: {
                int eventCount = parsableBytes.readUnsignedByte();
                ArrayList events = new ArrayList<>(eventCount);
                for (int event = 0; event < eventCount; event++) {
                    parsableBytes.readUnsignedInt();
                    // The top bit of the byte after the event id marks a cancelled event, and a
                    // cancelled event has no further fields.
                    boolean cancelled = (parsableBytes.readUnsignedByte() & 0x80) != 0;
                    ArrayList components = new ArrayList<>();
                    if (!cancelled) {
                        int flags = parsableBytes.readUnsignedByte();
                        boolean programSplice = (flags & 0x40) != 0;
                        boolean hasDuration = (flags & 0x20) != 0;
                        if (programSplice) {
                            parsableBytes.readUnsignedInt();
                        }
                        if (!programSplice) {
                            int componentCount = parsableBytes.readUnsignedByte();
                            components = new ArrayList<>(componentCount);
                            for (int component = 0; component < componentCount; component++) {
                                parsableBytes.readUnsignedByte();
                                parsableBytes.readUnsignedInt();
                                components.add(new CollectionUtils2(26));
                            }
                        }
                        if (hasDuration) {
                            parsableBytes.readUnsignedByte();
                            parsableBytes.readUnsignedInt();
                        }
                        parsableBytes.skipRemaining();
                        parsableBytes.readUnsignedByte();
                        parsableBytes.readUnsignedByte();
                    }
                    CollectionUtils2 eventEntry = new CollectionUtils2(27);
                    Collections.unmodifiableList(components);
                    events.add(eventEntry);
                }
                spliceCommand = new SpliceNull();
                Collections.unmodifiableList(events);
                break;
            }
            // Type 5 reads an insert event: a splice time is present only for a program splice
            // that is not immediate, and otherwise the time is -9223372036854775807.
            case 5: {
                RollingTimestampMapper rollingTimestampMapper = this.timeMapper;
                parsableBytes.readUnsignedInt();
                boolean cancelled = (parsableBytes.readUnsignedByte() & 0x80) != 0;
                List components = Collections.EMPTY_LIST;
                long spliceTime;
                if (!cancelled) {
                    int flags = parsableBytes.readUnsignedByte();
                    boolean programSplice = (flags & 0x40) != 0;
                    boolean hasDuration = (flags & 0x20) != 0;
                    boolean immediate = (flags & 0x10) != 0;
                    // The splice time is parsed relative to ptsAdjustment, so the same bytes give
                    // different times for sections with different adjustments.
                    spliceTime = programSplice && !immediate ? SpliceInsert.parseSpliceTime(ptsAdjustment, parsableBytes) : -9223372036854775807L;
                    if (!programSplice) {
                        int componentCount = parsableBytes.readUnsignedByte();
                        ArrayList componentList = new ArrayList<>(componentCount);
                        // Component splices read one tag byte and, unless immediate, a time per
                        // component; each time is passed to the mapper, but only the list size
                        // shapes the result.
                        for (int component = 0; component < componentCount; component++) {
                            parsableBytes.readUnsignedByte();
                            rollingTimestampMapper.unwrapTimestamp(!immediate ? SpliceInsert.parseSpliceTime(ptsAdjustment, parsableBytes) : -9223372036854775807L);
                            componentList.add(new CollectionUtils2(25));
                        }
                        components = componentList;
                    }
                    if (hasDuration) {
                        parsableBytes.readUnsignedByte();
                        parsableBytes.readUnsignedInt();
                    }
                    parsableBytes.skipRemaining();
                    parsableBytes.readUnsignedByte();
                    parsableBytes.readUnsignedByte();
                } else {
                    spliceTime = -9223372036854775807L;
                }
                // The mapper unwraps the raw time into an adjusted time, and the command keeps
                // both values.
                long adjustedTime = rollingTimestampMapper.unwrapTimestamp(spliceTime);
                spliceCommand = new SpliceInsert(spliceTime, adjustedTime, components);
                break;
            }
            // Type 6 is only a splice time, parsed and unwrapped like an insert time.
            case 6: {
                RollingTimestampMapper rollingTimestampMapper = this.timeMapper;
                long spliceTime = SpliceInsert.parseSpliceTime(ptsAdjustment, parsableBytes);
                long adjustedTime = rollingTimestampMapper.unwrapTimestamp(spliceTime);
                spliceCommand = new SpliceInsert(2, spliceTime, adjustedTime);
                break;
            }
            // Type 255 reads a 4-byte identifier and then length minus 4 payload bytes; a length
            // of 10 reads 6 payload bytes, and a length under 4 makes the array allocation throw
            // NegativeArraySizeException.
            case 255: {
                long identifier = parsableBytes.readUnsignedInt();
                int length = sectionLength - 4;
                parsableBytes.readBytes(new byte[length], 0, length);
                spliceCommand = new SpliceInsert(0, identifier, ptsAdjustment);
                break;
            }
        }
        // Types other than 0, 4, 5, 6 and 255 leave the command null and return a result with no
        // entries.
        if (spliceCommand == null) {
            return new SegmentResult(new DataSource[0]);
        }
        return new SegmentResult(new DataSource[]{spliceCommand});
    }
}
