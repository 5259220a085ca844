package unnamed;

/**
 * A running recomposer's info record; the running set keys it by identity and hash.
 */
public final class CollectionUtils2 {
}
