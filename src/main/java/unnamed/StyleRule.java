package unnamed;

/** The shape of an unidentified library's style rule that StyleApplier implements: applied to a node in a context. */
public interface StyleRule {
    void apply(StyleNode node, StyleContext context);
}
