package unnamed;

/** State of one lyrics search: set once its summary line has been written. */
public final class ResolveRequest {
    public boolean finished;
    // As CallbackTask case 5's flag (a BooleanRef): set when the projected scroll differs from the delta.
    // BitmapLoader (Coil's StaticImageDecoder) reads it too: whether the decoded image was sampled.
    public boolean value;
}
