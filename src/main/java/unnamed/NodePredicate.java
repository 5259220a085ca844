package unnamed;

/** The shape of the (SemanticsNode) -> Boolean filters the semantics geometry sort (NodeGrouping) takes: b is invoke. */
public interface NodePredicate {
    Object b(Object node);
}
