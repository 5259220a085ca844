package unnamed;

/** Obfuscated (R8) library constant holder read by Throwers.a; not identified. Its one shared value. */
public final class r72 {
    public static final r72 a = new r72();

    private r72() {
    }
}
