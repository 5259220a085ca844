package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The shape of androidx.activity's ActivityResultRegistry (its state is private) for CallbackTask
 * case 0: request codes by key and keys by code, the callbacks by key, the results that came
 * before their callback (parsed, and as a bundle).
 */
public final class CacheState {
    public final Map keysByCode = new LinkedHashMap();
    public final LinkedHashMap codesByKey = new LinkedHashMap();
    public final Map callbacks = new LinkedHashMap();
    public final LinkedHashMap pendingOutputs = new LinkedHashMap();
    public final Bundle pendingResults = new Bundle();
}
