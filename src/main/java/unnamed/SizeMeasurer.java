package unnamed;

public interface SizeMeasurer {
    /**
     * Returns the snapshot measured under the given constraints.
     */
    PlayerSnapshot measure(MeasureScope measureScope, long constraints);
}
