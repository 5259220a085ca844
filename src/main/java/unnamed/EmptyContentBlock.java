package unnamed;

import kotlin.Unit;

/**
 * The name EmptyContentBlock of the first commit's bodies (LayoutPolicy): a merged placement lambda, kind
 * selecting the body; the one shown is the block of a layout without children, which places
 * nothing.
 */
public final class EmptyContentBlock implements Lambda1 {
    public final int kind;

    public EmptyContentBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
