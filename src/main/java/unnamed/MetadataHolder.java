package unnamed;

import androidx.media3.common.MediaMetadata;

/** The MediaMetadata a MetadataBuilder builds (Media3's MediaMetadata(Builder)). */
public final class MetadataHolder {
    public final MediaMetadata metadata;

    public MetadataHolder(MetadataBuilder builder) {
        this.metadata = builder.build();
    }
}
