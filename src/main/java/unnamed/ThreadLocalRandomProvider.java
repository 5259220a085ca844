/*
 * Gives each thread its own Random, read from a ThreadLocalHolder. The getClass call makes a null
 * value throw before the cast.
 */
package unnamed;

import java.util.Random;

public final class ThreadLocalRandomProvider extends RandomSourceBase {
    public final ThreadLocalHolder threadLocalRandom = new ThreadLocalHolder(2);

    @Override
    public final Random currentRandom() {
        final Object value = threadLocalRandom.get();
        value.getClass();
        return (Random) value;
    }
}
