package unnamed;

import java.nio.ByteBuffer;

public final class TempoProcessor extends AudioProcessor {
    public boolean enabled;
    public byte[] pendingBuffer;
    public int pendingBytes;
    public int outputFrameCount;
    public int inputFrameCount;
    public long bytesConsumed;
    public int remainingSkip;

    @Override
    public final AudioFormat2 configure(AudioFormat2 inputAudioFormat) throws UnsupportedFormatException {
        if (!AudioUtils.isSupportedEncoding(inputAudioFormat.encoding)) {
            throw new UnsupportedFormatException(inputAudioFormat);
        }
        this.enabled = true;
        return this.outputFrameCount == 0 && this.inputFrameCount == 0 ? AudioFormat2.NOT_SET : inputAudioFormat;
    }

    @Override
    public final void onEnable() {
        if (this.enabled) {
            this.enabled = false;
            this.pendingBuffer = new byte[this.inputFrameCount * this.inputFormat.bytesPerFrame];
            this.remainingSkip = this.outputFrameCount * this.inputFormat.bytesPerFrame;
        }
        this.pendingBytes = 0;
    }

    @Override
    public final boolean isEnded() {
        return super.isEnded() && this.pendingBytes == 0;
    }

    @Override
    public final ByteBuffer getOutput() {
        if (super.isEnded() && this.pendingBytes > 0) {
            ensureBuffer(this.pendingBytes).put(this.pendingBuffer, 0, this.pendingBytes).flip();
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
        int skipBytes = Math.min(remaining, this.remainingSkip);
        this.bytesConsumed += (long) (skipBytes / this.inputFormat.bytesPerFrame);
        this.remainingSkip -= skipBytes;
        buffer.position(startPos + skipBytes);
        if (this.remainingSkip <= 0) {
            remaining -= skipBytes;
            int requestedTotal = this.pendingBytes + remaining;
            int currentLimit = this.pendingBuffer.length;
            int requestedFromPending = requestedTotal - currentLimit;
            ByteBuffer outputBuffer = ensureBuffer(requestedFromPending);
            int pendingToWrite = AudioUtils.clamp(requestedFromPending, 0, this.pendingBytes);
            outputBuffer.put(this.pendingBuffer, 0, pendingToWrite);
            int remainingToWrite = requestedFromPending - pendingToWrite;
            int inputDigits = AudioUtils.clamp(remainingToWrite, 0, remaining);
            buffer.limit(buffer.position() + inputDigits);
            outputBuffer.put(buffer);
            buffer.limit(endPos);
            int writtenFromInput = remaining - inputDigits;
            this.pendingBytes -= pendingToWrite;
            System.arraycopy(this.pendingBuffer, pendingToWrite, this.pendingBuffer, 0, this.pendingBytes);
            buffer.get(this.pendingBuffer, this.pendingBytes, writtenFromInput);
            this.pendingBytes += writtenFromInput;
            outputBuffer.flip();
        }
    }

    @Override
    public final long getMediaDuration(long playoutDuration) {
        long totalFrames = this.inputFrameCount + this.outputFrameCount;
        long frameDuration = AudioUtils.framesToDuration(this.inputFormat.sampleRate, totalFrames);
        return Math.max(0L, playoutDuration - frameDuration);
    }

    @Override
    public final void onQueueEndOfStream() {
        if (this.enabled) {
            if (this.pendingBytes > 0) {
                this.bytesConsumed += (long) (this.pendingBytes / this.inputFormat.bytesPerFrame);
            }
            this.pendingBytes = 0;
        }
    }

    @Override
    public final void onReset() {
        this.pendingBuffer = AudioUtils.EMPTY_BYTES;
    }
}
