package unnamed;

import androidx.collection.MutableObjectIntMap;
import androidx.compose.ui.layout.AlignmentLine;
import java.util.HashMap;

/**
 * Names IntrinsicMeasureNode takes by single-type import. IntrinsicMeasureNode is compose-ui's
 * InnerNodeCoordinator.LookaheadDelegateImpl, the lookahead delegate compose-ui's
 * InnerNodeCoordinator creates for itself: nothing in the build creates this copy. Its lines read
 * and write internals of compose-ui (LookaheadDelegate, InnerNodeCoordinator, LayoutNode,
 * IntrinsicsPolicy, LayoutNodeLayoutDelegate, LookaheadPassDelegate, AlignmentLines, whose members
 * are internal getters and setters, some with mangled names) as fields and methods of their own
 * names, so each is a shape here holding only what the file touches. These shapes stand alone:
 * writes to their fields reach no real layout node. A member that stands for a compose-ui body
 * that is neither in the first commit nor public API throws UnsupportedOperationException naming
 * it; the delegate's cached alignment lines hand on to androidx.collection's MutableObjectIntMap,
 * as LookaheadDelegate keeps them. DataSink (AlignmentLine) and Dimensions (Placeable) are the
 * tree's own; the file also types the measure policy's MeasureResult as Dimensions.
 */
public final class IntrinsicMeasureNodeShapes {
    private IntrinsicMeasureNodeShapes() {
    }

    private static UnsupportedOperationException absent(String what) {
        return new UnsupportedOperationException(
                what + ": internal to compose-ui 1.9.4 and not in the first commit");
    }

    /** The shape of compose-ui's LookaheadCapablePlaceable (a Placeable): isPlacingForAlignment. */
    public static class ModifierNode extends Dimensions {
        public boolean placingForAlignment;
    }

    /**
     * The shape of compose-ui's LookaheadDelegate, the class IntrinsicMeasureNode extends: its
     * coordinator, its cached alignment lines, the four intrinsics, placeChildren,
     * calculateAlignmentLine (alignmentLinePosition) and measure (remeasure; measure-BRTryo0 in
     * the real class), and the measurement constraints and measure result setters.
     */
    public abstract static class Timeline extends ModifierNode {
        public final LyricsRequest coordinator;
        /** cachedAlignmentLinesMap. */
        public final AlignmentCache alignmentCache = new AlignmentCache();
        /** measurementConstraints, packed Constraints. */
        public long measurementConstraints;
        /** measureResult. */
        public Dimensions measureResult;

        protected Timeline(LyricsRequest coordinator) {
            this.coordinator = coordinator;
        }

        public abstract int minIntrinsicWidth(int height);

        public abstract int minIntrinsicHeight(int width);

        public abstract int maxIntrinsicWidth(int height);

        public abstract int maxIntrinsicHeight(int width);

        public abstract void placeChildren();

        public abstract int alignmentLinePosition(DataSink line);

        public abstract Dimensions remeasure(long constraints);

        /** The measurementConstraints setter (the shape holds no measured size to re-clamp). */
        protected final void setMeasurementConstraints(long constraints) {
            this.measurementConstraints = constraints;
        }

        /** The measureResult setter (the shape holds no measured size or alignment lines to update). */
        protected final void setMeasureResult(Dimensions result) {
            this.measureResult = result;
        }
    }

    /** LookaheadDelegate's cachedAlignmentLinesMap: a real MutableObjectIntMap of the real lines. */
    public static final class AlignmentCache {
        public final MutableObjectIntMap<AlignmentLine> map = new MutableObjectIntMap<>();

        public void record(int position, DataSink line) {
            map.set(line.line, position);
        }
    }

    /**
     * The shape of compose-ui's InnerNodeCoordinator (the name LyricsRequest in IntrinsicMeasureNode;
     * the tree's LyricsRequest is the app's lyrics query): its layout node and its lookahead
     * delegate (delegate).
     */
    public static final class LyricsRequest {
        public final LayoutNode layoutNode;
        public ModifierNode delegate;

        public LyricsRequest(LayoutNode layoutNode) {
            this.layoutNode = layoutNode;
        }
    }

    /**
     * The shape of compose-ui's LayoutNode: its node chain (nodes), layout delegate and measure
     * policy, and the intrinsicsPolicy (measureScope), childLookaheadMeasurables (measurables, an
     * int as the file types it) and children getters.
     */
    public static final class LayoutNode {
        public final NodeChain nodes = new NodeChain();
        public LookaheadResult layoutDelegate;
        public Shape measurePolicy;

        public MediaSessionAdapter measureScope() {
            throw absent("LayoutNode.intrinsicsPolicy");
        }

        public int measurables() {
            throw absent("LayoutNode.childLookaheadMeasurables");
        }

        public NodeStack children() {
            throw absent("LayoutNode's children vector");
        }
    }

    /** The shape of compose-ui's NodeChain: its outer coordinator (a NodeCoordinator; the file casts it). */
    public static final class NodeChain {
        public Object outerCoordinator;
    }

    /** The shape of compose-ui's IntrinsicsPolicy: its layout node (node) and its measure policy state (policy). */
    public static final class MediaSessionAdapter {
        public final LayoutNode node;

        public MediaSessionAdapter(LayoutNode node) {
            this.node = node;
        }

        public Shape policy() {
            throw absent("IntrinsicsPolicy's measurePolicyState");
        }
    }

    /**
     * The shape of compose-ui's MeasurePolicy as IntrinsicMeasureNode calls it: with the
     * coordinator's shape as the scope and an int for the measurables. The real MeasurePolicy takes
     * an IntrinsicMeasureScope and a List of measurables, which these arguments are not, so it
     * can't hand on to a real policy.
     */
    public interface Shape {
        int minIntrinsicWidth(LyricsRequest scope, int measurables, int height);

        int minIntrinsicHeight(LyricsRequest scope, int measurables, int width);

        int maxIntrinsicWidth(LyricsRequest scope, int measurables, int height);

        int maxIntrinsicHeight(LyricsRequest scope, int measurables, int width);

        Dimensions measure(Timeline scope, int measurables, long constraints);
    }

    /**
     * The shape of compose-ui's LayoutNodeLayoutDelegate: its lookahead pass delegate (lookahead),
     * layoutState (state), lookaheadLayoutPending and layoutPending.
     */
    public static final class LookaheadResult {
        public NodeMeasureState lookahead;
        public MeasuringState state;
        public boolean lookaheadLayoutPending;
        public boolean layoutPending;
    }

    /**
     * The shape of compose-ui's LookaheadPassDelegate: its layout delegate (lookaheadState),
     * alignmentLines, measuredByParent (usage), onNodePlaced (place), innerCoordinator and
     * layoutChildren.
     */
    public static final class NodeMeasureState {
        public final LookaheadResult lookaheadState;
        public final MeasurePassState alignmentLines = new MeasurePassState();
        public UsageState usage;

        public NodeMeasureState(LookaheadResult lookaheadState) {
            this.lookaheadState = lookaheadState;
        }

        public void place() {
            throw absent("LookaheadPassDelegate.onNodePlaced");
        }

        public LyricsRequest innerCoordinator() {
            throw absent("LookaheadPassDelegate.innerCoordinator");
        }

        public void layoutChildren() {
            throw absent("LookaheadPassDelegate.layoutChildren");
        }
    }

    /**
     * The shape of compose-ui's AlignmentLines as the file reads it: whether lookahead or placement
     * used them, dirty, and the computed lines (values).
     */
    public static final class MeasurePassState {
        public boolean usedInLookahead;
        public boolean usedInPlacement;
        public boolean dirty;
        public final HashMap<DataSink, Integer> values = new HashMap<>();
    }

    /** The shape of compose-ui's LayoutNode.LayoutState (internal enum). */
    public enum MeasuringState {
        Measuring, LookaheadMeasuring, LayingOut, LookaheadLayingOut, Idle
    }

    /** The shape of compose-ui's LayoutNode.UsageByParent (internal enum). */
    public enum UsageState {
        InMeasureBlock, InLayoutBlock, NotUsed
    }

    /** The shape of compose-runtime's MutableVector as the file reads it: content and size as fields. */
    public static final class NodeStack {
        public Object[] content;
        public int size;
    }
}
