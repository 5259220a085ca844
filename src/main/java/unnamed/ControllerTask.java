package unnamed;

import android.os.RemoteException;

/** Smallest shape for the Media3 branches of ModalHandler and QuickJsTask (the LX files' merged lambdas). */
public interface ControllerTask {
    void execute(ControllerCallback callback, int seq) throws RemoteException;
}
