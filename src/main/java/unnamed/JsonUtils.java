package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;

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
 * public catalog responses; and, under PlaylistDialogContent's names, size modifiers.
 */
public final class JsonUtils {
    /** okio's AsyncTimeout insertIntoQueue (private) for PooledObject, a copy of AsyncTimeout that okio's queue doesn't take. */
    public static void schedule(PooledObject timeout) {
        throw new UnsupportedOperationException("the shape of okio's AsyncTimeout queue insert");
    }

    // Size modifiers in dp, under PlaylistDialogContent's names.

    public static ModifierView fillMaxSize(Modifier modifier, float fraction) {
        return mb2.y(modifier, fraction);
    }

    public static ModifierView fillMaxWidth(Modifier modifier, float fraction) {
        return mb2.A(modifier, fraction);
    }

    public static ModifierView height(Modifier modifier, float height) {
        return mb2.C(modifier, height);
    }

    /** widthIn(max). */
    public static ModifierView widthIn(Modifier modifier, float max) {
        return ModifierView.of(MusicPlayerUiKt.maxWidth(ModifierView.real(modifier), max));
    }

    /** widthIn(max); the mask's bit 0 leaves the minimum at its default. */
    public static ModifierView widthAtMost(Modifier modifier, float max, int mask) {
        return widthIn(modifier, max);
    }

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

    /** readLimited under the name AppTaskContinuation's file import calls it by. */
    public static byte[] readAtMost(InputStream input, int limit) throws IOException {
        return readLimited(input, limit);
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

    // Modifier sizes of the first commit's bodies (SizeKt), as DimensionSpec.
    public static DimensionSpec widthFraction(Modifier modifier, float fraction) {
        return ModifierView.of(SizeKt.fillMaxWidth(modifier, fraction));
    }

    public static DimensionSpec heightFraction(Modifier modifier, float fraction) {
        return ModifierView.of(SizeKt.fillMaxHeight(modifier, fraction));
    }

    // The filter sheet's sizes from its root modifier (ModifierChain.EMPTY), in dp.

    public static ViewModifier fillMaxSize(ModifierChain root, float fraction) {
        return ModifierView.of(androidx.compose.foundation.layout.SizeKt.fillMaxSize(((ModifierRoot) root).real, fraction));
    }

    public static ViewModifier fillMaxWidth(ModifierChain root, float fraction) {
        return ModifierView.of(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(((ModifierRoot) root).real, fraction));
    }

    public static ViewModifier width(ModifierChain root, float dp) {
        return ModifierView.of(MainScreenCompose.width(((ModifierRoot) root).real, dp));
    }

    public static ViewModifier height(ModifierChain root, float dp) {
        return ModifierView.of(MainScreenCompose.height(((ModifierRoot) root).real, dp));
    }

    // Compose width of the Now Playing body, in dp (its sizes above serve it too).

    public static ModifierView width(androidx.compose.ui.Modifier modifier, float dp) {
        return ModifierView.of(MainScreenCompose.width(ModifierView.real(modifier), dp));
    }

    /** Modifier.size(dp) on the empty modifier, as MusicContentLambda's artist cover starts. */
    public static ModifierView size(float dp) {
        return ModifierView.of(MainScreenCompose.size(androidx.compose.ui.Modifier.Companion, dp));
    }

    /** mapArray through a catalog parser reference (PlaylistTracksLoader), into Kotlin's list builder; null for a missing array. */
    public static kotlin.collections.builders.ListBuilder mapArray(JSONArray array, FunctionRef mapper) {
        if (array == null) {
            return null;
        }
        kotlin.collections.builders.ListBuilder items = CollectionUtils.createListBuilder();
        items.addAll(mapArray(array, (Function1) mapper));
        CollectionUtils.build(items);
        return items;
    }
}
