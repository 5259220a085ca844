package unnamed;

/** The API 29 artwork size hint: a count and that many sizes in pixels. */
public final class SizeHint {
    public final int count;
    public final int[] sizes;

    public SizeHint(int count, int[] sizes) {
        this.count = count;
        this.sizes = sizes;
    }
}
