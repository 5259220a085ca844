package unnamed;

import androidx.compose.ui.layout.MeasureResult;

/** The name SeekResult of the first commit's Compose bodies: compose-ui's MeasureResult. */
public interface SeekResult extends MeasureResult {
}
