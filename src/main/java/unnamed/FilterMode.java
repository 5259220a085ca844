package unnamed;

/** Which catalog entries the Quick Add card lists (by ordinal: all, installed, not installed); Kotlin's LxCatalogFilter. */
public enum FilterMode {
    ALL,
    INSTALLED,
    NOT_INSTALLED
}
