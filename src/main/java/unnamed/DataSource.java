/*
 * Exposes a media Format and a byte array, and takes a MetadataBuilder sink through its setter.
 */
package unnamed;

import androidx.media3.common.Format;

public interface DataSource {
    void setSink(MetadataBuilder sink);

    Format getFormat();

    byte[] getBytes();
}
