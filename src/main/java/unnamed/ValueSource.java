package unnamed;

/**
 * The shape of the interface ValueProvider implements: a value with the state box it was read
 * with (its library class was not identified).
 */
public interface ValueSource {
    StateBox getState();

    Object getValue();
}
