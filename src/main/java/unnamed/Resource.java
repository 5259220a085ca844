package unnamed;

/**
 * The shape of the library resource Callback6 case 12 closes after its block has run.
 */
public interface Resource {
    void close();
}
