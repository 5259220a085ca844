/*
 * One task type used three ways: querying a QuickJS context by kind, inspecting a JSValue by mode,
 * or, as a controller task, sending a resolved media entry for a lifecycle event. The constructor
 * chosen decides which fields are set, with -1 marking the unused kind or mode.
 */
package unnamed;

import android.os.RemoteException;

import com.quickjs.JSValue;

public final class QuickJsTask implements ThunkTask, ControllerTask, JsCallable {
    public final com.quickjs.a context;
    public final long ref;
    public final int kind;
    public final long handle;
    public final Object target;
    public final Object owner;
    public final int mode;

    public QuickJsTask(com.quickjs.a context, long ref, int kind) {
        this.kind = kind;
        this.context = context;
        this.ref = ref;
        this.handle = ref;
        this.target = null;
        this.owner = null;
        this.mode = -1;
    }

    /**
     * The context is stored as both context and owner; run reads owner, because target is non-null
     * here.
     */
    public QuickJsTask(com.quickjs.a context, long pointer, JSValue value, int mode) {
        this.mode = mode;
        this.owner = context;
        this.handle = pointer;
        this.target = value;
        this.context = context;
        this.ref = pointer;
        this.kind = -1;
    }

    /**
     * execute works only on objects from this constructor; others fail its casts or dereferences
     * with ClassCastException or NullPointerException.
     */
    public QuickJsTask(LifecycleEvent event, MediaEntry entry, long handle) {
        this.mode = 2;
        this.owner = event;
        this.target = entry;
        this.handle = handle;
        this.context = null;
        this.ref = handle;
        this.kind = -1;
    }

    @Override
    public Object run() {
        // Tasks made with a JSValue query that value; the others query the context by kind.
        if (this.target != null) {
            // Mode 0 asks for the value's object type; any other mode asks whether it is
            // undefined.
            switch(this.mode) {
                case 0: {
                    return ((com.quickjs.a) this.owner).b._getObjectType(this.handle, ((JSValue) this.target));
                }
                default: {
                    return ((com.quickjs.a) this.owner).b._isUndefined(this.handle, ((JSValue) this.target));
                }
            }
        }
        // Kinds 0, 1 and 2 fetch the global object, the exception and a new object; any other
        // kind, such as -1, falls through to the undefined value.
        switch (kind) {
            case 0 -> {
                return this.context.b._getGlobalObject(this.ref);
            }
            case 1 -> {
                return this.context.b._getException(this.ref);
            }
            case 2 -> {
                return this.context.b._initNewJSObject(this.ref);
            }
        }
        return this.context.b._Undefined(this.ref);
    }

    @Override
    public void execute(ControllerCallback callback, int seq) throws RemoteException {
        LifecycleEvent event = (LifecycleEvent) this.owner;
        MediaEntry entry = (MediaEntry) this.target;
        // Sends the entry resolved against the event's current state, along with the event's
        // session, the given sequence number and the stored handle.
        callback.send(event.session, seq, entry.resolve(event.currentState(), true), this.handle);
    }
}
