package unnamed;

/**
 * Where the LX code sends its log lines: one line of text, or a line under a tag and a level.
 */
public interface AppLogger {
    void log(String message);

    /** A tagged line, written as "[tag] LEVEL message". */
    default void log(String tag, String level, String message) {
        log("[" + tag + "] " + level + " " + message);
    }
}
