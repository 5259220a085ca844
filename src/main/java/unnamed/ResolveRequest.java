package unnamed;

/**
 * State of one lyrics search: set once its summary line has been written. A captured boolean
 * (Kotlin's Ref.BooleanRef): BitmapLoader (Coil's StaticImageDecoder) reads the same flag as value,
 * whether the decoded image was sampled.
 */
public final class ResolveRequest {
    public boolean finished;

    public boolean getValue() {
        return this.finished;
    }

    public void setValue(boolean value) {
        this.finished = value;
    }
}
