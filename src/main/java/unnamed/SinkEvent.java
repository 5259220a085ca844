package unnamed;

/** The shape of the unidentified event NoOpEventListener's listener interface is handed, with no members used. */
public interface SinkEvent {
}
