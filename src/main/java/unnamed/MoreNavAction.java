package unnamed;

/** A track row's More Right: to Remove when the row is a playlist's, else to the element after the row. */
public final class MoreNavAction implements Function0Lambda {
    public final PlaylistInfo playlist;
    public final FocusHandle removeFocus;
    public final FocusHandle endFocus;

    public MoreNavAction(PlaylistInfo playlist, FocusHandle removeFocus, FocusHandle endFocus) {
        this.playlist = playlist;
        this.removeFocus = removeFocus;
        this.endFocus = endFocus;
    }

    @Override
    public Object invoke() {
        FocusHandle target = playlist != null ? removeFocus : endFocus;
        if (target != null) {
            target.requestFocus();
        }
        return kotlin.Unit.INSTANCE;
    }
}
