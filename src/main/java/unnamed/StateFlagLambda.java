package unnamed;

/** A button that raises a flag (kind 14: the Add URL dialog's Scan QR shows the scanner). */
public final class StateFlagLambda implements zo0 {
    public final int kind;
    public final w22 flag;

    public StateFlagLambda(int kind, w22 flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object invoke() {
        flag.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
