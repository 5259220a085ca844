/*
 * Holds a MediaItem with a position, a mediaId and a timestamp in final fields, and compares and
 * hashes on all four.
 */
package unnamed;

import androidx.media3.common.MediaItem;

public final class PlaybackSnapshot {
  public final MediaItem item;
  public final long position;
  public final String mediaId;
  public final long timestamp;

  public PlaybackSnapshot(
    final MediaItem mediaItem,
    final long position_param,
    final String mediaId_param,
    final long timestamp_param
  ) {
    super();
    this.item = mediaItem;
    this.position = position_param;
    this.mediaId = mediaId_param;
    this.timestamp = timestamp_param;
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof PlaybackSnapshot)) {
      return false;
    }

    // item and mediaId are compared by calling equals on this object's values, so both must be
    // non-null for the check to run.
    if (
      this.position !=
        ((PlaybackSnapshot) other).position ||
        !this.item.equals(
            ((PlaybackSnapshot) other).item
          ) ||
        !this.mediaId.equals(
            ((PlaybackSnapshot) other).mediaId
          ) ||
        this.timestamp !=
        ((PlaybackSnapshot) other).timestamp
    ) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    final int itemHash = this.item.hashCode();
    final long position = this.position;
    // Folds the long into an int by XOR of its halves; a position of 5000 stays 5000 because its
    // high half is zero.
    final int positionHash = (int)(
      position ^ (
        position >>> 32
      )
    );
    final long timestamp = this.timestamp;

    // Mixes in position first, then item, then mediaId through HashUtils.combine, and adds the
    // folded timestamp last; 217 equals 7 times 31.
    return (
      (
        HashUtils.combine(
          (
            ((217 + positionHash) * 31) +
              itemHash
          ) *
            31,
          31,
          this.mediaId
        ) +
          (int)(
            timestamp >>> 32 ^
              timestamp
          )
      )
    );
  }
}
