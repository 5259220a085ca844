package unnamed;

/**
 * Measures one target to a float, for FileUtils.pickExtremum.
 */
public interface FloatMeasurer {
    float measure(MeasureTarget target);
}
