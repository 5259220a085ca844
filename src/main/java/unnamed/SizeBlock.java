package unnamed;

import kotlin.Unit;

/**
 * The name SizeBlock of the first commit's bodies (LayoutPolicy's EMPTY_INSETS and kind 4): a
 * merged placement lambda (the byte marks the constructor the compiler made), kind selecting the
 * body; the ones shown are blocks of layouts whose children are not placed, which place nothing.
 */
public final class SizeBlock implements Lambda1 {
    public final int kind;

    public SizeBlock(int kind, byte marker) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
