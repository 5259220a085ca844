package unnamed;

/** An LX script the repository crawl found (LxSourceLoader's name for LxCatalogSource). */
public final class ScriptEntry extends LxCatalogSource {
    /** defaults marks the arguments the caller left at their default. */
    public ScriptEntry(String name, String url, String origin, String hash, String version, String checksum, int defaults) {
        super(name, url, origin, hash, version, checksum, defaults);
    }
}
