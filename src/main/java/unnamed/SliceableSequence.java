package unnamed;

/** The name SliceableSequence of Kotlin's DropTakeSequence (internal to the stdlib, public in its bytecode). */
public interface SliceableSequence extends kotlin.sequences.DropTakeSequence {
}
