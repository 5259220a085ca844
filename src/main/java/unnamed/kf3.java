package unnamed;

/** Obfuscated (R8) library result of pa0.a; not identified. Holds what it was built from. */
public final class kf3 {
    public final ic input;
    public final r72 kind;

    public kf3(ic input, r72 kind) {
        this.input = input;
        this.kind = kind;
    }
}
