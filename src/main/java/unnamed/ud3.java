/*
 * Tracks an optional deadline in System.nanoTime units and a timeout in nanoseconds. Setters
 * return this so calls can be chained, and f checks interruption first and then the deadline,
 * raising InterruptedIOException for either.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class ud3 {
    public static final td3 d = new td3();

    // whether a deadline is set
    public boolean a;

    // deadline in System.nanoTime() units
    public long b;

    // timeout in nanoseconds
    public long c;

    public ud3 a() {
        this.a = false;
        return this;
    }

    public ud3 b() {
        this.c = 0L;
        return this;
    }

    public long c() {
        if (this.a) {
            return this.b;
        }
        Failures.checkFailed("No deadline");
        return 0L;
    }

    public ud3 d(long b) {
        this.a = true;
        this.b = b;
        return this;
    }

    public boolean e() {
        return this.a;
    }

    public void f() throws InterruptedIOException {
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedIOException("interrupted");
        }
        // The difference is compared with zero, not b with nanoTime, which keeps the check right
        // when nanoTime wraps.
        if (this.a && this.b - System.nanoTime() <= 0L) {
            throw new InterruptedIOException("deadline reached");
        }
    }

    public ud3 g(long l) {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        if (l >= 0L) {
            this.c = unit.toNanos(l);
            return this;
        }
        // A negative timeout goes to Failures.requireFailed and returns null; zero is accepted.
        Failures.requireFailed(ComposeLaunch.concatLong(l, "timeout < 0: "));
        return null;
    }
}
