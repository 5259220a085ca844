package unnamed;

import android.content.Context;

import coil3.SingletonImageLoader;

/** Coil 3's SingletonImageLoader.get: the application's image loader (see ImageLoader). */
public final class ImageLoaders {
    private ImageLoaders() {
    }

    public static ImageLoader get(Context context) {
        return new ImageLoader(SingletonImageLoader.get(context));
    }
}
