package unnamed;

/** The Storage & Cache panel's sizes in bytes: library metadata (with the home cache), artwork (the cache folder), lyrics. */
public final class CacheSizes {
    public final long metadata;
    public final long artwork;
    public final long lyrics;

    public CacheSizes(long metadata, long artwork, long lyrics) {
        this.metadata = metadata;
        this.artwork = artwork;
        this.lyrics = lyrics;
    }
}
