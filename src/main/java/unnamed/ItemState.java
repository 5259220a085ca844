package unnamed;

/** The name ItemState of the first commit's bodies: a server's connection test ({@link ConnectionState}). */
public interface ItemState {
}
