package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** A Column's measure policy under the name the filter sheet's body keeps it by; NodeUpdater sets its real policy. */
public final class ColumnPolicy {
    public final MeasurePolicy real;

    public ColumnPolicy(MeasurePolicy real) {
        this.real = real;
    }
}
