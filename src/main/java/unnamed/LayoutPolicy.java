/*
 * Measure policies selected by an integer kind. Each shared constant wraps one kind, and measure
 * switches on it to choose the layout size and the placement block passed to scope.layout. All
 * four intrinsic queries go to StringJoiner2 with this policy as the first argument. Kinds 0, 1
 * and 5 measure every child with the incoming constraints and size to the largest child. The other
 * kinds ignore the children and size from the constraints alone.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LayoutPolicy implements LayoutMeasurePolicy {
    public static final LayoutPolicy INTRINSIC_MAX_HEIGHT;
    public static final LayoutPolicy INTRINSIC_MAX_WIDTH;
    public static final LayoutPolicy INTRINSIC_MIN_HEIGHT;
    public static final LayoutPolicy INTRINSIC_MIN_WIDTH;
    /**
     * Selects the branch in measure. Values 0 to 6 each have a case, and 7 or any other value
     * falls to default.
     */
    public final int kind;
    public static final LayoutPolicy ROW = new LayoutPolicy(0);
    public static final LayoutPolicy COLUMN = new LayoutPolicy(5);
    public static final LayoutPolicy BOX = new LayoutPolicy(1);
    public static final LayoutPolicy FLOW = new LayoutPolicy(6);
    /**
     * Shared placement block for kind 3. Kind 4 instead builds a new SizeBlock on every measure.
     */
    public static final SizeBlock EMPTY_INSETS = new SizeBlock(2, (byte) 0);

    static {
        final int n = 2;
        INTRINSIC_MIN_WIDTH = new LayoutPolicy(n);
        INTRINSIC_MAX_WIDTH = new LayoutPolicy(3);
        INTRINSIC_MIN_HEIGHT = new LayoutPolicy(4);
        INTRINSIC_MAX_HEIGHT = new LayoutPolicy(7);
    }

    public LayoutPolicy(int n) {
        this.kind = n;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope measureScope, List list, int i) {
        return StringJoiner2.maxIntrinsicHeight(this, measureScope, list, i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope measureScope, List list, int i) {
        return StringJoiner2.maxIntrinsicWidth(this, measureScope, list, i);
    }

    @Override
    public final PlayerSnapshot measure(LayoutDirectionProvider scope, List list, long constraints) {
        // No kind reports alignment lines, so every branch passes this same empty map.
        EmptyMap alignmentLines = EmptyMap.INSTANCE;
        switch (this.kind) {
            // Every child gets the same constraints, and the layout takes the widest width and
            // tallest height. For example, children of 40x10 and 20x30 give 40x30.
            case 0: {
                ArrayList placeables = new ArrayList<>(list.size());
                int size = list.size();
                int width = 0;
                int height = 0;
                for (int index = 0; index < size; index++) {
                    Dimensions placeable = ((MeasurableItem) list.get(index)).measure(constraints);
                    width = Math.max(width, placeable.width);
                    height = Math.max(height, placeable.height);
                    placeables.add(placeable);
                }
                // Without children the layout takes the smallest allowed size.
                if (list.isEmpty()) {
                    width = ConstraintsUtils.minWidth(constraints);
                    height = ConstraintsUtils.minHeight(constraints);
                }
                return scope.layout(width, height, alignmentLines, new PlaceAllBlock(0, placeables));
            }
            // Handles the child count in three ways. No children gives 0x0 with PlaceNoneBlock.
            // One child is sized to that child and placed at (0,0) through ActionFunction kind 0.
            // More children use the max-size rule with PlaceStackedBlock.
            case 1: {
                int size = list.size();
                PlayerSnapshot result;
                if (size != 0) {
                    if (size != 1) {
                        ArrayList placeables = new ArrayList<>(list.size());
                        int count = list.size();
                        int width = 0;
                        int height = 0;
                        for (int index = 0; index < count; index++) {
                            Dimensions placeable = ((MeasurableItem) list.get(index)).measure(constraints);
                            width = Math.max(width, placeable.width);
                            height = Math.max(height, placeable.height);
                            placeables.add(placeable);
                        }
                        result = scope.layout(width, height, alignmentLines, new PlaceStackedBlock(0, placeables));
                    } else {
                        Dimensions placeable = ((MeasurableItem) list.get(0)).measure(constraints);
                        result = scope.layout(placeable.width, placeable.height, alignmentLines,
                                new ActionFunction(0, placeable));
                    }
                } else {
                    // Unlike kind 0, an empty list gives 0x0 here even when the constraints have a
                    // nonzero minimum.
                    result = scope.layout(0, 0, alignmentLines, PlaceNoneBlock.INSTANCE);
                }
                return result;
            }
            // Ignores the children and takes the constraints' minimum size.
            case 2:
                return scope.layout(ConstraintsUtils.minWidth(constraints), ConstraintsUtils.minHeight(constraints),
                        alignmentLines, new FixedSizeBlock(20));
            // Takes the maximum size without checking whether the constraints are bounded, unlike
            // kind 6.
            case 3:
                return scope.layout(ConstraintsUtils.maxWidth(constraints), ConstraintsUtils.maxHeight(constraints),
                        alignmentLines, EMPTY_INSETS);
            case 4:
                return scope.layout(ConstraintsUtils.minWidth(constraints), ConstraintsUtils.minHeight(constraints),
                        alignmentLines, new SizeBlock(8, (byte) 0));
            // Sizes like kind 0, but with no children the layout stays 0x0 instead of taking the
            // minimum, and PlaceAllBlock gets kind 2.
            case 5: {
                ArrayList placeables = new ArrayList<>(list.size());
                int size = list.size();
                int width = 0;
                int height = 0;
                for (int index = 0; index < size; index++) {
                    Dimensions placeable = ((MeasurableItem) list.get(index)).measure(constraints);
                    width = Math.max(width, placeable.width);
                    height = Math.max(height, placeable.height);
                    placeables.add(placeable);
                }
                return scope.layout(width, height, alignmentLines, new PlaceAllBlock(2, placeables));
            }
            // Each axis takes its maximum only when it is bounded and is 0 otherwise. For example,
            // a bounded width of 300 with an unbounded height gives 300x0.
            case 6:
                return scope.layout(
                        ConstraintsUtils.hasBoundedWidth(constraints) ? ConstraintsUtils.maxWidth(constraints) : 0,
                        ConstraintsUtils.hasBoundedHeight(constraints) ? ConstraintsUtils.maxHeight(constraints) : 0,
                        alignmentLines, new BoundedSizeBlock(14));
            // Kind 7 and any unknown kind end here, taking the minimum size with an
            // EmptyContentBlock.
            default:
                return scope.layout(ConstraintsUtils.minWidth(constraints), ConstraintsUtils.minHeight(constraints),
                        alignmentLines, new EmptyContentBlock(4));
        }
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope measureScope, List list, int i) {
        return StringJoiner2.minIntrinsicHeight(this, measureScope, list, i);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope measureScope, List list, int i) {
        return StringJoiner2.minIntrinsicWidth(this, measureScope, list, i);
    }
}
