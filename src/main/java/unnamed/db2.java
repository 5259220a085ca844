package unnamed;

import kotlin.Pair;

/** The name db2 of the first commit's bodies: Kotlin's Pair (a final class), held. */
public final class db2 {
    public final Pair real;

    public db2(Pair real) {
        this.real = real;
    }
}
