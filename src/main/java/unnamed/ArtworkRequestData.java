/*
 * Holds the URL and cache key that the artwork preload in AppTaskContinuation reads. Equality and
 * hashing use both fields, the hash as cacheKey's hash plus 31 times the URL's hash.
 */
package unnamed;

public final class ArtworkRequestData {
    public final String url;
    public final String cacheKey;

    public ArtworkRequestData(String url, String cacheKey) {
        // Throws NullPointerException for a null url, so url is never null after construction.
        url.getClass();
        this.url = url;
        this.cacheKey = cacheKey;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other instanceof ArtworkRequestData) && SubsonicUtils.equalsNullable(this.url, ((ArtworkRequestData) other).url) && this.cacheKey.equals(((ArtworkRequestData) other).cacheKey)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.cacheKey.hashCode() + (this.url.hashCode() * 31);
    }

    public final String toString() {
        return HashUtils.concat("ArtworkRequestData(url=", this.url, ", cacheKey=", this.cacheKey, ")");
    }
}
