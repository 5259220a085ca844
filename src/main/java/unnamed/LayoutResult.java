package unnamed;

/** The shape of compose-ui's MeasureResult as DensityWrapper makes one (FixedLayoutResult). */
public abstract class LayoutResult {
}
