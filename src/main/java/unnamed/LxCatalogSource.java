package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An LX script a catalog lists (LxSourceLoader's repository crawl builds them as ScriptEntry;
 * the Kotlin pages and Callback6 call it LxCatalogSource): its name, its URL, the page it was found on, the SHA-256 of its text, its
 * header's version and checksum when the script itself was read, the other URLs it is served
 * under (mirrors, SourceGrouper) and its other names (aliases).
 */
public class LxCatalogSource extends Named {
    public final String url;
    public final String origin;
    public final String hash;
    public final String version;
    public final String checksum;
    public final List<String> mirrors = new ArrayList<>();
    public final List<String> aliases = new ArrayList<>();

    /** defaults marks the arguments the caller left at their default (the crawl's calls: mirrors and aliases, and what an index link does not tell). */
    public LxCatalogSource(String name, String url, String origin, String hash, String version, String checksum, int defaults) {
        super(name);
        this.url = url;
        this.origin = origin;
        this.hash = hash;
        this.version = version;
        this.checksum = checksum;
    }
}
