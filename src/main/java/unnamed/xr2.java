package unnamed;

/** Obfuscated (R8) library type that Throwers.accept takes; not identified: holds an action b run by a(). */
public final class xr2 {
    public final Action b;

    public xr2(Action b) {
        this.b = b;
    }

    /** The shape of b's type: one method a() that runs it. */
    public interface Action {
        void a();
    }
}
