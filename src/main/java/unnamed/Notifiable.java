package unnamed;

/** An event sent to one listener. */
public interface Notifiable {
    void handleObject(Object listener);
}
