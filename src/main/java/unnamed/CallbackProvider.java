package unnamed;

/** Gives the callback list of a host that has none of its own (InvokeTask case 4). */
public interface CallbackProvider {
    CallbackList callbacks();
}
