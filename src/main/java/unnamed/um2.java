package unnamed;

/** The shape of the unidentified kind ue carries (obfuscated um2), compared by identity, with no member touched. */
public final class um2 {
}
