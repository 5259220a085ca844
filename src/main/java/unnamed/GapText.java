package unnamed;

import androidx.compose.ui.text.input.EditingBuffer;

/** The name GapText of the first commit's bodies: an editing buffer's text (its internal gap buffer), by length. */
public final class GapText {
    public final EditingBuffer buffer;

    public GapText(EditingBuffer buffer) {
        this.buffer = buffer;
    }

    public int length() {
        return buffer.getLength$ui_text();
    }
}
