package unnamed;

/**
 * An LX script a catalog lists, as the Java files build it (LxSourceLoader's repository crawl):
 * an LxCatalogSource, which holds its fields.
 */
public final class ScriptEntry extends LxCatalogSource {
    /** defaults marks the arguments the caller left at their default (the crawl's calls: mirrors and aliases, and what an index link does not tell). */
    public ScriptEntry(String name, String url, String origin, String hash, String version, String checksum, int defaults) {
        super(name, url, origin, hash, version, checksum);
    }
}
