/*
 * Forwards each BitmapLoader call, MIME check, byte decode and URI load, unchanged to the wrapped
 * loader and returns its future as is; the three overrides are final, so a subclass cannot change
 * this forwarding.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.media3.common.util.BitmapLoader;

import com.google.common.util.concurrent.ListenableFuture;

/** One layer of the session's artwork BitmapLoader chain; every call goes to the real loader. */
public class CacheLayer implements BitmapLoader {
    /**
     * Stored as given; a null loader is only noticed by the first forwarded call.
     */
    public final BitmapLoader loader;

    public CacheLayer(BitmapLoader loader) {
        this.loader = loader;
    }

    @Override
    public final boolean supportsMimeType(String mimeType) {
        return loader.supportsMimeType(mimeType);
    }

    @Override
    public final ListenableFuture<Bitmap> decodeBitmap(byte[] data) {
        return loader.decodeBitmap(data);
    }

    @Override
    public final ListenableFuture<Bitmap> loadBitmap(Uri uri) {
        return loader.loadBitmap(uri);
    }
}
