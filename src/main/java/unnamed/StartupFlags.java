/*
 * Holds one static flag, false until some code sets it atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class StartupFlags {
    public static final AtomicBoolean INITIALIZED;

    static {
        INITIALIZED = new AtomicBoolean(false);
    }
}
