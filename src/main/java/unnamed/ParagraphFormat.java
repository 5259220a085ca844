package unnamed;

/** The shape of the paragraph format StyleApplier sets: a mode and a size. */
public final class ParagraphFormat {
    public int mode;
    public int size;

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
