package unnamed;

/** The shape of the unidentified host DispatchRunnable2 reads from Callback3.host: its controller, started and stopped. */
public final class ServiceHost {
    public final Controller controller;

    public ServiceHost(Controller controller) {
        this.controller = controller;
    }

    /** The shape of the host's controller, with the two members DispatchRunnable2 calls. */
    public interface Controller {
        void start();

        void stop();
    }
}
