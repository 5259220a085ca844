/*
 * Declares one handler call that takes a URL, a Consumer2 and a continuation and returns an
 * Object.
 */
package unnamed;

public interface RequestHandler {

    public abstract Object handle(String url, Consumer2 bundle, CompletionContinuation continuation);
}
