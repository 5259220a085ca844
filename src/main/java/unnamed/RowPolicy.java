package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** A Row's measure policy under the name the filter sheet's body keeps it by; NodeUpdater sets its real policy. */
public final class RowPolicy {
    public final MeasurePolicy real;

    public RowPolicy(MeasurePolicy real) {
        this.real = real;
    }
}
