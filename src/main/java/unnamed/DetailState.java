package unnamed;

/** The detail page the library shows (an album, an artist, a playlist...). */
public interface DetailState {
}
