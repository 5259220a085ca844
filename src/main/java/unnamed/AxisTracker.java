package unnamed;

import androidx.compose.ui.input.pointer.util.VelocityTracker1D;

/** Compose's VelocityTracker1D under the name CallbackTask case 5 feeds it by. */
public final class AxisTracker {
    public final VelocityTracker1D real;

    public AxisTracker(VelocityTracker1D real) {
        this.real = real;
    }

    public void addPoint(long timeMillis, float value) {
        real.addDataPoint(timeMillis, value);
    }
}
