package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** The name Layout of the first commit's bodies: a layout's MeasurePolicy ({@link MeasurePolicyView} is one). */
public interface Layout extends MeasurePolicy {
}
