/*
 * Adds no state of its own: both constructors only forward to BaseContextHolder, one of them
 * passing an InsetsSnapshot.
 */
package unnamed;

public class ContextBoundBase extends BaseContextHolder {
    public ContextBoundBase() {
    }

    public ContextBoundBase(InsetsSnapshot windowInsetsCompat) {
        super(windowInsetsCompat);
    }
}
