package unnamed;

/** The shape of an unidentified session ExpressionContinuation keeps across suspension, with no member touched. */
public final class Session {
}
