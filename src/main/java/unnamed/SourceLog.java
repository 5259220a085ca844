package unnamed;

/** The LX importer's log as AppTaskContinuation writes to it: one line under a tag and a level. */
public interface SourceLog {
    void write(String tag, String level, String message);
}
