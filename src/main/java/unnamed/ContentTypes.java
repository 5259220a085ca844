package unnamed;

/** The shape of an unidentified library entry that a TimeIndex returns by time, with no members used. */
public abstract class ContentTypes {
    /**
     * The shape of the conversion a media-session player task (ArgumentApplier) makes of the one
     * item it replaces; its body is not in the first commit.
     */
    public static Object toText(Object item) {
        throw new UnsupportedOperationException("the shape of an unidentified Media3 session conversion");
    }
}
