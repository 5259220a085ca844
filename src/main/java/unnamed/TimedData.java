package unnamed;

/** The shape of an unidentified library value that a TimeIndex stores by time, with no members used. */
public interface TimedData {
}
