package unnamed;

/**
 * Holds the set of running recomposers.
 */
public final class RecomposerEffect {
    public static final LockRequest state = Token.create(MapKeySet.EMPTY);
}
