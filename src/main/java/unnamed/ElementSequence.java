package unnamed;

/** The name ElementSequence of Kotlin's Sequence. */
public interface ElementSequence extends kotlin.sequences.Sequence {
}
