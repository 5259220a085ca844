package unnamed;

/** The name ByteSource of an okio Source. */
public interface ByteSource extends okio.Source {
}
