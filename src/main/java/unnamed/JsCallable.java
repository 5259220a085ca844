package unnamed;

/** A call into the JS engine, returning the engine's answer. */
public interface JsCallable {
    Object run();
}
