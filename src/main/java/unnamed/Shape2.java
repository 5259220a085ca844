package unnamed;

/**
 * The shape of compose-ui's colour-space Rgb, for ScaledDoubleOp: the original transfer functions
 * and the component range, which Rgb keeps private (oetfOrig, eotfOrig, min, max).
 */
public final class Shape2 {
    public DoubleOp encodeFunction;
    public DoubleOp decodeFunction;
    public double min;
    public double max;
}
