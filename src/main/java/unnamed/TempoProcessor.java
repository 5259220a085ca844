/*
 * Audio processor that drops a set number of frames after a configured flush and holds back a tail
 * of frames, passing other PCM through unchanged. outputFrameCount sets the frames skipped and
 * inputFrameCount the frames held in pendingBuffer; onConfigure arms the processor, onFlush sizes
 * the buffer and skip, and queueInput then skips, releases and refills. At end of stream an armed
 * processor drops the held bytes and counts them in bytesConsumed; otherwise getOutput emits them
 * once the base reports ended.
 */
package unnamed;

import androidx.media3.common.audio.BaseAudioProcessor;
import androidx.media3.common.util.Util;

import java.nio.ByteBuffer;

public final class TempoProcessor extends BaseAudioProcessor {
    public boolean enabled;
    public byte[] pendingBuffer;
    public int pendingBytes;
    public int outputFrameCount;
    public int inputFrameCount;
    public long bytesConsumed;
    public int remainingSkip;

    @Override
    public final AudioFormat onConfigure(AudioFormat inputAudioFormat) throws UnhandledAudioFormatException {
        if (!Util.isEncodingLinearPcm(inputAudioFormat.encoding)) {
            throw new UnhandledAudioFormatException(inputAudioFormat);
        }
        this.enabled = true;
        // With both counts zero it reports NOT_SET, so the processor is inactive and the pipeline
        // bypasses it.
        return this.outputFrameCount == 0 && this.inputFrameCount == 0 ? AudioFormat.NOT_SET : inputAudioFormat;
    }

    @Override
    public final void onFlush() {
        // Buffer and skip are reset only on the first flush after onConfigure; later flushes just
        // discard held bytes. For example, 100 held frames of 4 bytes each give a 400-byte buffer.
        if (this.enabled) {
            this.enabled = false;
            this.pendingBuffer = new byte[this.inputFrameCount * this.inputAudioFormat.bytesPerFrame];
            this.remainingSkip = this.outputFrameCount * this.inputAudioFormat.bytesPerFrame;
        }
        this.pendingBytes = 0;
    }

    @Override
    public final boolean isEnded() {
        // Not ended while held bytes remain, so getOutput still has a chance to release them.
        return super.isEnded() && this.pendingBytes == 0;
    }

    @Override
    public final ByteBuffer getOutput() {
        if (super.isEnded() && this.pendingBytes > 0) {
            replaceOutputBuffer(this.pendingBytes).put(this.pendingBuffer, 0, this.pendingBytes).flip();
            this.pendingBytes = 0;
        }
        return super.getOutput();
    }

    @Override
    public final void queueInput(ByteBuffer buffer) {
        int startPos = buffer.position();
        int endPos = buffer.limit();
        int remaining = endPos - startPos;
        if (remaining == 0) {
            return;
        }
        // bytesConsumed gains the whole frames skipped; while remainingSkip stays positive the
        // whole buffer counts as skipped and nothing is output.
        int skipBytes = Math.min(remaining, this.remainingSkip);
        this.bytesConsumed += (long) (skipBytes / this.inputAudioFormat.bytesPerFrame);
        this.remainingSkip -= skipBytes;
        buffer.position(startPos + skipBytes);
        if (this.remainingSkip <= 0) {
            remaining -= skipBytes;
            int requestedTotal = this.pendingBytes + remaining;
            int currentLimit = this.pendingBuffer.length;
            // Bytes that no longer fit in the held tail go out now: with a 400-byte buffer, 400
            // held and 1000 new, 1000 bytes are output, 400 held then 600 input, and the last 400
            // input bytes become the new tail. If the total is below the buffer size, the clamps
            // make both writes zero and all input is held.
            int requestedFromPending = requestedTotal - currentLimit;
            ByteBuffer outputBuffer = replaceOutputBuffer(requestedFromPending);
            int pendingToWrite = Util.constrainValue(requestedFromPending, 0, this.pendingBytes);
            outputBuffer.put(this.pendingBuffer, 0, pendingToWrite);
            int remainingToWrite = requestedFromPending - pendingToWrite;
            int inputDigits = Util.constrainValue(remainingToWrite, 0, remaining);
            // The limit is narrowed so put copies only the chosen input bytes, then restored so
            // the rest can be read into the tail.
            buffer.limit(buffer.position() + inputDigits);
            outputBuffer.put(buffer);
            buffer.limit(endPos);
            int writtenFromInput = remaining - inputDigits;
            this.pendingBytes -= pendingToWrite;
            // Shifts the remaining held bytes to the front before appending the new ones, keeping
            // them in arrival order.
            System.arraycopy(this.pendingBuffer, pendingToWrite, this.pendingBuffer, 0, this.pendingBytes);
            buffer.get(this.pendingBuffer, this.pendingBytes, writtenFromInput);
            this.pendingBytes += writtenFromInput;
            outputBuffer.flip();
        }
    }

    @Override
    public final long getDurationAfterProcessorApplied(long playoutDuration) {
        // Removes the duration of both counts from the playout time, floored at zero; 4410 frames
        // at 44100 Hz is 100000 us.
        long totalFrames = this.inputFrameCount + this.outputFrameCount;
        long frameDuration = Util.sampleCountToDurationUs(totalFrames, this.inputAudioFormat.sampleRate);
        return Math.max(0L, playoutDuration - frameDuration);
    }

    @Override
    public final void onQueueEndOfStream() {
        if (this.enabled) {
            // Whole frames still held are counted as consumed before being dropped.
            if (this.pendingBytes > 0) {
                this.bytesConsumed += (long) (this.pendingBytes / this.inputAudioFormat.bytesPerFrame);
            }
            this.pendingBytes = 0;
        }
    }

    @Override
    public final void onReset() {
        // After a reset the buffer is empty until the first flush after the next onConfigure
        // allocates it again.
        this.pendingBuffer = Util.EMPTY_BYTE_ARRAY;
    }
}
