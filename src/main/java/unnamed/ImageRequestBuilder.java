package unnamed;

import android.content.Context;

import coil3.request.ImageRequest;

/**
 * The shape of Coil 3's ImageRequest.Builder as AppTaskContinuation fills it (the real builder
 * keeps these fields private): build() hands them to the real builder.
 */
public final class ImageRequestBuilder {
    public final Context context;
    public Object data;
    public String diskCacheKey;
    public String memoryCacheKey;
    public FixedSizeResolver sizeResolver;

    public ImageRequestBuilder(Context context) {
        this.context = context;
    }

    public ImageRequest build() {
        ImageRequest.Builder builder = new ImageRequest.Builder(this.context).data(this.data).diskCacheKey(this.diskCacheKey).memoryCacheKey(this.memoryCacheKey);
        if (this.sizeResolver != null) {
            builder.size(this.sizeResolver.real);
        }
        return builder.build();
    }
}
