package unnamed;

/**
 * The shape of compose-ui's MeasureResult as DensityWrapper makes one (FixedLayoutResult); a
 * PlayerSnapshot, the name other bodies (LayoutPolicy, MeasuredLine) give a MeasureResult.
 */
public abstract class LayoutResult implements PlayerSnapshot {
}
