/*
 * Handler callback whose behaviour is fixed by kind, with payload cast to the type that kind
 * expects. Kind 0 flushes pending listener events. Kinds 1 and 2 react only to what equal to 1.
 * Any other kind maps what values 1 to 4 onto four callbacks.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.CopyOnWriteArraySet;

public final class MessageDispatcher implements Handler.Callback {

    public final int kind;
    public final Object payload;

    public MessageDispatcher(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (this.kind) {
            case 0: {
                ci1 listenerSet = (ci1) this.payload;
                ai1 invoker = listenerSet.c;
                invoker.getClass();

                // The copy-on-write set is iterated over a snapshot, so holders added during
                // dispatch are not visited in this pass.
                for (KeyedHolder holder : (CopyOnWriteArraySet<KeyedHolder>) listenerSet.d) {
                    if (!holder.isDirty && holder.hasPending) {
                        pk0 event = holder.listeners.d();
                        // The builder and the pending flag are reset before dispatch, so events
                        // queued by a listener during invoker.e collect in a fresh builder.
                        holder.listeners = new IndexSetBuilder();
                        holder.hasPending = false;
                        invoker.e(holder.key, event);
                    }

                    g83 handler = listenerSet.b;
                    handler.getClass();
                    // If another message with what equal to 1 is already queued, the loop stops
                    // early and the remaining holders are flushed when that message runs.
                    if (handler.a.hasMessages(1)) {
                        break;
                    }
                }
                return true;
            }
            case 1: {
                Callback3 callback = (Callback3) this.payload;
                if (msg.what == 1) {
                    callback.t();
                }
                return true;
            }
            case 2: {
                it1 owner = (it1) this.payload;
                if (msg.what == 1) {
                    jt1 player = owner.e;
                    player.r0(false, player.n);
                }
                return true;
            }
            default:
                y52 trueValue = (y52) this.payload;
                int messageTag = msg.what;
                // For example, what equal to 3 runs the callback held in j.
                switch (messageTag) {
                    case 1: {
                        y53 firstCallback = (y53) trueValue.h;
                        firstCallback.a();
                        return true;
                    }
                    case 2: {
                        z53 secondCallback = (z53) trueValue.i;
                        secondCallback.a();
                        return true;
                    }
                    case 3: {
                        a63 call = (a63) trueValue.j;
                        call.a();
                        return true;
                    }
                    case 4: {
                        b63 call2 = (b63) trueValue.k;
                        call2.a();
                        return true;
                    }

                    default:
                        // Returning false lets the Handler fall back to its own handleMessage for
                        // unknown what values.
                        return false;
                }
        }
    }
}
