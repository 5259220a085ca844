package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Groups the catalog's entries that are one script served over several routes (the same name once
 * normalized, as the catalog compares installed sources): the first found is the primary, the
 * others' URLs become its mirrors.
 */
public final class SourceGrouper {
    private SourceGrouper() {
    }

    public static List group(List entries) {
        Map<String, ScriptEntry> primaries = new LinkedHashMap<>();
        for (Object item : entries) {
            ScriptEntry entry = (ScriptEntry) item;
            String key = SettingsSectionsKt.normalizeSourceName(entry.name);
            ScriptEntry primary = primaries.get(key);
            if (primary == null) {
                primaries.put(key, entry);
            } else if (!primary.url.equals(entry.url) && !primary.mirrors.contains(entry.url)) {
                primary.mirrors.add(entry.url);
            }
        }
        return new ArrayList<>(primaries.values());
    }
}
