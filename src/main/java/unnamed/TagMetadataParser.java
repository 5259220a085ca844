/*
 * Metadata decoder for two formats, picked by parserKind. Kind 0 requires a first byte of 116 and
 * walks the section's application loop. Each application that supplies both a prefix and a suffix
 * becomes an AppInfoTable entry with the joined string. It returns null when the id differs or no
 * entry is complete. Any other kind reads two null-terminated strings, two unsigned 32-bit numbers
 * and a trailing payload into one EventMessage wrapped in Metadata.
 */
package unnamed;

import androidx.media3.common.Metadata;
import androidx.media3.common.util.ParsableBitArray;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.metadata.MetadataInputBuffer;
import androidx.media3.extractor.metadata.dvbsi.AppInfoTable;
import androidx.media3.extractor.metadata.emsg.EventMessage;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

public final class TagMetadataParser extends FileUtils {
    public final int parserKind;

    public TagMetadataParser(int parserKind) {
        this.parserKind = parserKind;
    }

    @Override
    public final Metadata decodeBuffer(MetadataInputBuffer input, ByteBuffer buffer) {
        switch(this.parserKind) {
            case 0: {
                byte tableId = buffer.get();
                Metadata metadata = null;
                if(tableId == 116) {
                    // The bit reader wraps the backing array from index 0, so it begins again at
                    // the id byte that buffer.get() consumed. skipBits(12) passes that byte and
                    // four more bits.
                    byte[] byteArray = buffer.array();
                    int limit = buffer.limit();
                    ParsableBitArray reader = new ParsableBitArray(byteArray, limit);
                    reader.skipBits(12);
                    int sectionLength = reader.readBits(12);
                    // The loop stops 4 bytes before the section's end. For example, a length of 40
                    // read ending at byte 3 gives sectionEnd 39.
                    int sectionEnd = reader.getBytePosition() + sectionLength - 4;
                    // Skips 44 bits, then as many bytes as the next 12-bit length gives, then 16
                    // more bits before the application loop.
                    reader.skipBits(44);
                    reader.skipBytes(reader.readBits(12));
                    reader.skipBits(16);
                    ArrayList entries = new ArrayList<>();
                    while(reader.getBytePosition() < sectionEnd) {
                        // Each application has 6 skipped bytes, an 8-bit control code, 4 skipped
                        // bits and a 12-bit descriptor-loop length counted from the next byte.
                        reader.skipBits(48);
                        int controlCode = reader.readBits(8);
                        reader.skipBits(4);
                        int loopLength = reader.readBits(12);
                        int loopEnd = reader.getBytePosition() + loopLength;
                        String prefix = null;
                        String suffix = null;
                        while(reader.getBytePosition() < loopEnd) {
                            // Each descriptor is an 8-bit tag, an 8-bit length and a body;
                            // descriptorEnd is where the next tag starts.
                            int tag = reader.readBits(8);
                            int length = reader.readBits(8);
                            int descriptorEnd = reader.getBytePosition() + length;
                            // A tag-2 body carrying protocol id 3 supplies the prefix. It may hold
                            // several records, and each one overwrites prefix, so the last record
                            // wins.
                            if(tag == 2) {
                                int protocolId = reader.readBits(16);
                                reader.skipBits(8);
                                if(protocolId == 3) {
                                    while(reader.getBytePosition() < descriptorEnd) {
                                        int prefixLength = reader.readBits(8);
                                        Charset charset = StandardCharsets.US_ASCII;
                                        byte[] prefixBytes = new byte[prefixLength];
                                        reader.readBytes(prefixBytes, 0, prefixLength);
                                        prefix = new String(prefixBytes, charset);
                                        // Each record ends with a count of length-prefixed
                                        // extension strings, which are skipped without being read.
                                        int extensionCount = reader.readBits(8);
                                        for(int i = 0; i < extensionCount; i++) {
                                            reader.skipBytes(reader.readBits(8));
                                        }
                                    }
                                }
                            }
                            else if(tag == 21) {
                                // Tag 21 takes its whole body as an ASCII suffix; a later tag 21
                                // in the same application replaces it.
                                Charset charset = StandardCharsets.US_ASCII;
                                byte[] suffixBytes = new byte[length];
                                reader.readBytes(suffixBytes, 0, length);
                                suffix = new String(suffixBytes, charset);
                            }

                            // Seeking to descriptorEnd realigns the reader whatever the body held,
                            // so unknown tags and unread bytes are passed over.
                            reader.setPosition(descriptorEnd * 8);
                        }

                        // Seeking to loopEnd does the same at the application level, before the
                        // next application starts.
                        reader.setPosition(loopEnd * 8);
                        // Prefix and suffix start as null for each application, so one missing
                        // either adds nothing. For example, prefix "a/" and suffix "b" join to
                        // "a/b".
                        if(prefix != null && suffix != null) {
                            String joined = prefix.concat(suffix);
                            entries.add(new AppInfoTable(controlCode, joined));
                        }
                    }

                    // An empty entry list gives null rather than an empty Metadata.
                    if(!entries.isEmpty()) {
                        metadata = new Metadata(entries);
                    }
                }

                return metadata;
            }
            default: {
                Object defaults = ParsableByteArray.INVALID_CODE_POINT;
                ParsableByteArray bytes = new ParsableByteArray(buffer.array(), buffer.limit());
                // readNullTerminatedString gives null when no bytes remain, and getClass() then
                // throws NullPointerException, so a buffer too short for both strings fails here.
                String nullTerminatedString = bytes.readNullTerminatedString();
                nullTerminatedString.getClass();
                String nullTerminatedString1 = bytes.readNullTerminatedString();
                nullTerminatedString1.getClass();
                // Each unsigned 32-bit value is read into a long, so values above 2^31-1 stay
                // positive. EventMessage takes them as durationMs and id.
                long firstValue = bytes.readUnsignedInt();
                long secondValue = bytes.readUnsignedInt();
                // The bytes from the current position up to limit are copied as the message data.
                EventMessage geobFrame = new EventMessage(nullTerminatedString, nullTerminatedString1, firstValue, secondValue, Arrays.copyOfRange(bytes.getData(), bytes.getPosition(), bytes.limit()));
                return new Metadata(new Metadata.Entry[]{geobFrame});
            }
        }
    }
}
