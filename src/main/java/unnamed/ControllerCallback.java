package unnamed;

import android.os.RemoteException;

/** Smallest shape for the Media3 branches of ModalHandler and QuickJsTask (the LX files' merged lambdas). */
public interface ControllerCallback {
    void send(Object session, int seq, Object value, long handle) throws RemoteException;
}
