package unnamed;

/**
 * The type of the value smartPlay's continuation (SmartPlayContinuation) keeps across a suspension
 * in L$0; no file reads a member of it, so it holds none.
 */
public final class SuspendedValue {
}
