package unnamed;

import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin's thread(name = ...) { block }: a started, non-daemon thread.
 */
public final class Pairing {
    public static Thread startThread(String name, Function0 block) {
        return ThreadsKt.thread(true, false, null, name, -1, block);
    }
}
