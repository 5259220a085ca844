package unnamed;

/**
 * An item that a FloatMeasurer measures.
 */
public interface MeasureTarget {
}
