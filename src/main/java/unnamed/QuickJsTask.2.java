package unnamed;

import android.os.RemoteException;

import com.quickjs.JSValue;

/**
 * The constructor decides which method is usable, because run expects the QuickJS owner and
 * execute expects the LifecycleEvent owner. Each cast fails on the other kind.
 */
public final class QuickJsTask implements ControllerTask, JsCallable {
    public final long handle;
    public final Object target;
    public final Object owner;
    public final int mode;
    /**
     * Mode 0 makes run query the object type, and any other mode queries isUndefined.
     */
    public QuickJsTask(com.quickjs.a context, long pointer, JSValue value, int mode) {
        this.mode = mode;
        this.owner = context;
        this.handle = pointer;
        this.target = value;
    }

    /**
     * The mode is fixed at 2, which run would treat as isUndefined.
     */
    public QuickJsTask(LifecycleEvent event, MediaEntry entry, long handle) {
        this.mode = 2;
        this.owner = event;
        this.target = entry;
        this.handle = handle;
    }

    @Override
    public Object run() {
        switch(this.mode) {
            case 0: {
                return ((com.quickjs.a) this.owner).b._getObjectType(this.handle, ((JSValue) this.target));
            }
            default: {
                return ((com.quickjs.a) this.owner).b._isUndefined(this.handle, ((JSValue) this.target));
            }
        }
    }

    @Override
    public void execute(ControllerCallback callback, int seq) throws RemoteException {
        LifecycleEvent event = (LifecycleEvent) this.owner;
        MediaEntry entry = (MediaEntry) this.target;
        callback.send(event.session, seq, entry.resolve(event.currentState(), true), this.handle);
    }
}
