/*
 * Holds a fetched Bitmap, whether it was sampled and the DataSource it came from, with equality,
 * hashing and a readable string over all three fields.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ImageFetchResult implements Holder {
    public final DataSource dataSource;
    public final Bitmap image;
    public final boolean isSampled;

    public ImageFetchResult(final Bitmap image, final boolean isSampled, final DataSource dataSource) {
        this.image = image;
        this.isSampled = isSampled;
        this.dataSource = dataSource;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageFetchResult)) {
            return false;
        }
        final ImageFetchResult imageFetchResult = (ImageFetchResult)o;
        // Bitmaps compare with equals, while the data source compares by reference.
        return this.image.equals(imageFetchResult.image) && this.isSampled == imageFetchResult.isSampled && this.dataSource == imageFetchResult.dataSource;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over image and flag, with 1231 for true and 1237 for false as
        // Boolean.hashCode uses; the dataSource hash is added last without a multiplier.
        return this.dataSource.hashCode() + (((this.image.hashCode() * 31 + (this.isSampled ? 1231 : 1237)) * 31));
    }

    @Override
    public final String toString() {
        final Object image = this.image;
        final boolean isSampled = this.isSampled;
        final DataSource dataSource = this.dataSource;
        // Output looks like ImageFetchResult(image=…, isSampled=true, dataSource=…).
        final StringBuilder append = new StringBuilder("ImageFetchResult(image=");
        append.append(image);
        append.append(", isSampled=");
        append.append(isSampled);
        append.append(", dataSource=");
        append.append(dataSource);
        append.append(")");
        return append.toString();
    }
}
