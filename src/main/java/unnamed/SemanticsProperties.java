package unnamed;

/**
 * The name SemanticsProperties of the first commit's Compose bodies (ScrollCaptureNames imports
 * the real one): m is compose-ui's SemanticsProperties.IsTraversalGroup, the flag that makes the
 * geometry sort (NodeGrouping) order a node's children as a group of their own.
 */
public final class SemanticsProperties {
    public static final Object m = androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getIsTraversalGroup();

    private SemanticsProperties() {
    }
}
