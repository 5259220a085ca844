package unnamed;

/**
 * Single-method source whose provide takes no arguments.
 */
public interface ValueProvider2 extends ValueSource {
    Object provide();
}
