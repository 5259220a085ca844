package unnamed;

/** A Coil 3 size (coil3.size.Size) under the name AppTaskContinuation gives it. */
public final class ImageSize {
    public final coil3.size.Size real;

    public ImageSize(coil3.size.Size real) {
        this.real = real;
    }
}
