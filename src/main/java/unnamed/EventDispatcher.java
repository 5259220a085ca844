package unnamed;

import android.os.Handler;

/** Smallest shape for the Media3 branches of ModalHandler and QuickJsTask (the LX files' merged lambdas). */
public abstract class EventDispatcher {
    public Handler handler;
    public Object listener;

    public abstract void post(Runnable task);
}
