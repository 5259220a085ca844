package unnamed;

/**
 * Detail state for an artist. Equality and hash come only from the wrapped value.
 */
public final class ArtistPage implements DetailState {
    public final ArtistAlbums value;

    public ArtistPage(ArtistAlbums value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ArtistPage) && this.value.equals(((ArtistPage) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "ArtistPage(value=" + this.value + ")";
    }
}
