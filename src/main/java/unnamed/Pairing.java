package unnamed;

import android.app.PendingIntent;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin's thread(name = ...) { block }: a started, non-daemon thread.
 */
public final class Pairing {
    public static Thread startThread(String name, Function0 block) {
        return ThreadsKt.thread(true, false, null, name, -1, block);
    }

    /** Rect(offset, size) from a packed Offset and a packed Size (x or width high 32 bits). */
    public static Rect2 toRect(long offset, long size) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) (offset & 4294967295L));
        return new Rect2(x, y, x + Float.intBitsToFloat((int) (size >> 32)), y + Float.intBitsToFloat((int) (size & 4294967295L)));
    }

    /** PendingIntent.send() as Kotlin calls it: a cancelled intent's exception goes on up. */
    public static void sendIntent(PendingIntent intent) {
        try {
            intent.send();
        } catch (PendingIntent.CanceledException e) {
            throw new RuntimeException(e);
        }
    }

    /** Coil's Size(width, height) in pixels. */
    public static coil3.size.Size of(int width, int height) {
        return coil3.size.SizeKt.Size(width, height);
    }

    /** androidx.core's Preconditions.checkNotNull(reference, message). */
    public static Object checkNotNull(Object reference, String message) {
        return androidx.core.util.Preconditions.checkNotNull(reference, message);
    }

    /** Compose's Rect(offset, size) of a packed Offset and a packed Size (x and width high, y and height low). */
    public static Rect2 of(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new Rect2(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }
}
