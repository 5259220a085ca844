package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

/** The name m41 of the first commit's bodies: ui's LayoutCoordinates handed to onPlaced, held. */
public final class m41 {
    public final LayoutCoordinates real;

    public m41(LayoutCoordinates real) {
        this.real = real;
    }
}
