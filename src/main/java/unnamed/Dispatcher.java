package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Layout constants of the first commit's Now Playing body: ComposeUiNode's four setters, and the
 * alignments and flags its boxes, column and row are made with.
 */
public final class Dispatcher {
    public static final Updater SET_MEASURE_POLICY = new NodeSetterView(ComposeUiNode.Companion.getSetMeasurePolicy());
    /** The node's composition locals (the body names them by the density they carry). */
    public static final Updater SET_DENSITY = new NodeSetterView(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final Updater SET_COMPOSITE_KEY = new NodeSetterView(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final Updater SET_MODIFIER = new NodeSetterView(ComposeUiNode.Companion.getSetModifier());
    /**
     * The cover and the info box sit side by side, centred up and down (a row: the screen is wider
     * than high, and the cover alone is nearly as high as it).
     */
    public static final Alignment.Vertical COLUMN_KEY = Alignment.Companion.getCenterVertically();
    /** The error card's button row centres them up and down. */
    public static final Alignment.Vertical ROW_KEY = Alignment.Companion.getCenterVertically();
    /** propagateMinConstraints of the info box and the error card: off. */
    public static final boolean BOX_KEY = false;
    public static final boolean ERROR_BOX_KEY = false;
    /** The controls sit in the middle of the screen, the error card at its bottom. */
    public static final Alignment ALIGNMENT_CENTER = Alignment.Companion.getCenter();
    public static final Alignment CONTENT_ALIGNMENT = Alignment.Companion.getBottomCenter();

    private Dispatcher() {
    }
}
