/*
 * Applies one of a Shape2's two functions together with MathUtils.clamp over the range from min to
 * max. Kind 0 encodes first and clamps the result. Any other kind clamps the input first and then
 * decodes it.
 */
package unnamed;

public final class ScaledDoubleOp implements DoubleOp {
    public final int kind;
    public final Shape2 shape;

    public ScaledDoubleOp(Shape2 shape, int i) {
        this.kind = i;
        this.shape = shape;
    }

    @Override
    public final double applyAsDouble(double value) {
        switch (this.kind) {
            case 0:
                Shape2 shape = this.shape;
                return MathUtils.clamp(shape.encodeFunction.applyAsDouble(value), shape.min, shape.max);
            default:
                Shape2 shape2 = this.shape;
                return shape2.decodeFunction.applyAsDouble(MathUtils.clamp(value, shape2.min, shape2.max));
        }
    }
}
