package unnamed;

/** The shape of an unidentified Kotlin class that StateHolder2 holds: only its companion object is read. */
public final class SocketCallback {
    public static final Object companion = new Object();
}
