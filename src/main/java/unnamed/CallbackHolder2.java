package unnamed;

/** The shape of an unidentified callback holder ExpressionContinuation keeps across suspension, with no member touched. */
public final class CallbackHolder2 {
}
