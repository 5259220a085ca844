package unnamed;

/**
 * The shape of a text field's state as the key input sees it, for ResumeContinuation's default
 * case: the composition (IME underline) waiting to be committed, cleared once text is typed.
 */
public final class CompositionState {
    public Object pending;
}
