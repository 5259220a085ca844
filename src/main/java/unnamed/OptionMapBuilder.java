package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Bridge: Coil 3's Extras.Builder. values holds the entries put by the caller;
 * ImageLoaderBuilder.build sets each into the real extras.
 */
public final class OptionMapBuilder {
    public final Map<ImageKey, Object> values = new LinkedHashMap<>();
}
