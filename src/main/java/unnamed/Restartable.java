package unnamed;

/** Ranks a decoder; higher comes first. */
public interface Restartable {
    int getDecoderPriority(Object codecInfo);
}
