package unnamed;

/**
 * Metadata entry carrying only a presentation time; the other accessors return null and b writes
 * nothing.
 */
public final class ThumbnailMetadataImpl implements az1 {

  public final long presentationTimeUs;

  public ThumbnailMetadataImpl(long presentationTimeUs) {
    this.presentationTimeUs = presentationTimeUs;
  }

  @Override
  public final bo0 a() {
    return null;
  }

  @Override
  public final void b(MetadataBuilder sink) {
  }

  @Override
  public final byte[] c() {
    return null;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    ThumbnailMetadataImpl m = (ThumbnailMetadataImpl) o;
    return presentationTimeUs == m.presentationTimeUs;
  }

  @Override
  public final int hashCode() {
    // 527 is 17 * 31, the seed step before adding the timestamp hash.
    return 527 + BaseCacheKey.hashLong(presentationTimeUs);
  }

  @Override
  public final String toString() {
    return "ThumbnailMetadata: presentationTimeUs=" + presentationTimeUs;
  }
}
