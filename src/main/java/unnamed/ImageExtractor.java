package unnamed;

import java.util.List;

/**
 * Checks the container header, then hands extraction to the delegate codec. The mode picks the
 * header check and the MIME type.
 */
public final class ImageExtractor implements qi0 {

    public final int mode;
    public final ParsableBytes buffer;
    public final ImageCodec delegate;

    // Mode 1 handles WebP, any other mode AVIF.
    public ImageExtractor(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.buffer = new ParsableBytes(4);
                this.delegate = new ImageCodec(-1, -1, "image/webp");
                break;
            default:
                this.buffer = new ParsableBytes(4);
                this.delegate = new ImageCodec(-1, -1, "image/avif");
                break;
        }
    }

    private void release() {}

    private void reset() {}

    @Override
    public final void a() {
        switch (this.mode) {
            default:
                return;
        }
    }

    @Override
    public final boolean b(StreamInput input) {
        boolean matches = true;
        switch (this.mode) {
            // Skips the first four bytes, then requires two fixed four-byte words in a row. Any
            // mismatch rejects the input.
            case 0: {
                ((y40) input).i(4, false);
                buffer.K(4);
                byte[] data = buffer.a;
                ((y40) input).l(data, 0, 4, false);
                if (buffer.C() != 1718909296L) {
                    return false;
                }
                buffer.K(4);
                byte[] data2 = buffer.a;
                ((y40) input).l(data2, 0, 4, false);
                if (buffer.C() == 1635150182L) return matches;
                return false;
            }
            // Mode 1, the WebP mode in the constructor, also lands here. It needs a fixed word at
            // the start, then skips four bytes, then needs a second fixed word.
            default: {
                buffer.K(4);
                byte[] data = buffer.a;
                ((y40) input).l(data, 0, 4, false);
                if (buffer.C() != 1380533830L) {
                    return false;
                }
                ((y40) input).i(4, false);
                buffer.K(4);
                byte[] data2 = buffer.a;
                ((y40) input).l(data2, 0, 4, false);
                if (buffer.C() != 1464156752L) {
                    matches = false;
                }
                return matches;
            }
        }
    }

    @Override
    public final qi0 c() {
        switch (this.mode) {
            default:
                return this;
        }
    }

    @Override
    public final void d(long timeUs, long position) {
        switch (this.mode) {
            case 0:
                delegate.d(timeUs, position);
                break;
            default:
                delegate.d(timeUs, position);
                break;
        }
    }

    @Override
    public final List e() {
        switch (this.mode) {
            default:
                // No extra formats are ever reported; the result is always the shared empty list.
                ContentType n = ContentTypes.n;
                return EmptyLists2.q;
        }
    }

    @Override
    public final int f(StreamInput input, lk0 holder) {
        switch (this.mode) {
            case 0:
                return delegate.f(input, holder);
            default:
                return delegate.f(input, holder);
        }
    }

    @Override
    public final void g(si0 output) {
        switch (this.mode) {
            case 0:
                delegate.g(output);
                break;
            default:
                delegate.g(output);
                break;
        }
    }
}
