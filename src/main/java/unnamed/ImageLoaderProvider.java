package unnamed;

import android.content.Context;

import coil3.SingletonImageLoader;

/**
 * Bridge: Coil 3's SingletonImageLoader.Factory. Coil asks the Application for its image loader
 * through newImageLoader the first time an image is loaded.
 */
public interface ImageLoaderProvider extends SingletonImageLoader.Factory {
    @Override
    CachedSession newImageLoader(Context context);
}
