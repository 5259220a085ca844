package unnamed;

/**
 * The "Playback unavailable" card's side keys: the Next button is there only while the queue holds
 * more than one track, so the key goes to it then and past it otherwise (Retry's Right: Next or
 * Back; Back's Left: Next or Retry).
 */
public final class NavigationAction implements Action {
    public final MediaTransition track;
    public final CollectionCallback next;
    public final CollectionCallback otherwise;
    public final int kind;

    public NavigationAction(MediaTransition track, CollectionCallback next, CollectionCallback otherwise, int kind) {
        this.track = track;
        this.next = next;
        this.otherwise = otherwise;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        (track.queue.size() > 1 ? next : otherwise).requestFocus();
        return kotlin.Unit.INSTANCE;
    }
}
