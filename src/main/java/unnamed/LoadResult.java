package unnamed;

/**
 * A failed image load as Now Playing's artwork (CallbackTask case 4) reads it: the failure with
 * its cause (Coil's AsyncImagePainter.State.Error and its ErrorResult's throwable, held).
 */
public final class LoadResult {
    public final Failure failure;

    public LoadResult(Throwable cause) {
        this.failure = new Failure(cause);
    }

    /** The failure's cause. */
    public static final class Failure {
        public final Throwable cause;

        public Failure(Throwable cause) {
            this.cause = cause;
        }
    }
}
