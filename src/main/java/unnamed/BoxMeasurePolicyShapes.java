package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The names BoxMeasurePolicy (foundation-layout's BoxMeasurePolicy) uses, aliased into that file
 * alone by single-type imports where the tree has the name with another meaning (Placement,
 * ConstraintUtils, ComposeLaunch). Compose's MeasurePolicy and Measurable have mangled JVM names
 * (measure-3p2s80s), so the policy is a shape over the tree's scope shapes (LayoutDirectionProvider,
 * IntrinsicMeasureScope, Dimensions); its multi-child placement is MultiBranchFunction case 0, which
 * reads real Placeables and a BoxPolicyShape (the joined screens' box), so it would refuse this
 * policy's Dimensions: nothing in the build creates this policy (Compose's own Box measures the boxes).
 */
public final class BoxMeasurePolicyShapes {
    private BoxMeasurePolicyShapes() {
    }

    /** The shape of compose-ui's MeasurePolicy under the bodies' plain names. */
    public interface MeasurePolicy {
        int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width);

        int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height);

        int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width);

        int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height);

        PlayerSnapshot measure(LayoutDirectionProvider measureScope, List measurables, long constraints);
    }

    /** The shape of compose-ui's Measurable: its parent data and its measure into a Placeable (Dimensions). */
    public interface Measurable {
        Object getParentData();

        Dimensions measure(long constraints);
    }

    /**
     * MeasurePolicy's default intrinsics, which compose-ui computes by measuring through its internal
     * IntrinsicsMeasureScope and DefaultIntrinsicMeasurable: not in the first commit, nor public.
     */
    public static final class ComposeLaunch {
        private ComposeLaunch() {
        }

        public static int minIntrinsicHeight(MeasurePolicy policy, IntrinsicMeasureScope scope, List measurables, int width) {
            throw new UnsupportedOperationException("MeasurePolicy.minIntrinsicHeight's default (compose-ui internal intrinsic measurables)");
        }

        public static int minIntrinsicWidth(MeasurePolicy policy, IntrinsicMeasureScope scope, List measurables, int height) {
            throw new UnsupportedOperationException("MeasurePolicy.minIntrinsicWidth's default (compose-ui internal intrinsic measurables)");
        }

        public static int maxIntrinsicHeight(MeasurePolicy policy, IntrinsicMeasureScope scope, List measurables, int width) {
            throw new UnsupportedOperationException("MeasurePolicy.maxIntrinsicHeight's default (compose-ui internal intrinsic measurables)");
        }

        public static int maxIntrinsicWidth(MeasurePolicy policy, IntrinsicMeasureScope scope, List measurables, int height) {
            throw new UnsupportedOperationException("MeasurePolicy.maxIntrinsicWidth's default (compose-ui internal intrinsic measurables)");
        }
    }

    /** Kotlin's emptyMap() as the layout's alignment lines. */
    public static final class EmptyState extends AbstractMap<Object, Object> {
        public static final EmptyState EMPTY_MAP = new EmptyState();

        private EmptyState() {
        }

        @Override
        public Set<Entry<Object, Object>> entrySet() {
            return Collections.emptySet();
        }
    }

    /** Compose's Constraints read from the packed long (ConstraintsUtils). */
    public static final class ConstraintUtils {
        private ConstraintUtils() {
        }

        public static int minWidth(long constraints) {
            return ConstraintsUtils.minWidth(constraints);
        }

        public static int minHeight(long constraints) {
            return ConstraintsUtils.minHeight(constraints);
        }
    }

    /** A placement block of a merged lambda class; kind 21 is the childless box's, which places nothing. */
    public static final class Placement implements Function1 {
        public final int kind;

        public Placement(int kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke(Object placementScope) {
            return Unit.INSTANCE;
        }
    }

    /** The box's one-child placement block (placeInBox of the child): no body in the first commit. */
    public static final class SingleChildPlacer implements Function1 {
        public final Dimensions placeable;
        public final Measurable measurable;
        public final LayoutDirectionProvider measureScope;
        public final int width;
        public final int height;
        public final Object policy;

        public SingleChildPlacer(Dimensions placeable, Measurable measurable, LayoutDirectionProvider measureScope, int width, int height, Object policy) {
            this.placeable = placeable;
            this.measurable = measurable;
            this.measureScope = measureScope;
            this.width = width;
            this.height = height;
            this.policy = policy;
        }

        @Override
        public Object invoke(Object placementScope) {
            throw new UnsupportedOperationException("BoxMeasurePolicy's one-child placement block has no body in the first commit");
        }
    }
}
