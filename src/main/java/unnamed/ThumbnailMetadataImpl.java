/*
 * Data source that carries only a presentation timestamp in microseconds. It reports no format and
 * no bytes, ignores any sink, and compares and hashes by the timestamp alone.
 */
package unnamed;

import androidx.media3.common.Format;
import com.google.common.primitives.Longs;

public final class ThumbnailMetadataImpl implements DataSource {

  public final long presentationTimeUs;

  public ThumbnailMetadataImpl(long presentationTimeUs) {
    this.presentationTimeUs = presentationTimeUs;
  }

  @Override
  public final Format getFormat() {
    return null;
  }

  @Override
  public final void setSink(MetadataBuilder sink) {
  }

  @Override
  public final byte[] getBytes() {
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
    // 527 is 17 × 31, so the result is the usual seed step plus the hash of the timestamp.
    return 527 + Longs.hashCode(presentationTimeUs);
  }

  @Override
  public final String toString() {
    return "ThumbnailMetadata: presentationTimeUs=" + presentationTimeUs;
  }
}
