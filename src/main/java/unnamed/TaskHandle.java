package unnamed;

/** The shape of an unidentified library's task handle that TaskListener is told about, with no members used. */
public interface TaskHandle {
}
