package unnamed;

/** The shape of an unidentified library's option spec that Options carries, with no members used. */
public interface OptionSpec {
}
