package unnamed;

/**
 * What the first commit's PaintStateApplier applies its three paint states to; the applier is the
 * only file that names it, and nothing in the first commit implements it.
 */
public interface PaintScope {
    void paintFirst(MutableState state);

    void paintSecond(MutableState state);

    void paintThird(MutableState state);
}
