package unnamed;

/**
 * The shape of an unidentified Media3 piece whose handler message 1 MessageDispatcher's kind 2
 * handles: e its player (jt1).
 */
public final class it1 {
    public jt1 e;
}
