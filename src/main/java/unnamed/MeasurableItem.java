package unnamed;

/**
 * The name MeasurableItem of the first commit's bodies (LayoutPolicy): the shape of compose-ui's
 * Measurable (an IntrinsicMeasurable that measures to a Placeable, here Dimensions), constraints
 * packed in a long.
 */
public interface MeasurableItem {
    Dimensions measure(long constraints);

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
