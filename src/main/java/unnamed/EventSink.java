package unnamed;

import android.os.RemoteException;

/**
 * Smallest shape for the Media3 branches of ModalHandler and QuickJsTask (the LX files' merged
 * lambdas): send. NoOpEventListener implements it as the unidentified event listener it is
 * (onEvent), which has no send: the shape's send has no body in the first commit.
 */
public interface EventSink {
    default void send(int value) throws RemoteException {
        throw new UnsupportedOperationException("the shape of an unidentified Media3 callback");
    }

    void onEvent(SinkEvent event);
}
