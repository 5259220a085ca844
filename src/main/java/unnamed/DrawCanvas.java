package unnamed;

/** The shape of compose-ui's Canvas as the text cursor draws its line on it. */
public interface DrawCanvas {
    void drawLine(long start, long end, PaintWrapper paint);
}
