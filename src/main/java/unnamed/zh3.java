package unnamed;

/**
 * Kotlin's Unit as the first commit's bodies name it: the value a composable lambda returns,
 * which the runtime discards (a local typed zh3 holds it, so it is one of its own here).
 */
public final class zh3 {
    public static final zh3 a = new zh3();

    private zh3() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
