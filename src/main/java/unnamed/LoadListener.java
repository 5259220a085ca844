package unnamed;

/** The shape of a Media3 listener with a load state, for ExtractorFactory kind 12 (its load error sets state 1). */
public class LoadListener {
    public int state;
}
