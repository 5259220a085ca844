package unnamed;

/** The shape of the context a StyleRule is applied in, with no member touched. */
public interface StyleContext {
}
