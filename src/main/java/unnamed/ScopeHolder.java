package unnamed;

/** The shape of an unidentified scope ExpressionContinuation keeps across suspension, with no member touched. */
public final class ScopeHolder {
}
