package unnamed;

/** compose-ui's Paint() as the text cursor makes one; AndroidPaint's body is not in the first commit. */
public final class Paints {
    private Paints() {
    }

    public static PaintWrapper create() {
        throw new UnsupportedOperationException("AndroidPaint is not in the first commit");
    }
}
