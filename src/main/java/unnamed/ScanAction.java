package unnamed;

/** A button that raises a flag (kind 12: the LX import dialog's Scan QR opens the phone pairing). */
public final class ScanAction implements ContentSlot {
    public final int kind;
    public final MutableState3 flag;

    public ScanAction(int kind, MutableState3 flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object invoke() {
        flag.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
