package unnamed;

/** The shape of the source IndexedAction case 1 makes an ItemFlow over. */
public final class PlaylistEditor {
}
