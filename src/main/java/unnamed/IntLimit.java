package unnamed;

/**
 * The shape of a merged lambda ActionQueue makes as its items' default span (kind 15): its body is
 * not in the first commit.
 */
public final class IntLimit implements AppLogger {
    public final int kind;

    public IntLimit(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        throw new UnsupportedOperationException("the shape of a lazy grid's default span lambda");
    }
}
