package unnamed;

import android.os.Handler;

import kotlin.jvm.functions.Function1;

/**
 * Hands what the phone sent (kind 0: the pairing form, kind 1: an uploaded file) from the
 * server's thread to the callback on the handler's thread.
 */
public final class PairSink {
    public final Handler handler;
    public final Function1 callback;
    public final int kind;

    public PairSink(Handler handler, Function1 callback, int kind) {
        this.handler = handler;
        this.callback = callback;
        this.kind = kind;
    }

    public final void send(Object value) {
        this.handler.post(() -> this.callback.invoke(value));
    }
}
