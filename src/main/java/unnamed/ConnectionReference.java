package unnamed;

import java.lang.ref.WeakReference;

/** The shape of OkHttp's internal RealCall.CallReference: a weak reference to a call, with the stack trace of where it was made. */
public final class ConnectionReference extends WeakReference {
    public final Object stackTrace;

    public ConnectionReference(Object referent, Object stackTrace) {
        super(referent);
        this.stackTrace = stackTrace;
    }
}
