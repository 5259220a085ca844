/*
 * Holds an untyped value whose type depends on the constructor used, tagged with a kind code. Each
 * method casts value to the type it needs, so a method works only on an instance built with the
 * matching constructor, for example loadEntries with the Context constructor. The main role is a
 * play history stored as JSON in SharedPreferences under "tracks_v2". record normalizes a track,
 * removes any entry with the same source:remote key, adds the track with the current time, sorts,
 * trims and saves. loadEntries parses that list, falling back to the older "tracks" list and
 * migrating it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Region;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.collection.internal.RuntimeHelpersKt;
import androidx.collection.LongSparseArray;
import androidx.collection.MutableLongList;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.FloatAnimationSpec;
import androidx.compose.animation.core.FloatSpringSpec;
import androidx.compose.ui.input.pointer.InternalPointerEvent;
import androidx.compose.ui.input.pointer.PointerInputEvent;
import androidx.compose.ui.input.pointer.PositionCalculator;
import androidx.compose.ui.input.pointer.util.VelocityTracker;
import androidx.compose.ui.unit.IntRect;
import androidx.core.view.SoftwareKeyboardControllerCompat;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.room.driver.SupportSQLiteConnection;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PlaybackHistory implements InstallResultCallback, DatabaseDriver, SpecProvider {

    /**
     * Set by every constructor. Only get reads it, where 13 selects the per-dimension spring
     * array; the other methods rely on the runtime type of value instead.
     */
    public final int kind;

    public Object value;

    /**
     * Builds a MutableLongList holding a copy of the given values, or an empty list for null.
     * Because the list is new, its size is 0, so the insertion below appends every value without
     * shifting anything. For example, three values give capacity 3, required 3, no growth, and a
     * final size of 3.
     */
    public PlaybackHistory(long[] values) {
        this.kind = 7;
        MutableLongList list;
        if (values != null) {
            long[] copy = Arrays.copyOf(values, values.length);
            list = new MutableLongList(copy.length);
            int size = list._size;
            if (size < 0) {
                RuntimeHelpersKt.throwIndexOutOfBoundsException("");
                throw null;
            }
            if (copy.length != 0) {
                int required = copy.length + size;
                long[] content = list.content;
                if (content.length < required) {
                    // Grows to the larger of the required size and 1.5 times the current capacity.
                    content = Arrays.copyOf(content, Math.max(required, content.length * 3 / 2));
                    list.content = content;
                }
                int currentSize = list._size;
                // Moves any existing elements past the inserted block; for a fresh list, size and
                // currentSize are equal, so nothing moves.
                if (size != currentSize) {
                    ArrayHelpers.copyInto(content, content, copy.length + size, size, currentSize);
                }
                ArrayHelpers.copyInto(copy, content, size, 0, copy.length);
                list._size += copy.length;
            }
        } else {
            list = new MutableLongList();
        }
        this.value = list;
    }

    /**
     * Turns one stored JSON object into a TrackInfo, or returns null when source or remote is
     * blank. A blank title becomes a fixed placeholder, and blank optional strings become null.
     * Artwork exists only when cover is non-blank, and it is keyed by artworkSource, falling back
     * to source. A missing or negative duration becomes null:
     * {"source":"s","remote":"1","duration":-1} gives the placeholder title, no artwork and a null
     * duration.
     */
    public static TrackInfo parseTrack(JSONObject json) {
        String source = json.optString("source");
        if (StringUtils.isBlank(source)) {
            source = null;
        }
        if (source == null) {
            return null;
        }
        String remote = json.optString("remote");
        if (StringUtils.isBlank(remote)) {
            remote = null;
        }
        if (remote == null) {
            return null;
        }
        String cover = json.optString("cover");
        if (StringUtils.isBlank(cover)) {
            cover = null;
        }
        String artworkSource = json.optString("artworkSource");
        if (StringUtils.isBlank(artworkSource)) {
            artworkSource = null;
        }
        String coverSource = artworkSource == null ? source : artworkSource;
        SourceId sourceId = new SourceId(source, remote);
        String title = json.optString("title");
        if (StringUtils.isBlank(title)) {
            title = "未命名歌曲";
        }
        String artist = json.optString("artist");
        String artistOrNull = !StringUtils.isBlank(artist) ? artist : null;
        String artistId = json.optString("artistId");
        String artistIdOrNull = !StringUtils.isBlank(artistId) ? artistId : null;
        String album = json.optString("album");
        String albumOrNull = !StringUtils.isBlank(album) ? album : null;
        String albumId = json.optString("albumId");
        String albumIdOrNull = !StringUtils.isBlank(albumId) ? albumId : null;
        Artwork artwork = cover != null ? new Artwork(coverSource, cover) : null;
        int duration = json.optInt("duration", -1);
        return new TrackInfo(sourceId, title, artistOrNull, artistIdOrNull, albumOrNull, albumIdOrNull, artwork, duration >= 0 ? Integer.valueOf(duration) : null);
    }

    /**
     * Loads entries and passes them lazily through a filter (EntryMapper 1), a sort
     * (TimeComparator 2) and a map (EntryMapper 2) before collecting them into a list.
     */
    public static List historyTracks(PlaybackHistory history) {
        List entries = history.loadEntries();
        ListSequence sequence = new ListSequence(1, entries);
        EntryMapper filterFunction = new EntryMapper(1);
        FilteredSequence filtered = new FilteredSequence(sequence, true, filterFunction);
        TimeComparator comparator = new TimeComparator(2);
        SortingSequence sorted = new SortingSequence(3, filtered, comparator);
        EntryMapper mapFunction = new EntryMapper(2);
        return SequenceHelpers.toList(new MappedSequence(sorted, mapFunction));
    }

    /**
     * Rewrites "lxmeta:<provider>:..." sources to "lxmeta:<provider>" when the lowercased provider
     * is one of four known names, and replaces the artwork's source the same way. For example,
     * "lxmeta:QQ:123" becomes "lxmeta:qq". Any other source is returned unchanged.
     */
    public static TrackInfo normalizeLxMetaSource(TrackInfo trackInfo) {
        SourceId sourceId = trackInfo.id;
        if (!StringUtils.startsWith(sourceId.source, "lxmeta:", false)) {
            return trackInfo;
        }
        String lowerCase = StringUtils.substringBefore(StringUtils.removePrefix(sourceId.source, "lxmeta:"), ':').toLowerCase(Locale.ROOT);
        if (!ArrayHelpers.setOf(new String[]{"qq", "netease", "kugou", "kuwo"}).contains(lowerCase)) {
            return trackInfo;
        }
        String str = "lxmeta:".concat(lowerCase);
        Artwork artwork = trackInfo.artwork;
        return TrackInfo.copy(trackInfo, new SourceId(str, sourceId.remote), artwork != null ? new Artwork(str, artwork.cover) : null);
    }

    @Override
    public void onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public SQLiteConnection open(String name) {
        SupportSQLiteOpenHelper helper = (SupportSQLiteOpenHelper) this.value;
        String databaseName = helper.getDatabaseName();
        if (databaseName == null) {
            if (!name.equals(":memory:")) {
                Failures.illegalArgument(StringConcat.concat("This driver is configured to open an in-memory database but a file-based named '", name,
                        "' was requested."));
                return null;
            }
        } else if (!databaseName.equals(name) && !StringHelpers.substringAfterLast(databaseName, '/', databaseName).equals(StringHelpers.substringAfterLast(name, '/', name))) {
            Throwers.throwIllegalArgumentWithQuad("This driver is configured to open a database named '", helper.getDatabaseName(), "' but '", name, "' was requested.");
            return null;
        }
        // Room's SupportSQLiteConnection on the helper's writable database.
        return new SupportSQLiteConnection(helper.getWritableDatabase());
    }

    /**
     * Needs a HashSet in value, as from the kind-6 constructor; duplicate codes collapse into one
     * element.
     */
    public void addCodes(List list) {
        for (int i = 0; i < list.size(); i++) {
            Integer key = (Integer) list.get(i);
            ((HashSet) this.value).add(key);
        }
    }

    @Override
    public void onResult(int code, Object data) {
        String message = "";
        switch (code) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Codes 6 to 8 are logged as errors with data cast to Throwable, so data must be a
        // Throwable or null for them.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", message, (Throwable) data);
        } else {
            Log.d("ProfileInstaller", message);
        }
        ((ProfileInstallReceiver) this.value).setResultCode(code);
    }

    @Override
    public boolean hasConnectionPool() {
        return true;
    }

    public long computeMaxVelocity(long maximum) {
        // Hands on to Compose's VelocityTracker.calculateVelocity(maximumVelocity).
        return VelocityHelpers.calculateVelocity((VelocityTracker) this.value, maximum);
    }

    public void checkThread() {
        // Throws an Error rather than an exception, so callers that catch Exception do not absorb
        // it.
        if ((Thread) this.value != Thread.currentThread()) {
            throw new Error("All QuickJS methods must be called on the same thread. Invalid QuickJS thread access: current thread is "
                    + Thread.currentThread() + " while the locker has thread " + (Thread) this.value);
        }
    }

    @Override
    public FloatAnimationSpec get(int i) {
        switch (this.kind) {
            case 13:
                return ((FloatSpringSpec[]) this.value)[i];
            default:
                return (FloatAnimationSpec) this.value;
        }
    }

    public synchronized void removeListener(Object listener) {
        // This call fails fast on a null listener before the set is touched.
        listener.getClass();
        ((LinkedHashSet) this.value).remove(listener);
    }

    public List loadEntries() {
        SharedPreferences sharedPreferences = (SharedPreferences) this.value;
        int index = 0;
        Object result;
        try {
            // Elements that are not objects, or that parseTrack rejects, are skipped, and a
            // missing playedAtMs is read as 0.
            JSONArray array = new JSONArray(sharedPreferences.getString("tracks_v2", "[]"));
            List builder = ListHelpers.newBuilder();
            int length = array.length();
            for (int i = 0; i < length; i++) {
                JSONObject json = array.optJSONObject(i);
                if (json != null) {
                    TrackInfo track = parseTrack(json);
                    if (track != null) {
                        builder.add(new HistoryEntry(track, json.optLong("playedAtMs", 0L)));
                    }
                }
            }
            result = ListHelpers.build(builder);
        } catch (Throwable th) {
            result = new Failure2(th);
        }
        Object empty = EmptyLists.EMPTY;
        // Any failure while parsing is turned into an empty list, which also sends the code to the
        // legacy path.
        List list = (List) (result instanceof Failure2 ? empty : result);
        if (!list.isEmpty()) {
            return list;
        }
        // Falls back to the older "tracks" entry; a non-empty result is written back as "tracks_v2".
        Object legacyResult;
        try {
            JSONArray array = new JSONArray(sharedPreferences.getString("tracks", "[]"));
            List builder = ListHelpers.newBuilder();
            int length = array.length();
            long now = System.currentTimeMillis();
            for (; index < length; index++) {
                JSONObject json = array.optJSONObject(index);
                if (json != null) {
                    String source = json.optString("source");
                    String remote = json.optString("remote");
                    // Legacy records are built here instead of in parseTrack, so a blank title
                    // stays blank and the artwork source is always the track source.
                    if (!StringUtils.isBlank(source) && !StringUtils.isBlank(remote)) {
                        String cover = json.optString("cover");
                        if (StringUtils.isBlank(cover)) {
                            cover = null;
                        }
                        SourceId sourceId = new SourceId(source, remote);
                        String title = json.optString("title");
                        String artist = json.optString("artist");
                        String artistOrNull = !StringUtils.isBlank(artist) ? artist : null;
                        String artistId = json.optString("artistId");
                        String artistIdOrNull = !StringUtils.isBlank(artistId) ? artistId : null;
                        String album = json.optString("album");
                        String albumOrNull = !StringUtils.isBlank(album) ? album : null;
                        String albumId = json.optString("albumId");
                        String albumIdOrNull = !StringUtils.isBlank(albumId) ? albumId : null;
                        Artwork artwork = cover != null ? new Artwork(source, cover) : null;
                        int duration = json.optInt("duration", -1);
                        TrackInfo track = new TrackInfo(sourceId, title, artistOrNull, artistIdOrNull, albumOrNull, albumIdOrNull, artwork, duration >= 0 ? Integer.valueOf(duration) : null);
                        // Legacy records carry no play time, so the time is derived from array
                        // order: with now = 1000, indices 0, 1 and 2 get 1000, 999 and 998, and
                        // earlier items count as more recent.
                        long playedAt = now - index;
                        builder.add(new HistoryEntry(track, playedAt));
                    }
                }
            }
            legacyResult = ListHelpers.build(builder);
        } catch (Throwable th) {
            legacyResult = new Failure2(th);
        }
        List legacyList = (List) (!(legacyResult instanceof Failure2) ? legacyResult : empty);
        if (!legacyList.isEmpty()) {
            // Saving also removes the "tracks" key, so the migration runs at most once.
            saveEntries(legacyList);
        }
        return legacyList;
    }

    /**
     * Converts raw pointer input into changes that carry each pointer's previous state. The
     * previous state comes from snapshots kept in value (a LongSparseArray keyed by pointer id)
     * across calls. A pointer seen for the first time uses its own uptime and position as its
     * previous values, so it shows no movement. Stored screen positions are mapped to local
     * coordinates through hostView, so a moved host view does not appear as pointer movement.
     */
    public InternalPointerEvent convertPointers(PointerInputEvent event, PositionCalculator hostView) {
        LongSparseArray previous = (LongSparseArray) this.value;
        ArrayList changes;
        LongSparseArray converted = new LongSparseArray((changes = (ArrayList) event.getPointers()).size());
        int size = changes.size();
        for (int i = 0; i < size; i++) {
            PointerData pointer = new PointerData(changes.get(i));
            long id = pointer.id;
            PointerSnapshot snapshot = (PointerSnapshot) previous.get(id);
            long previousUptime = snapshot == null ? pointer.uptime : snapshot.uptime;
            long previousPosition = snapshot == null ? pointer.position : PointerData.screenToLocal(hostView, snapshot.positionOnScreen);
            boolean previousDown = snapshot != null && snapshot.down;
            long pointerId = pointer.id;
            converted.put(pointerId, PointerData.change(pointerId, pointer.uptime, pointer.position, pointer.down, pointer.pressure, previousUptime, previousPosition, previousDown, pointer.pointerType, pointer.hovered, pointer.history, pointer.scrollDelta, pointer.rawPosition, pointer.classification));
            // Snapshots live only while a pointer is down, so the next press after a release
            // starts fresh.
            if (pointer.down) {
                previous.put(id, new PointerSnapshot(pointer.uptime, pointer.positionOnScreen, pointer.down));
            } else {
                previous.remove(id);
            }
        }
        return new InternalPointerEvent(converted, event);
    }

    public void record(TrackInfo trackInfo, Integer limit) {
        trackInfo.getClass();
        TrackInfo normalized = normalizeLxMetaSource(trackInfo);
        SourceId sourceId = normalized.id;
        // Entries are identified by "source:remote" after normalization, so one song has one
        // history entry whatever metadata it carries.
        String key = sourceId.source + ":" + sourceId.remote;
        List entries = loadEntries();
        ArrayList kept = new ArrayList();
        for (Object obj : entries) {
            SourceId otherId = ((HistoryEntry) obj).track.id;
            if (!(otherId.source + ":" + otherId.remote).equals(key)) {
                kept.add(obj);
            }
        }
        ArrayList updated = new ArrayList(kept);
        // The replayed track goes first with the current time, replacing its older entry removed
        // above.
        updated.add(0, new HistoryEntry(normalized, System.currentTimeMillis()));
        List sorted = ListHelpers.sortedWith(updated, new TimeComparator(3));
        if (limit != null) {
            // A limit below 1 still keeps one entry, and a null limit keeps all entries.
            sorted = ListHelpers.take(sorted, Math.max(1, limit.intValue()));
        }
        saveEntries(sorted);
    }

    /**
     * Writes the whole list back as "tracks_v2". Null strings are written as "" and a null
     * duration as -1, which parseTrack turns back into null, so a save followed by a load
     * round-trips a track. Each track is normalized again before it is written.
     */
    public void saveEntries(List list) {
        try {
            JSONArray array = new JSONArray();
            for (HistoryEntry entry : (List<HistoryEntry>) list) {
                TrackInfo track = normalizeLxMetaSource(entry.track);
                Artwork artwork = track.artwork;
                SourceId sourceId = track.id;
                JSONObject json = new JSONObject().put("source", sourceId.source).put("remote", sourceId.remote)
                        .put("provider", StringUtils.substringBefore(StringUtils.removePrefix(sourceId.source, "lxmeta:"), ':')).put("title", track.title);
                String artist = track.artist;
                if (artist == null) {
                    artist = "";
                }
                json.put("artist", artist);
                String artistId = track.artistId;
                if (artistId == null) {
                    artistId = "";
                }
                json.put("artistId", artistId);
                String album = track.album;
                if (album == null) {
                    album = "";
                }
                json.put("album", album);
                String albumId = track.albumId;
                if (albumId == null) {
                    albumId = "";
                }
                json.put("albumId", albumId);
                String artworkSource = artwork != null ? artwork.source : null;
                if (artworkSource == null) {
                    artworkSource = "";
                }
                json.put("artworkSource", artworkSource);
                String cover = artwork != null ? artwork.cover : null;
                if (cover == null) {
                    cover = "";
                }
                json.put("cover", cover);
                Integer duration = track.duration;
                array.put(json.put("duration", duration != null ? duration.intValue() : -1).put("playedAtMs", entry.playedAtMs));
            }
            ((SharedPreferences) this.value).edit().putString("tracks_v2", array.toString()).remove("tracks").apply();
        } catch (Throwable th) {
            // rethrowUnchecked throws by itself, so this outer throw is never reached.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Needs a Region in value, as from the kind-5 constructor.
     */
    public void setBounds(IntRect bounds) {
        ((Region) this.value).set(bounds.getLeft(), bounds.getTop(), bounds.getRight(), bounds.getBottom());
    }

    /**
     * Leaves value null.
     */
    public PlaybackHistory(int i, boolean z) {
        this.kind = i;
    }

    public PlaybackHistory(Context context) {
        this.kind = 0;
        // Uses the application context so the preferences are not tied to a shorter-lived context;
        // mode 0 is Context.MODE_PRIVATE.
        this.value = context.getApplicationContext().getSharedPreferences("playback_history", 0);
    }

    public PlaybackHistory(SupportSQLiteOpenHelper helper) {
        this.kind = 10;
        // Fails at construction on a null helper instead of later in open.
        helper.getClass();
        this.value = helper;
    }

    public PlaybackHistory(View view) {
        this.kind = 8;
        // Hands on to androidx.core's SoftwareKeyboardControllerCompat(view) (Impl30 from API 30, Impl20 before).
        this.value = new SoftwareKeyboardControllerCompat(view);
    }

    public PlaybackHistory(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    /**
     * Chooses a container by kind: 3 gives a LinkedHashSet for removeListener, 5 a Region for
     * setBounds, 6 a HashSet for addCodes, and 15 a VelocityTracker. Every other kind gives the
     * LongSparseArray that convertPointers uses.
     */
    public PlaybackHistory(int i) {
        this.kind = i;
        switch (i) {
            case 3:
                this.value = new LinkedHashSet();
                break;
            case 5:
                this.value = new Region();
                break;
            case 6:
                this.value = new HashSet();
                break;
            case 15:
                this.value = new VelocityTracker();
                break;
            default:
                this.value = new LongSparseArray();
                break;
        }
    }

    public PlaybackHistory(AnimationVector vector, float dampingRatio, float stiffness) {
        this.kind = 13;
        int size = vector.getSize$animation_core();
        FloatSpringSpec[] springs = new FloatSpringSpec[size];
        for (int i = 0; i < size; i++) {
            // Each dimension's spring uses that dimension's component of the vector as its
            // threshold.
            springs[i] = new FloatSpringSpec(dampingRatio, stiffness, vector.get$animation_core(i));
        }
        this.value = springs;
    }

    public PlaybackHistory(ThreadFactory threadFactory) {
        this.kind = 11;
        // Zero core threads, an unbounded maximum and a SynchronousQueue mean each task runs on an
        // idle thread or a new one and is never queued; idle threads exit after 60 seconds.
        this.value = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site and the cast is not checked at
        // runtime, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
