package unnamed;

/**
 * The name OffsetSource of the first commit's bodies: foundation's OffsetProvider (a fun interface
 * whose provide has a mangled name), giving a packed Offset.
 */
public interface OffsetSource {
    long get();
}
