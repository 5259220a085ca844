// Stand-in for the QuickJS engine (com.quickjs), which is not served here: only the members that
// the app calls, running scripts on GraalJS.
package com.quickjs;

import android.os.HandlerThread;

/** A JS runtime; its contexts are made through {@link #o}. */
public final class QuickJS implements AutoCloseable {
    /** Counter the app uses to name the runtime threads. */
    public static int q;

    /** Runtime handle. */
    public final long n;
    /** Native bridge of this runtime. */
    public final a o;
    final HandlerThread thread;

    QuickJS(HandlerThread thread) {
        this.thread = thread;
        this.o = new a(new QuickJSNative());
        this.n = Handles.put(this);
    }

    @Override
    public void close() {
        Handles.remove(n);
        if (thread != null) {
            thread.quitSafely();
        }
    }
}
