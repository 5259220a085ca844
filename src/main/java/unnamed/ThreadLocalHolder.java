package unnamed;

import java.util.Random;

/**
 * The shape of the Kotlin stdlib's private thread-local of ThreadLocalRandomProvider
 * (FallbackThreadLocalRandom's implStorage): a java.util.Random for each thread. The int is the
 * merged lambda's case.
 */
public final class ThreadLocalHolder extends ThreadLocal<Object> {
    public final int kind;

    public ThreadLocalHolder(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return new Random();
    }
}
