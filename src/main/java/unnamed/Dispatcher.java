package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

/** The name Dispatcher of the first commit's bodies: alignments (Alignment.Companion) and ComposeUiNode's setters, under each body's names for them. */
public final class Dispatcher {
    /** The context keys the coroutine pieces look up: ContinuationInterceptor's and kotlinx's Job's. */
    public static final kotlin.coroutines.CoroutineContext.Key KEY = kotlin.coroutines.ContinuationInterceptor.Key;
    public static final kotlin.coroutines.CoroutineContext.Key JOB_KEY = kotlinx.coroutines.Job.Key;
    public static final Alignment alignCenter = Alignment.Companion.getCenter();
    public static final Alignment.Horizontal alignStart = Alignment.Companion.getStart();
    public static final Alignment.Vertical alignTop = Alignment.Companion.getTop();
    public static final Alignment.Vertical alignCenterVertically = Alignment.Companion.getCenterVertically();
    public static final NodeSetterView setMeasurePolicy = NodeSetterView.MEASURE_POLICY;
    public static final NodeSetterView setLocalMap = NodeSetterView.LOCALS;
    public static final NodeSetterView setKeyHash = NodeSetterView.KEY_HASH;
    public static final NodeSetterView setModifier = NodeSetterView.MODIFIER;

    /** Alignment.Start, a Column's children's alignment. */
    public static final Key start = new AlignmentView.Horizontal(Alignment.Companion.getStart());
    /** Alignment.CenterVertically, a Row's children's alignment. */
    public static final AlignKey rowAlignment = new AlignmentView.Vertical(Alignment.Companion.getCenterVertically());
    // A layout node's setters (ComposeUiNode.Companion).
    public static final ComposeKey measurePolicySetter = ComposeKey.of(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final ComposeKey localsSetter = ComposeKey.of(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final ComposeKey hashSetter = ComposeKey.of(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final ComposeKey modifierSetter = ComposeKey.of(ComposeUiNode.Companion.getSetModifier());
    // The same under the other names the bodies read.
    public static final Key COLUMN_ALIGNMENT = start;
    public static final AlignKey ROW_ALIGNMENT = rowAlignment;
    public static final ComposeKey SET_POLICY = measurePolicySetter;
    public static final ComposeKey SET_LOCALS = localsSetter;
    public static final ComposeKey SET_KEY_HASH = hashSetter;
    public static final NodeSetterView SET_MODIFIER = NodeSetterView.MODIFIER;

    private Dispatcher() {
    }

    public static final NodeSetterView SET_MEASURE_POLICY = NodeSetterView.MEASURE_POLICY;

    /** The node's composition locals (the body names them by the density they carry). */
    public static final NodeSetterView SET_DENSITY = NodeSetterView.LOCALS;

    public static final NodeSetterView SET_COMPOSITE_KEY = NodeSetterView.KEY_HASH;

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

    // MusicContentLambda's names: the node's locals and key hash setters, the artist cover's box
    // alignment (a Box's default, TopStart) and its button rows' (centred up and down).
    public static final NodeSetter SET_LOCAL_MAP = NodeSetterView.LOCALS;
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = NodeSetterView.KEY_HASH;
    public static final Alignment BOX_ALIGNMENT = Alignment.Companion.getTopStart();
    public static final Alignment.Vertical BUTTON_ROW_ALIGNMENT = Alignment.Companion.getCenterVertically();
}
