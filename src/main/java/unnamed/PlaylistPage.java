package unnamed;

/**
 * Detail state for a playlist. Equality and hash come only from the wrapped value.
 */
public final class PlaylistPage implements DetailState {
    public final PlaylistWithSongs value;

    public PlaylistPage(PlaylistWithSongs value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PlaylistPage) && this.value.equals(((PlaylistPage) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "PlaylistPage(value=" + this.value + ")";
    }
}
