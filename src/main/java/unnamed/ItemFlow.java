package unnamed;

/** The shape of the flow IndexedAction case 1 makes over an editor. */
public final class ItemFlow {
    public final PlaylistEditor editor;

    public ItemFlow(PlaylistEditor editor) {
        this.editor = editor;
    }
}
