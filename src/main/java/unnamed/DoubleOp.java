package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

/**
 * The name DoubleOp of the first commit's bodies: compose-ui's colour-space DoubleFunction (a
 * transfer function), whose invoke the bodies name applyAsDouble.
 */
public interface DoubleOp extends DoubleFunction {
    double applyAsDouble(double value);

    @Override
    default double invoke(double value) {
        return applyAsDouble(value);
    }
}
