package unnamed;

import androidx.compose.runtime.SlotWriter;

/** The name n13 of the first commit's bodies: compose-runtime's SlotWriter (a final class), held here. */
public final class n13 {
    public final SlotWriter real;

    public n13(SlotWriter real) {
        this.real = real;
    }
}
