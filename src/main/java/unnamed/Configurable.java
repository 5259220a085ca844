package unnamed;

/** Smallest shape for the Media3 branches of ModalHandler and QuickJsTask (the LX files' merged lambdas). */
public interface Configurable {
    void handleAction(LifecycleEvent event);
}
