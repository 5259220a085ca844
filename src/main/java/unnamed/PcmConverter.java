/*
 * Audio processor that converts linear PCM input to one fixed output encoding, chosen by mode: 0
 * gives 32-bit float and any other value gives 16-bit PCM. onConfigure rejects input that is not
 * linear PCM. It returns NOT_SET when the input already has the target encoding, which leaves the
 * processor inactive, and otherwise reports the same sample rate and channel count with the new
 * encoding. queueInput converts each whole input buffer into an output buffer sized from the input
 * byte count, then marks the input consumed and flips the output for reading. Samples are read
 * with absolute gets, so the input position moves only at the end.
 */
package unnamed;

import androidx.media3.common.audio.BaseAudioProcessor;
import androidx.media3.common.util.Util;
import com.google.common.primitives.Ints;

import java.nio.ByteBuffer;

public final class PcmConverter extends BaseAudioProcessor {
   
    /**
     * Scales a full-range integer sample by a fixed factor into a float and writes its raw bits,
     * in the buffer's byte order, at the buffer's position, which moves on by 4. The product is
     * computed in double before it is narrowed, and a NaN would be written as 0.
     */
    public static void putNormalizedInt(
            int pcm32BitInt, ByteBuffer buffer) {
        float floatValue = (float) (pcm32BitInt * 4.656612875245797e-10);
        buffer.putInt(
                Float.isNaN(floatValue) ? 0 : Float.floatToIntBits(floatValue));
    }
    
    /**
     * 0 selects float output; every other value selects 16-bit output, in both onConfigure and
     * queueInput.
     */
    public final int mode;
    
    public PcmConverter(int mode) {this.mode = mode;}

    @Override
    public final AudioFormat onConfigure(AudioFormat inputAudioFormatInfo) throws UnhandledAudioFormatException {
        switch (mode) {
            case 0: {
                // Output is 32-bit float.
                int encoding = inputAudioFormatInfo.encoding;
                if (!Util.isEncodingLinearPcm(encoding)) throw new UnhandledAudioFormatException(inputAudioFormatInfo);
                // Input that is already float needs no work, and NOT_SET leaves the processor
                // inactive.
                if (encoding == 4) return AudioFormat.NOT_SET;
                return new AudioFormat(
                        inputAudioFormatInfo.sampleRate, inputAudioFormatInfo.channelCount, 4);
            }
            default : {
                // Output is 16-bit PCM.
                int encoding = inputAudioFormatInfo.encoding;
                if (!Util.isEncodingLinearPcm(encoding)) throw new UnhandledAudioFormatException(inputAudioFormatInfo);
                // Input that is already 16-bit needs no work, so the processor stays inactive for
                // it as well.
                if (encoding == 2) return AudioFormat.NOT_SET;
                return new AudioFormat(
                        inputAudioFormatInfo.sampleRate, inputAudioFormatInfo.channelCount, 2);
            }
        }
    }
    
    @Override
    @SuppressWarnings("ConstantConditions")
    public final void queueInput(ByteBuffer inputBuffer) {
        switch (mode) {
            case 0: {
                int position = inputBuffer.position();
                int limit = inputBuffer.limit();
                int size = limit - position;
                ByteBuffer buffer;
                switch (inputAudioFormat.encoding) {
                    case 3:
                        // 8->32 bit.
                        buffer = replaceOutputBuffer(size * 4);
                        // Each byte becomes 4 output bytes, hence size * 4. The byte is centred on
                        // 0 and shifted into the top byte. Example: 0xFF gives 255 - 128 = 127,
                        // which becomes 0x7F000000, and 0x00 gives -128, which becomes
                        // Integer.MIN_VALUE.
                        for (int i = position; i < limit; i++) {
                            // Note: & 0xFF is to convert signed to unsigned.
                            int unsignedByteValue = (inputBuffer.get(i) & 0xFF) - 128;
                            // Note: The << 24 sets the most significant bits from the sign bit.
                            putNormalizedInt(unsignedByteValue << 24, buffer);
                        }
                        break;
                    case 2:
                        // 16->32 bit.
                        buffer = replaceOutputBuffer(size * 2);
                        // Every 2 input bytes give 4 output bytes, hence size * 2. getShort reads
                        // in the input buffer's byte order, and the shift puts the sample in the
                        // top 16 bits, so 0x4000 becomes 0x40000000.
                        for (int i = position; i < limit; i += 2) {
                            putNormalizedInt((int) inputBuffer.getShort(i) << 16, buffer);
                        }
                        break;
                    case 268435456:
                        // Big endian 16->32 bit.
                        buffer = replaceOutputBuffer(size * 2);
                        // Same as the 16-bit case, but Short.reverseBytes swaps the two bytes of
                        // each sample before it is widened.
                        for (int i = position; i < limit; i += 2) {
                            putNormalizedInt((int) Short.reverseBytes(inputBuffer.getShort(i)) << 16,
                                    buffer);
                        }
                        break;
                    case 21:
                        // 24->32 bit.
                        buffer = replaceOutputBuffer((size / 3) * 4);
                        // Three bytes per sample become four, giving (size / 3) * 4 with integer
                        // division. Ints.fromBytes takes the most significant byte first, so the
                        // bytes go in as i+2, i+1, i plus a zero low byte, which puts the 24-bit
                        // sample in the top three bytes. Example: bytes 00 00 40 at i..i+2 give
                        // 0x40000000.
                        for (int i = position; i < limit; i += 3) {
                            int pcm32BitInt = Ints.fromBytes(
                                    inputBuffer.get(i + 2), inputBuffer.get(i + 1), inputBuffer.get(i),
                                    (byte) 0);
                            putNormalizedInt(pcm32BitInt, buffer);
                        }
                        break;
                    case 1342177280:
                        // Big endian 24->32 bit.
                        buffer = replaceOutputBuffer((size / 3) * 4);
                        // Here the first byte is the most significant, so the bytes go in read
                        // order; 40 00 00 at i..i+2 also gives 0x40000000.
                        for (int i = position; i < limit; i += 3) {
                            int pcm32BitInt = Ints.fromBytes(
                                    inputBuffer.get(i), inputBuffer.get(i + 1), inputBuffer.get(i + 2),
                                    (byte) 0);
                            putNormalizedInt(pcm32BitInt, buffer);
                        }
                        break;
                    case 22: {
                        buffer = replaceOutputBuffer(size);
                        // Four input bytes map to one four-byte float, so the output size equals
                        // the input size; each int is scaled as it is read.
                        for (int i = position; i < limit; i += 4) {
                            putNormalizedInt(inputBuffer.getInt(i), buffer);
                        }
                        break;
                    }
                    case 1610612736: {
                        buffer = replaceOutputBuffer(size);
                        // Same as the case above, with each int's byte order reversed before
                        // scaling.
                        for (int i = position; i < limit; i += 4) {
                            putNormalizedInt(
                                    Integer.reverseBytes(
                                            inputBuffer.getInt(i)),
                                    buffer);
                        }
                        break;
                    }
                    case 1879048192: {
                        // 64-bit float -> 32-bit float.
                        buffer = replaceOutputBuffer(size / 2);
                        for (int i = position; i < limit; i += 8) {
                            buffer.putFloat((float) inputBuffer.getDouble(i));
                        }
                        break;
                    }
                    case 1895825408: {
                        buffer = replaceOutputBuffer(size);
                        // Each 4 bytes are byte-reversed and read as float bits, then written
                        // unchanged, so the output is the same size as the input.
                        for (int i = position; i < limit; i += 4) {
                            float pcm32BitInt =
                                    Float.intBitsToFloat(Integer.reverseBytes(inputBuffer.getInt(i)));
                            buffer.putFloat(pcm32BitInt);
                        }
                        break;
                    }
                    case 1912602624: {
                        // Byte-swapped 64-bit float -> 32-bit float.
                        buffer = replaceOutputBuffer(size / 2);
                        // The 8 bytes are reversed before they are read as a double, which is then
                        // narrowed like the case above.
                        for (int i = position; i < limit; i += 8) {
                            buffer.putFloat((float) Double.longBitsToDouble(Long.reverseBytes(inputBuffer.getLong(i))));
                        }
                        break;
                    }
                    default:
                        // Float input has no case here because onConfigure returns NOT_SET for it
                        // in this mode.
                        throw new IllegalStateException();
                }
                
                // Prepare output buffer
                inputBuffer.position(inputBuffer.limit());
                buffer.flip();
                break;
            }
            default: {
                int position = inputBuffer.position();
                int limit = inputBuffer.limit();
                int size = limit - position;
                // The output size must be known before replaceOutputBuffer is called. Every sample
                // becomes 2 bytes, so the input size is scaled by 2 over its bytes per sample.
                // Example: 12 bytes of 24-bit input are 4 samples, giving (12 / 3) * 2 = 8 bytes.
                // 16-bit input has no case because onConfigure returns NOT_SET for it.
                int resampledSize;
                switch (inputAudioFormat.encoding) {
                    case 3:
                        resampledSize = size * 2;
                        break;
                    case 268435456:
                        resampledSize = size;
                        break;
                    case 21:
                    case 1342177280:
                        resampledSize = (size / 3) * 2;
                        break;
                    case 22:
                    case 1610612736:
                    case 4:
                    case 1895825408:
                        resampledSize = size / 2;
                        break;
                    case 1879048192:
                    case 1912602624:
                        resampledSize = size / 4;
                        break;
                    default:
                        throw new IllegalStateException();
                }
                
                ByteBuffer buffer = replaceOutputBuffer(resampledSize);
                switch (inputAudioFormat.encoding) {
                    case 3:
                        // 8->16 bit.
                        for (int i = position; i < limit; i++) {
                            // Note The & 0xFF is to convert signed to unsigned.
                            buffer.put((byte) 0);
                            // The zero byte followed by the centred byte forms a little-endian
                            // 16-bit sample that holds the 8-bit value in its high byte. Example:
                            // 0xFF gives bytes 00 7F, that is 0x7F00, and 0x80 gives 0x0000.
                            buffer.put((byte) ((inputBuffer.get(i) & 0xFF) - 128));
                        }
                        break;
                    case 268435456:
                        // Swaps each byte pair, turning a big-endian sample into little-endian
                        // order.
                        for (int i = position; i < limit; i += 2) {
                            buffer.put(inputBuffer.get(i + 1));
                            buffer.put(inputBuffer.get(i));
                        }
                        break;
                    case 21:
                        // 24->16 bit resampling. Drop the least significant byte.
                        for (int i = position; i < limit; i += 3) {
                            // Example: input bytes 00 34 12 at i..i+2 give the output bytes 34 12,
                            // that is 0x1234.
                            buffer.put(inputBuffer.get(i + 1));
                            buffer.put(inputBuffer.get(i + 2));
                        }
                        break;
                    case 1342177280:
                        // Big endian to little endian, and 24->16 bit resampling. Drop the least
                        // significant byte.
                        for (int i = position; i < limit; i += 3) {
                            // The middle byte is written before the first one, so input 12 34 56
                            // gives the output bytes 34 12, that is 0x1234.
                            buffer.put(inputBuffer.get(i + 1));
                            buffer.put(inputBuffer.get(i));
                        }
                        break;
                    case 22:
                        // 32->16 bit. Keep the two most significant bytes.
                        for (int i = position; i < limit; i += 4) {
                            // Example: input bytes 78 56 34 12 keep 34 12, that is 0x1234.
                            buffer.put(inputBuffer.get(i + 2));
                            buffer.put(inputBuffer.get(i + 3));
                        }
                        break;
                    case 1610612736:
                        // Big endian 32->16 bit. Keep the two most significant bytes.
                        for (int i = position; i < limit; i += 4) {
                            // Example: input bytes 12 34 56 78 give the output bytes 34 12.
                            buffer.put(inputBuffer.get(i + 1));
                            buffer.put(inputBuffer.get(i));
                        }
                        break;
                    case 1879048192:
                        // Each double is clamped to [-1, 1], scaled by 32767 and truncated toward
                        // zero, then written low byte first. Example: 0.5 gives 16383.5, which
                        // becomes 16383 = 0x3FFF and is written FF 3F. -1.0 maps to -32767, and
                        // NaN passes through min and max and casts to 0.
                        for (int i = position; i < limit; i += 8) {
                            short pcm16BitInt = (short) (int) (Math.max(-1.0,
                                    Math.min(inputBuffer.getDouble(i), 1.0)) * 32767.0);
                            buffer.put((byte) (pcm16BitInt & 0xFF));
                            buffer.put((byte) ((pcm16BitInt >> 8) & 0xFF));
                        }
                        break;
                    case 4:
                        // Scale the range.
                        for (int i = position; i < limit; i += 4) {
                            float pcm32BitFloat = inputBuffer.getFloat(i);
                            // The same clamp and scale for floats, with Short.MAX_VALUE as the
                            // factor; a sample of 1.5 clamps to 1 and is written as 32767.
                            short pcm16BitInt = (short) (Util.constrainValue(pcm32BitFloat, -1f, 1f) * Short.MAX_VALUE);
                            buffer.put((byte) (pcm16BitInt & 0xFF));
                            buffer.put((byte) ((pcm16BitInt >> 8) & 0xFF));
                        }
                        break;
                    case 1895825408:
                        for (int i = position; i < limit; i += 4) {
                            // Byte-reversed 32-bit floats are restored with Integer.reverseBytes
                            // before the same clamp and scale.
                            float pcm32BitFloat = Float.intBitsToFloat(Integer.reverseBytes(inputBuffer.getInt(i)));
                            short pcm16BitInt = (short) (Util.constrainValue(pcm32BitFloat, -1f, 1f) * Short.MAX_VALUE);
                            buffer.put((byte) (pcm16BitInt & 0xFF));
                            buffer.put((byte) ((pcm16BitInt >> 8) & 0xFF));
                        }
                        break;
                    case 1912602624:
                        // Byte-reversed doubles are restored with Long.reverseBytes, then clamped
                        // and scaled like the plain double case.
                        for (int i = position; i < limit; i += 8) {
                            short pcm16BitInt = (short) (int) (Math.max(-1.0,
                                    Math.min(Double.longBitsToDouble(Long.reverseBytes(inputBuffer.getLong(i))),
                                    1.0)) * 32767.0);
                            buffer.put((byte) (pcm16BitInt & 0xFF));
                            buffer.put((byte) ((pcm16BitInt >> 8) & 0xFF));
                        }
                        break;
                    default:
                        throw new IllegalStateException();
                }
                
                // Prepare output buffer
                inputBuffer.position(inputBuffer.limit());
                buffer.flip();
                break;
            }
        }
    }
}
