package unnamed;

/** An LX script a catalog lists, under the name LxSourceLoader's repository crawl makes it by (see LxCatalogSource). */
public final class ScriptEntry extends LxCatalogSource {
    public ScriptEntry(String name, String url, String origin, String hash, String version, String checksum, int defaults) {
        super(name, url, origin, hash, version, checksum, defaults);
    }
}
