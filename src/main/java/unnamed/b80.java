package unnamed;

import androidx.compose.ui.unit.Density;

/** The name b80 of the first commit's bodies: compose-ui's Density. */
public interface b80 extends Density {
}
