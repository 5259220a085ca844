package unnamed;

/** The shape of an unidentified library format that SampleInfo carries, with no members used. */
public interface SampleFormat {
}
