package unnamed;

/** The shape of an unidentified library window that a WindowFactory builds, with no members used. */
public interface WindowInstance {
}
