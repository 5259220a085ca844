package unnamed;

import coil3.size.SizeResolver;
import coil3.size.SizeResolverKt;

/** Coil 3's SizeResolver(size): always resolves to the given size. */
public final class FixedSizeResolver {
    public final SizeResolver real;

    public FixedSizeResolver(ImageSize size) {
        this.real = SizeResolverKt.SizeResolver(size.real);
    }
}
