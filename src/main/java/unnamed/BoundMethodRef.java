package unnamed;

/**
 * A bound reference to a no-argument method, as Kotlin compiles `receiver::method` (arity, receiver,
 * owner, name, signature, flags). Tag 24 is SettingsSectionContent's `editor::beginAdd` ("+ Add
 * Navidrome Server").
 */
public final class BoundMethodRef implements ContentSlot {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final int tag;

    public BoundMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int tag) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        ((ServerEditor) this.receiver).beginAdd();
        return kotlin.Unit.INSTANCE;
    }
}
