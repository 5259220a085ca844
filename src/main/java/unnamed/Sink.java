package unnamed;

/** Takes a value (InvokeTask case 22). */
public interface Sink {
    void accept(Object value);
}
