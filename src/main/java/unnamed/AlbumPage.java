/*
 * Wraps one AlbumWithSongs as a DetailState with value semantics: two pages are equal, hash alike
 * and print alike exactly when their wrapped values do.
 */
package unnamed;

public final class AlbumPage implements DetailState {
    public final AlbumWithSongs value;

    public AlbumPage(AlbumWithSongs value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AlbumPage) && this.value.equals(((AlbumPage) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "AlbumPage(value=" + this.value + ")";
    }
}
