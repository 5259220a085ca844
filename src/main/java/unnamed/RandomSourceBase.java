package unnamed;

import java.util.Random;

import kotlin.random.AbstractPlatformRandom;

/**
 * The name RandomSourceBase of ThreadLocalRandomProvider's base: Kotlin's AbstractPlatformRandom
 * (internal to the stdlib, public in its bytecode), drawing from the java.util.Random its subclass
 * gives as currentRandom.
 */
public abstract class RandomSourceBase extends AbstractPlatformRandom {
    public abstract Random currentRandom();

    @Override
    public Random getImpl() {
        return currentRandom();
    }
}
