package unnamed;

import kotlin.Pair;

/**
 * kotlin.Pair (a final class) as LxSourceLoader names it: the pair resolveSourceFromUrl gives
 * (the script's URL and its text), held with its two values as fields.
 */
public final class ValuePair {
    public final Pair real;
    public final Object first;
    public final Object second;

    public ValuePair(Pair real) {
        this.real = real;
        this.first = real.getFirst();
        this.second = real.getSecond();
    }
}
