package unnamed;

import android.net.Uri;

import androidx.media3.common.MediaMetadata;

/**
 * Media3's MediaMetadata.Builder as the app's files fill it: title, artist, album and artwork URI
 * set as fields.
 */
public final class MetadataBuilder {
    public CharSequence title;
    public CharSequence artist;
    public CharSequence album;
    public Uri artworkUri;

    public MediaMetadata build() {
        return new MediaMetadata.Builder()
                .setTitle(this.title)
                .setArtist(this.artist)
                .setAlbumTitle(this.album)
                .setArtworkUri(this.artworkUri)
                .build();
    }
}
