/*
 * Exposes the newest element of CommandQueue's ring buffer as an int state. getValue reads that
 * element and addValue emits it plus a delta; both hold the lock on this, so the read and emit
 * inside addValue cannot interleave with other code synchronized on this flow.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public final class IntSharedStateFlow extends CommandQueue implements ReadableStateFlow {

    // Returns the most recently stored value.
    @Override
    public final Object getValue() {
        Object[] buf;
        synchronized (this) {
            buf = this.buffer;
            // replayIndex cancels out, leaving head + bufferSize - 1, and the mask wraps it like a
            // modulo for a power-of-two buffer; e.g. head 6, size 3, length 8 gives 8 & 7 = 0.
            return ((Number) buf[(int) (replayIndex + (int) (getHead() + bufferSize - replayIndex) - 1) & (buf.length - 1)]).intValue();
        }
    }

    // Stores the current value increased by the given amount.
    public final void addValue(int i) {
        synchronized (this) {
            Object[] buf = this.buffer;
            emitValue(((Number) buf[(int) (replayIndex + (int) (getHead() + bufferSize - replayIndex) - 1) & (buf.length - 1)]).intValue() + i);
        }
    }

    public IntSharedStateFlow(int bufferCapacity, int replay, BufferOverflow onBufferOverflow) {
        super(bufferCapacity, replay, onBufferOverflow);
    }
}
