package unnamed;

import androidx.compose.ui.layout.AlignmentLine;

/**
 * The name DataSink of the first commit's Compose bodies: compose-ui's AlignmentLine (a sealed
 * class), held.
 */
public final class DataSink {
    public final AlignmentLine line;

    public DataSink(AlignmentLine line) {
        this.line = line;
    }
}
