package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * kotlinx.coroutines' asStateFlow, stream reading with a size cap, and the JSON reading of the
 * public catalog responses.
 */
public final class JsonUtils {
    public static SleepTimer asReadOnly(LockRequest flow) {
        return new SleepTimer(flow);
    }

    /**
     * The stream's bytes, read until its end or until limit + 1 bytes: a caller sees a stream over
     * the limit as a result longer than limit.
     */
    public static byte[] readLimited(InputStream input, int limit) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(limit + 1, 64 * 1024));
        byte[] buffer = new byte[8192];
        int left = limit + 1;
        int read;
        while (left > 0 && (read = input.read(buffer, 0, Math.min(buffer.length, left))) != -1) {
            out.write(buffer, 0, read);
            left -= read;
        }
        return out.toByteArray();
    }

    /** A catalog response body as a JSON object. */
    public static JSONObject parseObject(String body) throws JSONException {
        return new JSONObject(body);
    }

    /** The "name" of each object of an artist/singer array; null when none has a name. */
    public static List names(JSONArray array) {
        List names = new ArrayList();
        for (int index = 0; index < array.length(); index++) {
            JSONObject item = array.optJSONObject(index);
            String name = item != null ? item.optString("name") : "";
            if (!StringUtils.isBlank(name)) {
                names.add(name);
            }
        }
        return names.isEmpty() ? null : names;
    }

    /** Each object of the array through mapper (entries that are not objects are skipped); null for a missing array. */
    public static List mapArray(JSONArray array, Function1 mapper) {
        if (array == null) {
            return null;
        }
        List items = new ArrayList();
        for (int index = 0; index < array.length(); index++) {
            JSONObject item = array.optJSONObject(index);
            if (item != null) {
                items.add(mapper.invoke(item));
            }
        }
        return items;
    }

    // Compose size modifiers of the Now Playing body (fillMaxSize/Width with a fraction, height and width in dp).

    public static ModifierView fillMaxSize(androidx.compose.ui.Modifier modifier, float fraction) {
        return ModifierView.of(androidx.compose.foundation.layout.SizeKt.fillMaxSize(ModifierView.real(modifier), fraction));
    }

    public static ModifierView fillMaxWidth(androidx.compose.ui.Modifier modifier, float fraction) {
        return ModifierView.of(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(ModifierView.real(modifier), fraction));
    }

    public static ModifierView height(androidx.compose.ui.Modifier modifier, float dp) {
        return ModifierView.of(MainScreenCompose.height(ModifierView.real(modifier), dp));
    }

    public static ModifierView width(androidx.compose.ui.Modifier modifier, float dp) {
        return ModifierView.of(MainScreenCompose.width(ModifierView.real(modifier), dp));
    }
}
