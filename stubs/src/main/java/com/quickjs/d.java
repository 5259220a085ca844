// Stand-in for the QuickJS engine (com.quickjs), which is not served here: only the members that
// the app calls, running scripts on GraalJS.
package com.quickjs;

import android.os.HandlerThread;

/**
 * Posted to the runtime's own thread: makes the runtime there, stores it in holder[0], marks
 * holder[1] and wakes the thread waiting on holder.
 */
public final class d implements Runnable {
    private final Object[] holder;
    private final HandlerThread thread;

    public d(Object[] holder, HandlerThread thread) {
        this.holder = holder;
        this.thread = thread;
    }

    @Override
    public void run() {
        QuickJS runtime = new QuickJS(thread);
        synchronized (holder) {
            holder[0] = runtime;
            holder[1] = Boolean.TRUE;
            holder.notifyAll();
        }
    }
}
