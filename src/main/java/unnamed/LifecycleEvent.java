package unnamed;

/** Smallest shape for the Media3 branches of ModalHandler and QuickJsTask (the LX files' merged lambdas). */
public abstract class LifecycleEvent {
    public EventDispatcher dispatcher;
    public ListenerHub listeners;
    public Object session;

    public abstract boolean isReady();

    public abstract Object currentState();
}
