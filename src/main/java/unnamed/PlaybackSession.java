/*
 * Keeps the app's view of music playback in one observable state value and keeps it in step with a
 * player that becomes available later, through a connection to PlaybackService. Calls such as
 * setQueue, setPlayOrder and setActive update that state at once. Player work goes through
 * runWhenReady, which runs it straight away on the main thread when the player is ready, defers it
 * to a serial executor otherwise, and runs a fallback on release or failure. syncState and
 * syncPosition copy the player's index, metadata, position and flags back into the state, then
 * call saveSnapshot. saveSnapshot writes the current track and position as JSON to shared
 * preferences, at most once per five seconds unless forced. restoreSnapshot loads that JSON back
 * into the player and the state, and a ticker refreshes the position every second while Now
 * Playing is shown.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.brirovik.music.player.PlaybackService;
import android.app.Application;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.session.EventDispatcher;
import androidx.media3.session.PlayerHolder;
import androidx.media3.session.ServiceConnector;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class PlaybackSession {
    public final AudioPipeline bulkPipeline;
    public final CommandQueue bulkQueue;
    public final Context context;
    public final DiagnosticsLog logger;
    public final Handler mainHandler;
    public final PlaybackHistory history;
    public boolean historyPending;
    public final LazyHolder resourcesHolder;
    public final SharedPreferences prefs;
    /**
     * Wall-clock time in milliseconds of the last snapshot written by saveSnapshot, used to
     * throttle unforced saves to one per 5000 ms.
     */
    public long lastSaveTime;
    /**
     * True only while restoreSnapshot runs; saveSnapshot does nothing meanwhile, so callbacks
     * fired by the restore cannot overwrite the snapshot being read.
     */
    public boolean restoring;
    /**
     * Mutable holder of the current MediaTransition; every state change in this class goes through
     * its updateState with a copied or new value.
     */
    public final LockRequest state;
    /**
     * Read-only view of state, handed to observers so they cannot write it.
     */
    public final SleepTimer stateFlow;
    public boolean paused;
    public final LockRequest historyRevision;
    public final SleepTimer historyRevisionFlow;
    public boolean suppressHistory;
    public String committedMediaId;
    public final PlayerEventListener playerListener;
    /**
     * Queue contexts indexed by the player's item index; syncState and saveSnapshot look up the
     * current entry by that index, and restoreSnapshot replaces the list with a single entry.
     */
    public List<QueueSource> tracks;

    public final CommandQueue urgentQueue;

    public final AudioPipeline urgentPipeline;

    public final PlayerHolder playerHolder;

    public final StateCallback stateCallback;
    public final SerialExecutor executor;

    /**
     * Play order mirrored into the state; restoreSnapshot also derives the player's shuffle and
     * repeat settings from it.
     */
    public PlayOrder playOrder;

    /**
     * Once set, runWhenReady skips the player and runs only the fallback.
     */
    public boolean released;
    /**
     * Incremented by each setQueue call, so a later call always holds a larger sequence number
     * than the one passed to an earlier deferred operation.
     */
    public long generation;

    public PlaybackSession(Application app, DiagnosticsLog log) {
        this.logger = log;
        Context applicationContext = app.getApplicationContext();
        this.context = applicationContext;
        // Source of the ResourceProvider that resolveString reads through getValue.
        final LazyHolder resourcesHolder = new LazyHolder(new Callback5(this, 17));
        this.resourcesHolder = resourcesHolder;
        Looper mainLooper = Looper.getMainLooper();
        this.mainHandler = new Handler(mainLooper);
        // The ticker reposts through this alias, so it shares the main looper with mainHandler.
        this.handler = this.mainHandler;
        this.executor = new SerialExecutor(8, this);
        // The state starts as a MediaTransition with no track, empty position and no queue, so
        // observers have a value before any player exists.
        LockRequest stateHolder = Token.create(new MediaTransition((String) null, (String) null, (String) null, (String) null, (String) null, 0L, 0L, (List) null, 0, false, false, (PlayOrder) null, (String) null, (String) null, (String) null, 524287));
        this.state = stateHolder;
        this.stateFlow = JsonUtils.asReadOnly(stateHolder);
        CommandQueue urgentQueue = BaseCacheKey.createQueue(8, 5, null);
        this.urgentQueue = urgentQueue;
        AudioPipeline pair = new AudioPipeline(urgentQueue);
        this.urgentPipeline = pair;
        CommandQueue bulkQueue = BaseCacheKey.createQueue(32, 5, null);
        this.bulkQueue = bulkQueue;
        AudioPipeline pair2 = new AudioPipeline(bulkQueue);
        this.bulkPipeline = pair2;
        this.history = new PlaybackHistory(this.context);
        // History revision counter starts at 0; historyPending starts true until history handling
        // clears it.
        LockRequest positionHolder = Token.create(0L);
        this.historyRevision = positionHolder;
        this.historyRevisionFlow = JsonUtils.asReadOnly(positionHolder);
        this.historyPending = true;
        this.tracks = EmptyList.INSTANCE;
        // The "snapshot" key in this file is the only entry saveSnapshot writes and
        // restoreSnapshot reads; mode 0 is Context.MODE_PRIVATE.
        this.prefs = this.context.getSharedPreferences("playback_resume_state", 0);
        this.playOrder = PlayOrder.SEQUENTIAL;
        this.stateCallback = new StateCallback(4, this);
        this.playerListener = new PlayerEventListener(1, this);
        ServiceConnector connector = new ServiceConnector(this.context, new ComponentName(this.context, PlaybackService.class));
        Callback3 callback = null;
        Bundle bundle = Bundle.EMPTY;

        Supplier sessionExtrasSupplier = new Supplier(27);
        Looper looper = LooperUtils.currentLooper();
        PlayerHolder holder = new PlayerHolder(looper);
        // The store callback is built only when the connector reports support; otherwise the
        // controller receives null.
        if (connector.impl.isSupported()) {
            callback = new Callback3(new SessionStoreAdapter(new DatabaseFiles(this.context)));
        }
        // The controller takes the connector, empty extras, the looper captured above and the
        // holder that will later yield the player.
        EventDispatcher controller = new EventDispatcher(
                this.context,
                connector,
                bundle,
                sessionExtrasSupplier,
                looper,
                holder,
                callback
        );
        // Hands holder and controller to an Initializer on the looper's handler, run directly or
        // posted depending on the calling thread.
        LooperUtils.postOrRun(new Handler(looper), new Initializer(holder, controller, 0));

        // The Observer is run through the serial executor, so its work is ordered with the other
        // deferred player operations.
        holder.addListener(new Observer(1, this, holder), this.executor);
        this.playerHolder = holder;
    }

    /**
     * Builds the media id as the source and remote id joined by a colon, so source "a" and remote
     * "42" give "a:42"; queue entries, media items and restored state all use this form.
     */
    public static String keyOf(TrackInfo trackInfo) {
        SourceId sourceId = trackInfo.id;
        return StringTemplate.concat(sourceId.source, ":", sourceId.remote);
    }

    /**
     * Logs the failure (media id cut to 120 characters, message to 220, a null media id as empty)
     * only when a logger exists, but stores the message as the state's error message either way.
     */
    public final void reportError(String message) {
        LockRequest state = this.state;
        DiagnosticsLog diagnosticsLog = this.logger;
        if (diagnosticsLog != null) {
            String mediaId = ((MediaTransition) state.getValue()).mediaId;
            String safeMediaId = StringUtils.truncate(mediaId == null ? "" : mediaId, 120);
            int logicalIndex = ((MediaTransition) state.getValue()).logicalIndex;
            String safeMessage = StringUtils.truncate(message, 220);
            DiagnosticsLog.log(diagnosticsLog, "Player",
                    StringTemplate.builder(logicalIndex, "NOW_PLAYING_ERROR mediaId=", safeMediaId, " logicalIndex=", " message=").append(safeMessage).toString(),
                    "ERROR", 8);
        }
        state.updateState(null, MediaTransition.copy((MediaTransition) state.getValue(), null, null, null, null, false, false, message, 0L, 0L, null, 0, false, 0, null, null, null, null, false, 524175));
    }

    public final void recoverFromError(String reason) {
        LockRequest state = this.state;
        // With no error recorded there is nothing to clear, so no recovery line is logged.
        if (((MediaTransition) state.getValue()).errorMessage == null) return;
        DiagnosticsLog diagnosticsLog = this.logger;
        if (diagnosticsLog != null) {
            String mediaId = ((MediaTransition) state.getValue()).mediaId;
            DiagnosticsLog.log(diagnosticsLog, "Player",
                    StringJoin.concat("PLAYBACK_ERROR_RECOVERY reason=", reason, " mediaId=", StringUtils.truncate(mediaId == null ? "" : mediaId, 120)),
                    null, 12);
        }
        // Writes a copy of the state whose error message is null.
        state.updateState(null, MediaTransition.copy((MediaTransition) state.getValue(), null, null, null, null, false, false, null, 0L, 0L, null, 0, false, 0, null, null, null, null, false, 524223));
    }

    /**
     * Reads the player only when its future has completed; a pending or failed future passes null,
     * which syncState ignores.
     */
    public static void applyPlayer(PlaybackSession session) {
        FutureResult deferred = session.playerHolder;
        Object result;
        try {
            result = deferred.isDone() ? (EventDispatcher) deferred.get() : null;
        } catch (Throwable throwable) {
            result = new Failure2(throwable);
        }
        session.syncState(result instanceof Failure2 ? null : (EventDispatcher) result);
    }

    /**
     * Pulls position and duration from the player without touching the rest of the state, then
     * lets saveSnapshot decide whether a save is due.
     */
    public final void syncPosition() {
        FutureResult deferred = this.playerHolder;
        Object result;
        try {
            result = deferred.isDone() ? (EventDispatcher) deferred.get() : null;
        } catch (Throwable throwable) {
            result = new Failure2(throwable);
        }
        EventDispatcher player = (EventDispatcher) (result instanceof Failure2 ? null : result);
        if (player == null) {
            return;
        }
        LockRequest state = this.state;
        MediaTransition current = (MediaTransition) state.getValue();
        long positionMs = player.getPosition();
        // A negative position reported by the player is stored as 0.
        if (positionMs < 0L) {
            positionMs = 0L;
        }
        long rawDuration = player.getDuration();
        Long duration = rawDuration;
        // A duration of 0 or less counts as unknown, so the stored duration is kept; with a player
        // value of -1 and 180000 in the state, the state keeps 180000.
        if (rawDuration <= 0L) {
            duration = null;
        }
        long totalMs = duration != null ? duration.longValue() : current.durationMs;
        // The state is written only when position or duration actually changed, so a steady player
        // emits no new value.
        if (positionMs != current.positionMs || totalMs != current.durationMs) {
            state.updateState(null, MediaTransition.copy(current, null, null, null, null, false, false, null, positionMs, totalMs, null, 0, false, 0, null, null, null, null, false, 523903));
        }
        this.saveSnapshot(player, false);
    }

    public final void appendTracks(List<TrackInfo> tracks) {
        LockRequest state = this.state;
        // Appending is allowed only for queues set with an explicit initial queue in setQueue; a
        // queue built from contexts is left untouched.
        if (!((MediaTransition) state.getValue()).explicitQueue) {
            return;
        }
        MediaTransition current = (MediaTransition) state.getValue();
        List queue = ((MediaTransition) state.getValue()).queue;
        ArrayList<QueueEntry2> added = new ArrayList<>(ListUtils2.collectionSizeOrDefault(tracks));
        for (TrackInfo track : tracks) {
            // Appended entries carry no artwork URL, only key, title, artist and duration.
            added.add(new QueueEntry2(keyOf(track), track.title, track.artist, null, track.duration));
        }
        // The new queue is the old one followed by the added entries in input order; duplicates
        // are not filtered.
        state.updateState(null, MediaTransition.copy(current, null, null, null, null, false, false, null, 0L, 0L, ListUtils.plus(queue, added), 0, false, 0, null, null, null, null, false, 523775));
    }

    /**
     * Publishes the target track and queue to the state immediately, then performs the player side
     * through runWhenReady once the player is ready.
     */
    public final void setQueue(List<QueueSource> contexts, int startIndex, boolean shuffle, List<QueueEntry2> initialQueue, Integer startLogicalIndex) {
        if (contexts.isEmpty()) {
            return;
        }
        // Out-of-range start indexes are pulled to the nearest end: with 3 contexts, 7 becomes 2
        // and -1 becomes 0.
        int idx = MathUtils.clamp(startIndex, 0, contexts.size() - 1);
        long mySeq = ++this.generation;
        this.playOrder = shuffle ? PlayOrder.SHUFFLE : PlayOrder.SEQUENTIAL;
        ArrayList<QueueEntry2> inputQueue = new ArrayList<>(ListUtils2.collectionSizeOrDefault(contexts));
        for (QueueSource ctx : contexts) {
            String key = keyOf(ctx.track);
            TrackInfo trackInfo = ctx.track;
            String title = trackInfo.title;
            String artist = trackInfo.artist;
            String artworkUrl = ctx.artworkUrl;
            Integer durationSeconds = trackInfo.duration;
            inputQueue.add(new QueueEntry2(key, title, artist, artworkUrl, durationSeconds));
        }

        QueueEntry2 currentEntry = inputQueue.get(idx);

        String firstKey = currentEntry.mediaId;
        String firstTitle = currentEntry.title;
        String firstArtist = currentEntry.artist;
        String firstArtwork = currentEntry.artworkUrl;
        // A caller-supplied queue replaces the one built from the contexts, and marks the queue as
        // explicit so appendTracks will extend it.
        List queue = initialQueue != null ? initialQueue : inputQueue;
        int startLogical;
        // The logical start index is taken from the argument, then from the chosen context's own
        // logical index, then from idx; a context at idx 1 with logicalIndex 4 starts at 4.
        if (startLogicalIndex != null) {
            startLogical = startLogicalIndex;
        } else {
            Integer logicalIndex = contexts.get(idx).logicalIndex;
            startLogical = logicalIndex != null ? logicalIndex.intValue() : idx;
        }
        boolean explicitQueue = initialQueue != null;
        PlayOrder playOrder = this.playOrder;
        String startQuality = contexts.get(idx).qualityLabel;
        String startSourceId = MediaIds.sourceKey(contexts.get(idx).track);
        String startSourceLabel = contexts.get(idx).playbackSourceLabel;
        MediaTransition newState = new MediaTransition(
                firstKey,
                firstTitle,
                firstArtist,
                firstArtwork,
                null,
                0L,
                0L,
                queue,
                startLogical,
                explicitQueue,
                shuffle,
                playOrder,
                startQuality,
                startSourceId,
                startSourceLabel,
                270800
        );

        LockRequest state = this.state;
        state.updateState(null, newState);

        Callback5 errorHandler = new Callback5(this, 15);
        // The operation receives this call's sequence number and the original arguments, including
        // the unclamped startLogicalIndex.
        SetQueueOp ensureReady = new SetQueueOp(mySeq, this, contexts, idx, shuffle, initialQueue, startLogicalIndex);
        this.runWhenReady((Action) errorHandler, (AppLogger) ensureReady);
    }

    /**
     * Unlike setQueue, nothing is written to the state before the player is ready; the whole
     * insertion is deferred.
     */
    public final void playTrack(QueueSource queueSource, boolean playNow, boolean shuffle) {
        Callback5 errorHandler = new Callback5(this, 12);
        this.runWhenReady((Action) errorHandler, (AppLogger) new InsertMediaItemOp(this, playNow, queueSource, shuffle));
    }

    public final String resolveString(String key, String fallback) {
        // Looks the key up in the language of the current resource provider, falling back to the
        // given text.
        return TextResolver.resolve(((ResourceProvider) this.resourcesHolder.getValue()).language(), key, fallback);
    }

    // Runs the consumer at once when the player is ready and this is the main thread; otherwise defers it.
    public final void runWhenReady(Action fallback, AppLogger consumer) {
        // After release the consumer never runs; only the fallback does.
        if (this.released) {
            fallback.invoke();
            return;
        }
        FutureResult deferred = this.playerHolder;
        // The immediate path needs both a completed future and the main looper; any other thread,
        // or a pending player, goes through the listener below.
        if (deferred.isDone() && Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            Object outcome;
            try {
                Object player = deferred.get();
                consumer.invoke(player);
                outcome = Unit.INSTANCE;
            } catch (Throwable throwable) {
                outcome = new Failure2(throwable);
            }
            // An exception from get or from the consumer is not rethrown; it only triggers the
            // fallback.
            if (ResultCompat.exceptionOrNull(outcome) != null) {
                fallback.invoke();
            }
            return;
        }
        // The ReadyTask runs on the serial executor once the future completes, carrying both the
        // consumer and the fallback.
        deferred.addListener(new ReadyTask(this, consumer, fallback, 16), this.executor);
    }

    /**
     * Rebuilds a one-track session from the stored JSON and leaves the player paused at the saved
     * position; any failure is logged as a warning and the method still returns normally.
     */
    public final void restoreSnapshot(EventDispatcher player) {
        DiagnosticsLog diagnosticsLog = this.logger;
        SharedPreferences prefs = this.prefs;
        String rawSnapshot = prefs.getString("snapshot", null);
        // A missing or blank snapshot means there is nothing to restore, and restoring is never
        // set.
        if (rawSnapshot == null) return;
        String raw = StringUtils.isBlank(rawSnapshot) ? null : rawSnapshot;
        if (raw == null) return;
        this.restoring = true;

        Object outcome;
        try {
            JSONObject json = new JSONObject(raw);
            // getString throws when these keys are missing, which aborts the restore into the
            // catch below; the other fields are optional.
            String id = json.getString("sourceInstanceId");
            String remote = json.getString("remoteId");
            boolean lxMeta = TextMatch.startsWith(id, "lxmeta:", false);
            // Snapshots from "lxmeta:" sources lose their resolved fields, and the stripped JSON
            // is written back so later restores see the same reduced form.
            if (lxMeta) {
                stripResolvedFields(json);
                prefs.edit().putString("snapshot", json.toString()).apply();
            }
            String artworkSourceText = json.optString("artworkSource");
            String artworkSource = StringUtils.isBlank(artworkSourceText) ? null : artworkSourceText;
            String artworkIdText = json.optString("artworkId");
            String artworkId = StringUtils.isBlank(artworkIdText) ? null : artworkIdText;
            SourceId sourceId = new SourceId(id, remote);
            // Unlike the other text fields, a missing title stays an empty string rather than
            // null.
            String title = json.optString("title");
            String artistText = json.optString("artist");
            String artist = StringUtils.isBlank(artistText) ? null : artistText;
            String artistIdText = json.optString("artistId");
            String artistId = StringUtils.isBlank(artistIdText) ? null : artistIdText;
            String albumText = json.optString("album");
            String album = StringUtils.isBlank(albumText) ? null : albumText;
            String albumIdText = json.optString("albumId");
            String albumId = StringUtils.isBlank(albumIdText) ? null : albumIdText;
            Artwork artwork = (artworkSource != null && artworkId != null) ? new Artwork(artworkSource, artworkId) : null;
            // saveSnapshot writes -1 for absent numbers, so any negative value read back becomes
            // null.
            int durationValue = json.optInt("durationSeconds", -1);
            Integer durationSeconds = durationValue >= 0 ? Integer.valueOf(durationValue) : null;
            int trackNumberValue = json.optInt("trackNumber", -1);
            Integer trackNumber = trackNumberValue >= 0 ? Integer.valueOf(trackNumberValue) : null;
            int discNumberValue = json.optInt("discNumber", -1);
            Integer discNumber = discNumberValue >= 0 ? Integer.valueOf(discNumberValue) : null;
            String suffixText = json.optString("suffix");
            String suffix = StringUtils.isBlank(suffixText) ? null : suffixText;
            int bitRateValue = json.optInt("bitRate", -1);
            Integer bitRate = bitRateValue >= 0 ? Integer.valueOf(bitRateValue) : null;
            int sampleRateValue = json.optInt("sampleRate", -1);
            Integer sampleRate = sampleRateValue >= 0 ? Integer.valueOf(sampleRateValue) : null;
            int bitDepthValue = json.optInt("bitDepth", -1);
            Integer bitDepth = bitDepthValue >= 0 ? Integer.valueOf(bitDepthValue) : null;

            TrackInfo track = new TrackInfo(sourceId, title, artist, artistId, album, albumId, artwork, durationSeconds, trackNumber, discNumber, suffix, bitRate, sampleRate, bitDepth);

            String url = json.optString("url");
            String artworkUrlText = json.optString("artworkUrl");
            String artworkUrl = StringUtils.isBlank(artworkUrlText) ? null : artworkUrlText;
            String qualityLabelText = json.optString("qualityLabel");
            String qualityLabel = StringUtils.isBlank(qualityLabelText) ? null : qualityLabelText;
            String playbackSourceLabelText = json.optString("playbackSourceLabel");
            String playbackSourceLabel = StringUtils.isBlank(playbackSourceLabelText) ? null : playbackSourceLabelText;
            String resolverIdText = json.optString("resolverId");
            String resolverId = StringUtils.isBlank(resolverIdText) ? null : resolverIdText;
            String providerKeyText = json.optString("providerKey");
            String providerKey = StringUtils.isBlank(providerKeyText) ? null : providerKeyText;
            String resolvedSourceInstanceIdText = json.optString("resolvedSourceInstanceId");
            String resolvedSourceInstanceId = StringUtils.isBlank(resolvedSourceInstanceIdText) ? null : resolvedSourceInstanceIdText;
            String resolvedRemoteIdText = json.optString("resolvedRemoteId");
            String resolvedRemoteId = StringUtils.isBlank(resolvedRemoteIdText) ? null : resolvedRemoteIdText;
            String resolvedTitleText = json.optString("resolvedTitle");
            String resolvedTitle = StringUtils.isBlank(resolvedTitleText) ? null : resolvedTitleText;
            String resolvedArtistText = json.optString("resolvedArtist");
            String resolvedArtist = StringUtils.isBlank(resolvedArtistText) ? null : resolvedArtistText;
            String resolvedAlbumText = json.optString("resolvedAlbum");
            String resolvedAlbum = StringUtils.isBlank(resolvedAlbumText) ? null : resolvedAlbumText;
            int resolvedDurationValue = json.optInt("resolvedDurationSeconds", -1);
            Integer resolvedDurationSeconds = resolvedDurationValue >= 0 ? Integer.valueOf(resolvedDurationValue) : null;
            QueueSource context = new QueueSource(
                    url,
                    track,
                    artworkUrl,
                    qualityLabel,
                    playbackSourceLabel,
                    resolverId,
                    providerKey,
                    resolvedSourceInstanceId,
                    resolvedRemoteId,
                    resolvedTitle,
                    resolvedArtist,
                    resolvedAlbum,
                    resolvedDurationSeconds,
                    8192
            );
            // The entry is the queue's logical index 0, as the state below: playing it again finds it in the player.
            context = QueueSource.copy(context, null, null, null, 0, 1 | 4 | 8);

            this.tracks = CollectionsFactory.singletonList(context);
            MediaItemBuilder itemBuilder = new MediaItemBuilder();
            // A blank URL, as left by stripResolvedFields, produces a media item without a URI.
            if (!StringUtils.isBlank(url)) {
                itemBuilder.setUri(url);
            }
            itemBuilder.mediaId = keyOf(track);
            MetadataBuilder metadataBuilder = new MetadataBuilder();
            metadataBuilder.title = title;
            metadataBuilder.artist = artist;
            metadataBuilder.album = album;
            if (artworkUrl != null && !StringUtils.isBlank(artworkUrl)) {
                metadataBuilder.artworkUri = Uri.parse(artworkUrl);
            }
            itemBuilder.metadata = new MetadataHolder(metadataBuilder);
            MediaItem mediaItem = itemBuilder.build();
            long savedPosition = json.optLong("positionMs", 0L);
            // The item is set at the saved position, with negative positions clamped to 0.
            player.setItem(mediaItem, savedPosition >= 0L ? savedPosition : 0L);
            // This shuffle flag is overridden three lines below by the restored play order, so
            // only playbackMode decides the final shuffle setting.
            player.setShuffle(json.optBoolean("shuffle", false));
            Object orderResult;
            try {
                String modeName = json.optString("playbackMode", "SEQUENTIAL");
                // An unknown or missing mode name makes valueOf throw, and the order falls back to
                // SEQUENTIAL.
                orderResult = PlayOrder.valueOf(modeName);
            } catch (Throwable throwable) {
                orderResult = new Failure2(throwable);
            }
            PlayOrder defaultValue = PlayOrder.SEQUENTIAL;
            this.playOrder = (PlayOrder) (orderResult instanceof Failure2 ? defaultValue : orderResult);
            player.setShuffle(this.playOrder == PlayOrder.SHUFFLE);
            // Map the play order onto the player's repeat mode
            int ordinal = this.playOrder.ordinal();
            // The mapping relies on the enum's declaration order: ordinal 2 gives repeat mode 1,
            // ordinal 3 gives 2, and every other ordinal gives 0; reordering PlayOrder constants
            // changes the result. The saved repeatMode value is not read here.
            int repeatMode = (ordinal == 2) ? 1 : (ordinal != 3) ? 0 : 2;
            player.setRepeatMode(repeatMode);
            // The restored session does not start playing on its own.
            player.setPlayWhenReady(false);
            // For "lxmeta:" sources the player is not prepared, since their stored snapshot
            // carries no URL.
            if (!lxMeta) {
                player.prepare();
            }

            String mediaId = keyOf(track);
            String trackTitle = track.title;
            String trackArtist = track.artist;
            String entryArtwork = context.artworkUrl;
            QueueEntry2 entry = new QueueEntry2(
                    mediaId,
                    trackTitle,
                    trackArtist,
                    entryArtwork,
                    track.duration
            );

            LockRequest state = this.state;
            long positionMs = json.optLong("positionMs", 0L);
            Integer trackDuration = track.duration;
            // Duration is stored in milliseconds: 215 seconds gives 215000, and a missing duration
            // gives 0.
            long durationMs = (trackDuration != null ? trackDuration.intValue() : 0) * 1000L;
            List queueEntries = CollectionsFactory.singletonList(entry);
            String qualityLabel2 = context.qualityLabel;
            String mediaSourceId = MediaIds.sourceKey(track);
            String sourceLabel = context.playbackSourceLabel;
            PlayOrder playbackMode = this.playOrder;
            MediaTransition newState = new MediaTransition(
                    mediaId,
                    trackTitle,
                    trackArtist,
                    entryArtwork,
                    null,
                    positionMs,
                    durationMs,
                    queueEntries,
                    0,
                    false,
                    false,
                    playbackMode,
                    qualityLabel2,
                    mediaSourceId,
                    sourceLabel,
                    276592
            );
            state.updateState(null, newState);

            if (diagnosticsLog != null) {
                DiagnosticsLog.log(diagnosticsLog, "Player", "RESTORE_SESSION mediaId=" + StringUtils.truncate(mediaId, 120) + " positionMs=" + json.optLong("positionMs", 0L), null, 12);
                // With no logger the outcome stays null, so the failure check below finds nothing
                // to report.
                outcome = Unit.INSTANCE;
            } else {
                outcome = null;
            }
        } catch (Throwable throwable) {
            outcome = new Failure2(throwable);
        }
        // Only exceptions caught above reach this branch, and they are logged with the message cut
        // to 160 characters.
        Throwable error = ResultCompat.exceptionOrNull(outcome);
        if (error != null && diagnosticsLog != null) {
            String message = error.getMessage();
            DiagnosticsLog.log(diagnosticsLog, "Player", "RESTORE_SESSION failed reason=".concat(StringUtils.truncate(message == null ? "" : message, 160)), "WARN", 8);
        }
        // Reset after both success and failure, so saving resumes either way.
        this.restoring = false;
    }

    /**
     * Writes the current track's context and player position as JSON under "snapshot"; unforced
     * calls within 5000 ms of the last save are skipped.
     */
    public final void saveSnapshot(EventDispatcher player, boolean force) {
        try {
            if (!this.restoring) {
                long now = System.currentTimeMillis();
                // Example: last save at 10000 and now 13000 skips an unforced call; at 15000 it
                // saves.
                if (force || now - this.lastSaveTime >= 5000L) {
                    // Get the current track context
                    QueueSource ctx = (QueueSource) ListUtils.getOrNull(player.getCurrentIndex(), this.tracks);
                    // If the player's index has no matching context, nothing is written and
                    // lastSaveTime is not advanced, so the next call tries again.
                    if (ctx != null) {
                        TrackInfo track = ctx.track;
                        // Nullable strings are written as "" and nullable numbers as -1, which
                        // restoreSnapshot turns back into null.
                        JSONObject json = new JSONObject().put("url", ctx.url)
                                .put("artworkUrl", ctx.artworkUrl == null ? "" : ctx.artworkUrl)
                                .put("qualityLabel", ctx.qualityLabel == null ? "" : ctx.qualityLabel)
                                .put("playbackSourceLabel", ctx.playbackSourceLabel == null ? "" : ctx.playbackSourceLabel)
                                .put("resolverId", ctx.resolverId == null ? "" : ctx.resolverId)
                                .put("providerKey", ctx.providerKey == null ? "" : ctx.providerKey)
                                .put("resolvedSourceInstanceId", ctx.resolvedSourceInstanceId == null ? "" : ctx.resolvedSourceInstanceId)
                                .put("resolvedRemoteId", ctx.resolvedRemoteId == null ? "" : ctx.resolvedRemoteId)
                                .put("resolvedTitle", ctx.resolvedTitle == null ? "" : ctx.resolvedTitle)
                                .put("resolvedArtist", ctx.resolvedArtist == null ? "" : ctx.resolvedArtist)
                                .put("resolvedAlbum", ctx.resolvedAlbum == null ? "" : ctx.resolvedAlbum);
                        Integer resolvedDuration = ctx.resolvedDurationSeconds;
                        json.put("resolvedDurationSeconds", resolvedDuration != null ? resolvedDuration.intValue() : -1);
                        SourceId sourceId = track.id;
                        Artwork artwork = track.artwork;
                        json.put("sourceInstanceId", sourceId.source).put("remoteId", sourceId.remote)
                                .put("title", track.title)
                                .put("artist", track.artist == null ? "" : track.artist)
                                .put("artistId", track.artistId == null ? "" : track.artistId)
                                .put("album", track.album == null ? "" : track.album)
                                .put("albumId", track.albumId == null ? "" : track.albumId);
                        String artworkSource;
                        if (artwork == null || (artworkSource = artwork.source) == null) {
                            artworkSource = "";
                        }
                        json.put("artworkSource", artworkSource);
                        String artworkId;
                        if (artwork == null || (artworkId = artwork.cover) == null) {
                            artworkId = "";
                        }
                        json.put("artworkId", artworkId);
                        Integer durationSeconds = track.duration;
                        json.put("durationSeconds", durationSeconds != null ? durationSeconds.intValue() : -1);
                        Integer trackNumber = track.trackNumber;
                        json.put("trackNumber", trackNumber != null ? trackNumber.intValue() : -1);
                        Integer discNumber = track.discNumber;
                        json.put("discNumber", discNumber != null ? discNumber.intValue() : -1);
                        json.put("suffix", track.suffix != null ? track.suffix : "");
                        Integer bitRate = track.bitRate;
                        json.put("bitRate", bitRate != null ? bitRate.intValue() : -1);
                        Integer sampleRate = track.sampleRate;
                        json.put("sampleRate", sampleRate != null ? sampleRate.intValue() : -1);
                        Integer bitDepth = track.bitDepth;
                        json.put("bitDepth", bitDepth != null ? bitDepth.intValue() : -1);
                        long position = player.getPosition();
                        json.put("positionMs", position < 0L ? 0L : position)
                                .put("shuffle", player.isShuffle())
                                .put("repeatMode", player.getRepeatMode())
                                .put("playbackMode", this.playOrder.name());
                        // For "lxmeta:" sources the resolved fields are stripped before writing,
                        // matching what restoreSnapshot does to such snapshots.
                        if (TextMatch.startsWith(sourceId.source, "lxmeta:", false)) {
                            stripResolvedFields(json);
                        }
                        this.prefs.edit().putString("snapshot", json.toString()).apply();
                        // The throttle time advances only after the write has been handed to the
                        // preferences editor.
                        this.lastSaveTime = now;
                    }
                }
            }
        } catch (Throwable error) {
            // Any throwable from the save reaches the caller as it is, without a wrapping
            // exception.
            throw sneakyThrow(error);
        }
    }

    /**
     * Merges the player's current item, metadata, flags and timing into the state; each field
     * prefers the player's value, then the queue entry at the logical index, then the value
     * already in the state.
     */
    public final void syncState(EventDispatcher player) {
        if (player == null) return;

        LockRequest state = this.state;
        MediaTransition current = (MediaTransition) state.getValue();
        int rawIndex = player.getCurrentIndex();
        Integer index = rawIndex;
        // A negative player index means no current item, so the logical index already in the state
        // is kept.
        if (rawIndex < 0) {
            index = null;
        }
        int curIdx = index != null ? index : -1;
        int logical;
        if (curIdx >= 0) {
            QueueSource ctx = (QueueSource) ListUtils.getOrNull(curIdx, this.tracks);
            // A context's own logical index maps the player index onto the queue: player index 2
            // whose context has logicalIndex 5 reads queue entry 5.
            if (ctx != null && ctx.logicalIndex != null) {
                logical = ctx.logicalIndex;
            } else {
                logical = curIdx;
            }
        } else {
            logical = current.logicalIndex;
        }
        QueueEntry2 entry = (QueueEntry2) ListUtils.getOrNull(logical, current.queue);
        MediaItem mediaItem = player.getCurrentItem();
        String mediaId;
        if (mediaItem == null || (mediaId = mediaItem.mediaId) == null) {
            mediaId = entry != null ? entry.mediaId : current.mediaId;
        }
        CharSequence titleText = player.getMetadata().title;
        String title;
        if (titleText == null || (title = titleText.toString()) == null) {
            title = entry != null ? entry.title : current.title;
        }
        CharSequence artistText = player.getMetadata().artist;
        String artist;
        if (artistText == null || (artist = artistText.toString()) == null) {
            artist = entry != null ? entry.artist : null;
            if (artist == null) {
                artist = current.artist;
            }
        }
        Uri artworkUri = player.getMetadata().artworkUri;
        String artworkUrl;
        if (artworkUri == null || (artworkUrl = artworkUri.toString()) == null) {
            artworkUrl = entry != null ? entry.artworkUrl : null;
            if (artworkUrl == null) {
                artworkUrl = current.artworkUrl;
            }
        }
        boolean playing = player.isPlaying();
        boolean buffering = player.getPlaybackState() == 2;
        PlaybackException error = player.getError();
        String errorMessage = current.errorMessage;
        // The stored message is kept when the player reports an error, or when a message exists
        // and the playback state is 1; otherwise it is cleared. A player error alone does not
        // create a message.
        if (error == null && (errorMessage == null || player.getPlaybackState() != 1)) {
            errorMessage = null;
        }
        long positionMs = player.getPosition();
        if (positionMs < 0L) {
            positionMs = 0L;
        }
        long rawDuration = player.getDuration();
        Long duration = rawDuration;
        if (rawDuration <= 0L) {
            duration = null;
        }
        // Duration comes from the player when positive, else from the entry's seconds times 1000,
        // else from the state: a player -1 with an entry of 200 seconds gives 200000.
        long totalMs;
        if (duration != null) {
            totalMs = duration;
        } else {
            Integer entryDuration;
            Long entryDurationMs;
            if (entry != null && (entryDuration = entry.durationSeconds) != null) {
                entryDurationMs = entryDuration.intValue() * 1000L;
            } else {
                entryDurationMs = null;
            }
            totalMs = entryDurationMs != null ? entryDurationMs.longValue() : current.durationMs;
        }
        boolean shuffleEnabled = player.isShuffle();
        int repeatMode = player.getRepeatMode();
        PlayOrder playbackOrder = this.playOrder;
        QueueSource ctx2 = (QueueSource) ListUtils.getOrNull(curIdx, this.tracks);
        // Quality, source key and source label come from the context at the player's index when it
        // has them, otherwise the state's values stay.
        String quality;
        if (ctx2 == null || (quality = ctx2.qualityLabel) == null) {
            quality = current.qualityLabel;
        }
        QueueSource ctx3 = (QueueSource) ListUtils.getOrNull(curIdx, this.tracks);
        TrackInfo sourceTrack;
        String sourceKey;
        if (ctx3 == null || (sourceTrack = ctx3.track) == null || (sourceKey = MediaIds.sourceKey(sourceTrack)) == null) {
            sourceKey = current.sourceId;
        }
        QueueSource ctx4 = (QueueSource) ListUtils.getOrNull(curIdx, this.tracks);
        String sourceLabel;
        if (ctx4 == null || (sourceLabel = ctx4.playbackSourceLabel) == null) {
            sourceLabel = current.sourceLabel;
        }
        MediaTransition mt = MediaTransition.copy(current, mediaId, title, artist, artworkUrl, playing, buffering, errorMessage, positionMs, totalMs,
                null, logical, shuffleEnabled, repeatMode, playbackOrder, quality, sourceKey, sourceLabel, false, 264704);
        state.updateState(null, mt);
        // Unforced, so frequent state syncs write at most one snapshot per 5000 ms.
        this.saveSnapshot(player, false);
    }

    /**
     * The field and the state change at once; the player is updated later through runWhenReady.
     */
    public final void setPlayOrder(PlayOrder order) {
        this.playOrder = order;
        LockRequest state = this.state;
        state.updateState(null, MediaTransition.copy((MediaTransition) state.getValue(), null, null, null, null, false, false, null, 0L, 0L, null, 0, false, 0, order, null, null, null, false, 507903));
        this.runWhenReady((Action) new Callback5(this, 8), (AppLogger) new Callback6(2, this, order));
    }

    public final void setActive(boolean active) {
        LockRequest state = this.state;
        // An unchanged flag writes nothing, so observers see no extra state value.
        if (((MediaTransition) state.getValue()).active == active) {
            return;
        }
        state.updateState(null, MediaTransition.copy((MediaTransition) state.getValue(), null, null, null, null, false, false, null, 0L, 0L, null, 0, false, 0, null, null, null, null, active, 262143));
    }

    /**
     * Removes the URL, artwork URL, labels and every resolved-* key, leaving only the track's
     * identity and descriptive metadata; absent keys are ignored by JSONObject.remove.
     */
    public static void stripResolvedFields(JSONObject json) {
        Iterator iterator = CollectionsFactory.listOf(new String[]{
                "url",
                "artworkUrl",
                "qualityLabel",
                "playbackSourceLabel",
                "resolverId",
                "providerKey",
                "resolvedSourceInstanceId",
                "resolvedRemoteId",
                "resolvedTitle",
                "resolvedArtist",
                "resolvedAlbum",
                "resolvedDurationSeconds"
        }).iterator();
        while (iterator.hasNext()) {
            json.remove((String) iterator.next());
        }
    }

    /**
     * Generic erasure lets a checked throwable leave without a throws clause; the RuntimeException
     * return type lets callers write "throw sneakyThrow(e)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Members of the Now Playing ticker (AppTaskContinuation case 7).

    /** The main-thread handler under the name the ticker reads it by. */
    public final Handler handler;
    /** Whether Now Playing is shown; while it is, the position is refreshed every second. */
    public boolean nowPlayingVisible;
    /** Set when the session stops for good; the ticker is not restarted then. */
    public boolean stopped;
    /** Refreshes the shown position, and again a second later while Now Playing is shown. */
    public final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            refreshProgress();
            // The repost stops as soon as Now Playing is hidden or the session is stopped, and the
            // loop stays ended until progressTick is posted again.
            if (nowPlayingVisible && !stopped) {
                handler.postDelayed(this, 1000L);
            }
        }
    };

    /** Reads the player's position and duration into the state (syncPosition). */
    public final void refreshProgress() {
        // Does nothing while the player is not yet available.
        syncPosition();
    }
}
