package androidx.media3.session;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.util.BitmapLoader;

/**
 * The real MediaController, made with the arguments MediaController.Builder.buildAsync() passes
 * (it connects at once; the holder completes when the session accepts). It sits in Media3's
 * package because MediaController's constructor is package-private. The other members are the
 * Player calls under the names the app's files use.
 */
public final class EventDispatcher extends MediaController {
    public EventDispatcher(Context context, ServiceConnector connector, Bundle connectionHints, MediaController.Listener listener,
            Looper applicationLooper, PlayerHolder holder, BitmapLoader bitmapLoader) {
        // No limit on commands for media items, and the Builder's default aggregation timeout.
        super(context, connector.token, connectionHints, listener, applicationLooper, holder, bitmapLoader, 0,
                DEFAULT_PLATFORM_CALLBACK_AGGREGATION_TIMEOUT_MS);
    }

    public long getPosition() {
        return getCurrentPosition();
    }

    public int getCurrentIndex() {
        return getCurrentMediaItemIndex();
    }

    public MediaItem getCurrentItem() {
        return getCurrentMediaItem();
    }

    public MediaMetadata getMetadata() {
        return getMediaMetadata();
    }

    public PlaybackException getError() {
        return getPlayerError();
    }

    public boolean isShuffle() {
        return getShuffleModeEnabled();
    }

    public void setShuffle(boolean enabled) {
        setShuffleModeEnabled(enabled);
    }

    public void setItem(MediaItem item, long startPositionMs) {
        setMediaItem(item, startPositionMs);
    }

    public void seekToIndex(int index) {
        seekToDefaultPosition(index);
    }

    public void insertItem(int index, MediaItem item) {
        addMediaItem(index, item);
    }

    public int getItemCount() {
        return getMediaItemCount();
    }
}
