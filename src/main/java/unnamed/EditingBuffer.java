package unnamed;

/**
 * The name EditingBuffer of the first commit's bodies: compose-ui-text's EditingBuffer (a final
 * class whose members are Kotlin-internal, public in bytecode). The bodies read its selection,
 * composition and text as fields; they are refreshed after every call handed to the buffer.
 */
public final class EditingBuffer {
    public final androidx.compose.ui.text.input.EditingBuffer real;
    public int selectionStart;
    public int selectionEnd;
    /** The composition's start and end, -1 when there is none. */
    public int compositionStart;
    public int compositionEnd;
    public GapText content;

    public EditingBuffer(androidx.compose.ui.text.input.EditingBuffer real) {
        this.real = real;
        this.content = new GapText(real);
        refresh();
    }

    public void replace(int start, int end, String text) {
        real.replace$ui_text(start, end, text);
        refresh();
    }

    public void setComposition(int start, int end) {
        real.setComposition$ui_text(start, end);
        refresh();
    }

    public void setSelection(int start, int end) {
        real.setSelection$ui_text(start, end);
        refresh();
    }

    private void refresh() {
        selectionStart = real.getSelectionStart$ui_text();
        selectionEnd = real.getSelectionEnd$ui_text();
        compositionStart = real.getCompositionStart$ui_text();
        compositionEnd = real.getCompositionEnd$ui_text();
    }
}
