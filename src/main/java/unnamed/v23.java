package unnamed;

import androidx.compose.ui.graphics.SolidColor;

/** The name v23 of the first commit's bodies: a SolidColor brush of a packed color, held. */
public final class v23 {
    public final SolidColor real;

    public v23(long color) {
        this.real = PlayerScreenBridges.solidColor(color);
    }
}
