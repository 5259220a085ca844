package unnamed;

/** Picks ID3 frames by version and frame id bytes. */
public interface Gestured {
    boolean isSpecialKeySequence(int majorVersion, int id0, int id1, int id2, int id3);
}
