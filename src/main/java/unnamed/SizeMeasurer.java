/*
 * Contract for measuring a Compose layout within a MeasureScope under packed constraints and
 * returning its MeasureResult.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

public interface SizeMeasurer {
    MeasureResult measure(MeasureScope measureScope, long constraints);
}
