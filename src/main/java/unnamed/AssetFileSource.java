/*
 * Token subtype that only carries the AssetFileDescriptor given at construction, as a final field.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

public final class AssetFileSource extends Token {
    public final AssetFileDescriptor assetFileDescriptor;

    public AssetFileSource(AssetFileDescriptor assetFileDescriptor) {
        this.assetFileDescriptor = assetFileDescriptor;
    }
}
