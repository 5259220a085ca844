package unnamed;

import java.util.List;

/**
 * The name LayoutMeasurePolicy of the first commit's bodies (LayoutPolicy): the shape of
 * compose-ui's MeasurePolicy with plain method names (the real measure takes Constraints, a value
 * class, and has a mangled JVM name no Java class can implement). Constraints are packed in a long.
 */
public interface LayoutMeasurePolicy {
    PlayerSnapshot measure(LayoutDirectionProvider scope, List measurables, long constraints);

    int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height);

    int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width);

    int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height);

    int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width);
}
