package unnamed;

/**
 * A static level that AppTaskContinuation's logging cases read into a local before logging and
 * then never use; nothing in the first commit sets it, so it stays 0.
 */
public final class RuntimeFlags {
    public static int level;

    private RuntimeFlags() {
    }
}
