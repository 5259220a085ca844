package unnamed;

/**
 * Declares no members; all behaviour comes from k11.
 */
public final class NoOpHandler implements k11 {
}
