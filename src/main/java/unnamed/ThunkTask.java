package unnamed;

/** A task run on the JS engine's thread, returning the engine's answer. */
public interface ThunkTask {
    Object run();
}
