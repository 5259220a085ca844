package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;

/** The name PointerChange of the first commit's gesture pieces: Compose's PointerInputChange (a final class), held. */
public final class PointerChange {
    public final PointerInputChange real;

    public PointerChange(PointerInputChange real) {
        this.real = real;
    }

    public void consume() {
        real.consume();
    }
}
