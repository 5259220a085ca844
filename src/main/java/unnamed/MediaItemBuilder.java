package unnamed;

import android.net.Uri;

import androidx.media3.common.MediaItem;

/**
 * Media3's MediaItem.Builder as the app's files fill it: media id and metadata set as fields, the
 * URI through setUri; build() hands them to the real builder.
 */
public final class MediaItemBuilder {
    public String mediaId;
    public Uri uri;
    public MetadataHolder metadata;

    public MediaItemBuilder setUri(String uri) {
        this.uri = uri == null ? null : Uri.parse(uri);
        return this;
    }

    public MediaItem build() {
        MediaItem.Builder builder = new MediaItem.Builder().setUri(this.uri);
        // Media3 gives an unset media id its default ("").
        if (this.mediaId != null) {
            builder.setMediaId(this.mediaId);
        }
        if (this.metadata != null) {
            builder.setMediaMetadata(this.metadata.metadata);
        }
        return builder.build();
    }
}
