/*
 * Media3 image extractor that checks a fixed header signature and leaves all parsing to a
 * SingleSampleExtractor built for one image MIME type. The mode chosen at construction sets both
 * the delegate's MIME type and which signature test sniff runs. seek, read and init pass straight
 * to the delegate, so init must run before read, as for any Extractor.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SingleSampleExtractor;
import java.io.IOException;

import java.util.List;

public final class ImageExtractor implements Extractor {

    public final int mode;
    /**
     * Four-byte scratch buffer shared by every signature check; reset(4) before each peek puts the
     * read position back to zero, so readUnsignedInt sees only the bytes just peeked.
     */
    public final ParsableByteArray buffer;
    public final SingleSampleExtractor delegate;

    // Mode 1 handles WebP, any other mode AVIF.
    public ImageExtractor(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.buffer = new ParsableByteArray(4);
                this.delegate = new SingleSampleExtractor(-1, -1, "image/webp");
                break;
            default:
                this.buffer = new ParsableByteArray(4);
                this.delegate = new SingleSampleExtractor(-1, -1, "image/avif");
                break;
        }
    }

    private void reset() {}

    @Override
    public final void release() {
        switch (this.mode) {
            default:
                return;
        }
    }

    @Override
    public final boolean sniff(ExtractorInput input) throws IOException {
        boolean matches = true;
        switch (this.mode) {
            // Mode 0 skips bytes 0 to 3, then compares bytes 4 to 7 and 8 to 11 with two fixed
            // big-endian values; peekFully moves the peek position forward, so the second word
            // follows the first without any explicit skip.
            case 0: {
                input.advancePeekPosition(4, false);
                buffer.reset(4);
                byte[] data = buffer.getData();
                input.peekFully(data, 0, 4, false);
                // A failed first word returns false at once, and nothing further is peeked.
                if (buffer.readUnsignedInt() != 1718909296L) {
                    return false;
                }
                buffer.reset(4);
                byte[] data2 = buffer.getData();
                input.peekFully(data2, 0, 4, false);
                if (buffer.readUnsignedInt() == 1635150182L) return matches;
                return false;
            }
            // Other modes compare bytes 0 to 3 with one fixed value, skip bytes 4 to 7, then
            // compare bytes 8 to 11 with a second value; both must match for true.
            default: {
                buffer.reset(4);
                byte[] data = buffer.getData();
                input.peekFully(data, 0, 4, false);
                if (buffer.readUnsignedInt() != 1380533830L) {
                    return false;
                }
                input.advancePeekPosition(4, false);
                buffer.reset(4);
                byte[] data2 = buffer.getData();
                input.peekFully(data2, 0, 4, false);
                if (buffer.readUnsignedInt() != 1464156752L) {
                    matches = false;
                }
                return matches;
            }
        }
    }

    @Override
    public final Extractor getUnderlyingImplementation() {
        switch (this.mode) {
            default:
                return this;
        }
    }

    @Override
    public final void seek(long timeUs, long position) {
        // Both branches forward the same way, so mode affects only the constructor and sniff.
        switch (this.mode) {
            case 0:
                delegate.seek(timeUs, position);
                break;
            default:
                delegate.seek(timeUs, position);
                break;
        }
    }

    @Override
    public final List getSniffFailureDetails() {
        switch (this.mode) {
            default:
                return EmptyLists2.q;
        }
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder holder) throws IOException {
        switch (this.mode) {
            case 0:
                return delegate.read(input, holder);
            default:
                return delegate.read(input, holder);
        }
    }

    @Override
    public final void init(ExtractorOutput output) {
        switch (this.mode) {
            case 0:
                delegate.init(output);
                break;
            default:
                delegate.init(output);
                break;
        }
    }
}
