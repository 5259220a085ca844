package unnamed;

import coil3.size.SizeKt;

/** Coil 3's Size(width, height) in pixels. */
public final class ImageSizes {
    private ImageSizes() {
    }

    public static ImageSize of(int width, int height) {
        return new ImageSize(SizeKt.Size(width, height));
    }
}
