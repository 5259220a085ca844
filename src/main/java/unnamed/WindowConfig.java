package unnamed;

/** The shape of an unidentified library window configuration that a WindowFactory takes, with no members used. */
public interface WindowConfig {
}
