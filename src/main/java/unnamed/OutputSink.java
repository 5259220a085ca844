package unnamed;

/** The shape of an unidentified library sink that a SinkHolder holds, with no members used. */
public interface OutputSink {
}
