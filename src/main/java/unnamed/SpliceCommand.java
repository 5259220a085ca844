/*
 * Base for splice commands that expose no format or bytes and ignore any sink; toString shows the
 * concrete subclass name as the type.
 */
package unnamed;

import androidx.media3.common.Format;

abstract public class SpliceCommand implements DataSource {
    @Override
    public final Format getFormat() {
        return null;
    }

    @Override
    public final void setSink(MetadataBuilder sink) {
    }

    @Override
    public final byte[] getBytes() {
        return null;
    }

    @Override
    public String toString() {
        return "SCTE-35 splice command: type=" + getClass().getSimpleName();
    }
}
