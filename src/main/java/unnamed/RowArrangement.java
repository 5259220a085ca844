package unnamed;

import androidx.compose.ui.Alignment;

/**
 * The shape of the row measure policy PlacementAction's kind 2 places for: its vertical alignment
 * (compose-ui's real Alignment.Vertical).
 */
public final class RowArrangement {
    public final Alignment.Vertical verticalAlignment;

    public RowArrangement(Alignment.Vertical verticalAlignment) {
        this.verticalAlignment = verticalAlignment;
    }
}
