package unnamed;

/**
 * The shape of compose-foundation-layout's PaddingNode, for PaddingValues (its element): start,
 * top, end and bottom padding in dp and whether they follow the layout direction (rtlAware). The
 * real node is final; its measuring is the library's own.
 */
public final class ya2 extends qz1 {
    public float A;
    public float B;
    public float C;
    public float D;
    public boolean E;
}
