package unnamed;

/**
 * Two values; any switch over this enum must handle both.
 */
public enum Language {
    ENGLISH,
    CHINESE
}
