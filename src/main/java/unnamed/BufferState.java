package unnamed;

/** The shape of an unidentified library's buffer that ContinuationState4 keeps, with no member touched. */
public final class BufferState {
}
