package unnamed;

/** Takes one value. */
public interface Callable2 {
    void accept(Object value);
}
