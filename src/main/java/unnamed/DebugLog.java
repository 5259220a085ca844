package unnamed;

/**
 * The app's DiagnosticsLog under the name the library's focus handlers (CollectionCardFocus,
 * ArtistControlFocusEvent) keep it by: it holds the real log and hands each line on to it.
 */
public final class DebugLog implements NavigationHandler {
    public final DiagnosticsLog log;

    public DebugLog(DiagnosticsLog log) {
        this.log = log;
    }

    /** The holder of the given log, or null without one (the handlers then log nothing). */
    public static DebugLog of(DiagnosticsLog log) {
        return log == null ? null : new DebugLog(log);
    }

    /** DiagnosticsLog.log: a line under the tag, at the level (null: INFO), with the defaults' mask. */
    public static void record(DebugLog log, String tag, String message, String level, int defaults) {
        DiagnosticsLog.log(log.log, tag, message, level, defaults);
    }
}
