package unnamed;

/** Holder of DispatchRunnable's Dispatcher (a single-type import there), since Dispatcher is the Now Playing layout constants elsewhere. */
public final class CoroutineShapes {
    private CoroutineShapes() {
    }

    /** The shape of the unidentified dispatcher DispatchRunnable hands its task to when due. */
    public interface Dispatcher {
        void dispatch(Task task);
    }
}
