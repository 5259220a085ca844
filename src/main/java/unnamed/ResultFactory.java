package unnamed;

/**
 * kind picks the result's extra arguments; every other value behaves like any non-zero kind.
 */
public final class ResultFactory extends fl2 {
    public final int kind;

    public ResultFactory(int kind, zo0 slot) {
        super(slot);
        this.kind = kind;
    }

    @Override // unnamed.fl2
    public final gl2 a(Object value) {
        // Kind 0 passes c02.C and true; every other kind passes null and false.
        switch (kind) {
            case 0:
                return new gl2(this, value, value == null, c02.C, null, true);
            default:
                return new gl2(this, value, value == null, null, null, false);
        }
    }
}
