package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

/** The name OverflowPolicy of the first commit's flow pieces: kotlinx's BufferOverflow (an enum), held. */
public final class OverflowPolicy {
    public final BufferOverflow real;

    public OverflowPolicy(BufferOverflow real) {
        this.real = real;
    }
}
