/*
 * Render operation shared through the PAIR_OP instance. draw takes the first two entries of the
 * render stack and passes them to nodeApplier.remove.
 */
package unnamed;

public final class PairOp extends BaseRenderer {
    public static final PairOp PAIR_OP = new PairOp(2, 0, 2);

    public PairOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public void draw(RenderStack renderStack, NodeApplier nodeApplier, RenderContext renderContext, RenderState renderState, RenderScope renderScope) {
        nodeApplier.remove(renderStack.get(0), renderStack.get(1));
    }
}
