/*
 * Collects values from several flows into one PlayerViewModel, and kind, fixed at construction,
 * picks how emit reads each value. Kind 0 takes a reload revision, clears the cached provider and
 * route maps and cancels the pending loader. Kind 1 takes the server list and switches the active
 * server, cancelling running jobs. Kind 2 resets the smart-play counter and refreshes recent
 * history in the UI state. Kind 3 handles playback failures by counting down to a skip or by
 * excluding the failed route and switching source. Any other kind logs queue events and drives
 * prefetch. Every branch writes the shared view model directly and returns Unit, except that kind
 * 1 can return the coroutine suspension marker.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelKt;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PlayerStateHandler implements FlowCollector {
    public final int kind;
    public final PlayerViewModel state;

    public PlayerStateHandler(PlayerViewModel state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * The value is cast to the type its kind expects, so a value of the wrong type for that kind
     * throws ClassCastException.
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        String empty = "";
        Object unit = Unit.INSTANCE;
        PlayerViewModel state = this.state;
        int kind = this.kind;

        switch (kind) {
            case 0: {
                // The revision appears only in the log line; every emission clears the same state
                // whatever its value.
                long revision = ((Number) value).longValue();
                state.cacheSavedAtMs = 0L;
                state.cacheSourceKey = empty;
                state.pendingProviders.clear();
                state.pendingRouteMap.clear();
                state.providerMapA.clear();
                state.providerMapB.clear();
                state.excludedRoutes.clear();
                DiagnosticsLog.log(state.logger, "Source",
                        "LX hot reload revision=" + revision + "; router/catalog state invalidated",
                        null, 12);
                // The loader is cancelled and the field nulled before refreshHomeQueue runs, so no
                // loader from before the reload stays referenced.
                Job pendingLoader = state.pendingLoader;

                if (pendingLoader != null) {
                    pendingLoader.cancel((CancellationException) null);
                }

                state.pendingLoader = null;
                state.refreshHomeQueue();
                return unit;
            }

            case 1: {
                List list = (List) value;
                ConfigHolder newServer = null;

                // The first server that is both active and enabled wins, and list order breaks
                // ties: with [A enabled but inactive, B active and enabled], B is chosen.
                for (Object o2 : list) {
                    if (((ConfigHolder) o2).isActive && ((ConfigHolder) o2).enabled) {
                        newServer = (ConfigHolder) o2;
                        break;
                    }
                }

                // With no active enabled server, the first enabled one is activated in the
                // database and the method returns without touching the view model's server fields.
                // If no server is enabled either, newServer stays null and the code below clears
                // the active server.
                if (newServer == null) {
                    ConfigHolder serverToLoad = null;
                    Iterator it = list.iterator();

                    while (it.hasNext()) {
                        Object next2 = it.next();

                        if (((ConfigHolder) next2).enabled) {
                            serverToLoad = (ConfigHolder) next2;
                            break;
                        }
                    }

                    if (serverToLoad != null) {
                        DiagnosticsLog.log(state.logger, "Source",
                                String.join("", "Navidrome auto-activate fallback server=",
                                        p53.Z(serverToLoad.displayName, 80),
                                        " reason=no-active-server"),
                                "WARN", 8);
                        AppConfig config = state.serverDao;
                        String fallbackId = serverToLoad.id;
                        long currentTimeMillis = System.currentTimeMillis();
                        RoomDatabase database = config.database;
                        // Runs ActivateServerQuery, stamped with the current time and the fallback
                        // id, as a suspending Room call with the read-only flag false and the
                        // transaction flag true.
                        Object obj4 = DBUtil.performSuspending(database, false, true,
                                new ActivateServerQuery(currentTimeMillis, fallbackId), continuation);
                        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();

                        // Any result other than the suspension marker becomes Unit. The marker
                        // itself must be returned unchanged so the coroutine machinery can resume
                        // this collector later.
                        if (obj4 != suspended) {
                            obj4 = unit;
                        }

                        if (obj4 == suspended) {
                            unit = obj4;
                        }

                        return unit;
                    }
                }

                String serverId = newServer != null ? newServer.id : null;
                ConfigHolder activeServer = state.activeServer;

                // The switch is skipped when the chosen id equals the current one and
                // updatedAtEpochMs is unchanged. Null counts as equal to null, so a list with no
                // enabled server and no current server returns here.
                if (Intrinsics.areEqual(serverId, activeServer != null ? activeServer.id : null)) {
                    Long newVersion = newServer != null ? Long.valueOf(newServer.updatedAtEpochMs) : null;
                    ConfigHolder currentServer = state.activeServer;
                    Long currentVersion = currentServer != null ? Long.valueOf(currentServer.updatedAtEpochMs) : null;

                    if (Intrinsics.areEqual(newVersion, currentVersion)) {
                        return unit;
                    }
                }

                PlaylistStore playlistStore = state.playlistStore;
                MutableStateFlow uiState = state.uiState;

                // All eight tracked jobs that may still run for the previous server are cancelled
                // before the active server changes.
                Job currentJob6 = state.homeJob;
                if (currentJob6 != null) {
                    currentJob6.cancel((CancellationException) null);
                }

                currentJob6 = state.detailLoadJob;
                if (currentJob6 != null) {
                    currentJob6.cancel((CancellationException) null);
                }

                currentJob6 = state.collectionJob;
                if (currentJob6 != null) {
                    currentJob6.cancel((CancellationException) null);
                }

                currentJob6 = state.searchJob;
                if (currentJob6 != null) {
                    currentJob6.cancel((CancellationException) null);
                }

                currentJob6 = state.lyricsJob;
                if (currentJob6 != null) {
                    currentJob6.cancel((CancellationException) null);
                }

                currentJob6 = state.artistLoadJob;
                if (currentJob6 != null) {
                    currentJob6.cancel((CancellationException) null);
                }

                currentJob6 = state.albumLoadJob;
                if (currentJob6 != null) {
                    currentJob6.cancel((CancellationException) null);
                }

                currentJob6 = state.activeLoader;
                if (currentJob6 != null) {
                    currentJob6.cancel((CancellationException) null);
                }

                // Collection artwork and activeServerId are reset together with the server swap.
                state.collectionArtwork.clear();
                state.activeServer = newServer;
                state.activeServerId = null;

                // With no server, the UI state is rebuilt from local data only: playlists and
                // liked tracks from the playlist store, capped play history, and the search
                // history and catalog fields carried over from the current state.
                if (newServer == null) {
                    LibraryUiState currentState = (LibraryUiState) uiState.getValue();
                    state.cachedHomeEntries = EmptyList.INSTANCE;
                    List favoriteList = currentState.searchHistory;
                    ArrayList historyList = playlistStore.getAllPlaylists();
                    List allEntries = PlaybackHistory.historyTracks(state.history);
                    Integer limit = state.settingsStore.recentLimit().count;
                    // A null recent limit means no cap, since take with Integer.MAX_VALUE keeps
                    // every entry; a limit of 20 over 50 entries keeps the first 20.
                    List limitedHistory = CollectionsKt.take(allEntries, limit != null ? limit.intValue() : Integer.MAX_VALUE);
                    List storedEntries = playlistStore.getLikedTracks();
                    boolean catalogLoading = currentState.lxCatalogLoading;
                    boolean catalogAvailable = currentState.lxCatalogAvailable;
                    List featuredTracks = currentState.lxFeaturedTracks;
                    List playlists = currentState.lxPlaylists;
                    List charts = currentState.lxCharts;
                    List resolverSections = currentState.lxResolverSections;
                    uiState.setValue(new LibraryUiState(null, null, null, false, null,
                            limitedHistory, null, null, null, historyList, storedEntries, null,
                            favoriteList, catalogLoading, catalogAvailable, featuredTracks, playlists,
                            charts, resolverSections, -1569, 30));
                    state.refreshHomeQueue();
                } else {
                    // With a server present, restoreHomeCache fills the state for it instead.
                    state.restoreHomeCache(newServer);
                }

                return unit;
            }

            case 2: {
                ((Number) value).longValue();
                // Any emission resets smartPlayCount, the counter the failure branch compares with
                // the queue size to bound consecutive auto-skips.
                state.smartPlayCount = 0;
                MutableStateFlow stateFlow = state.uiState;
                LibraryUiState stateValue = (LibraryUiState) stateFlow.getValue();
                List stream = PlaybackHistory.historyTracks(state.history);
                Integer limitCount = state.settingsStore.recentLimit().count;
                // The state is rebuilt through copy$default, and the freshly capped history list
                // is its only non-null value.
                stateFlow.setValue(LibraryUiState.copy$default(stateValue, null,
                        CollectionsKt.take(stream, limitCount != null ? limitCount.intValue() : Integer.MAX_VALUE),
                        null, null, null, null, null, false, null, false, null, false, null, null, null,
                        false, null, false, null, null, null, false, null, null, null, false, null,
                        null, null, null, false, null, null, false, false, null, null, null,
                        -33, 2047));
                return unit;
            }

            case 3: {
                PlaybackFailureEvent failureEvent = (PlaybackFailureEvent) value;
                DiagnosticsLog logger = state.logger;
                String mediaId = failureEvent.mediaId;
                boolean autoSkipEnabled = failureEvent.shouldResume;
                String errorCodeName = failureEvent.errorCodeName;

                if (mediaId != null) {
                    QueueSource queueSource = state.findQueueItem(mediaId);
                    LxSourceImporter importer = state.dispatcher;
                    PlaybackSession session = state.playback;

                    if (queueSource != null) {
                        String source = queueSource.resolverId;
                        String provider = queueSource.providerKey;
                        TrackInfo track = queueSource.track;
                        int errorCode = failureEvent.errorCode;

                        // Only these four error codes get handled. Any other code, a null mediaId
                        // or a media id that findQueueItem can't find falls through to return Unit
                        // with no action.
                        if (errorCode == 3003 || errorCode == 2004 || errorCode == 2001 || errorCode == 2002) {
                            // Tracks whose id source doesn't start with lxmeta: get a countdown
                            // auto-skip. The lxmeta: tracks instead have the failing route
                            // excluded and the source switched.
                            if (!StringsKt.startsWith(track.id.source, "lxmeta:", false)) {
                                MediaTransition transition = (MediaTransition) session.state.getValue();
                                // The counter grows with each such failure and only the kind 2
                                // branch resets it, so skipping stops once failures reach the
                                // queue size. With 3 queued tracks the first two failures skip (1
                                // < 3, 2 < 3) and the third does not (3 < 3 is false).
                                state.smartPlayCount++;
                                boolean autoSkip;

                                // Auto-skip also needs shouldResume set, more than one queued
                                // track and a play order other than REPEAT_ONE.
                                if (autoSkipEnabled && transition.queue.size() > 1
                                        && state.smartPlayCount < transition.queue.size()
                                        && transition.playOrder != PlayOrder.REPEAT_ONE) {
                                    autoSkip = true;
                                } else {
                                    autoSkip = false;
                                }

                                int currentIndex = transition.logicalIndex;
                                int queueSize = transition.queue.size();
                                DiagnosticsLog.log(logger, "Player",
                                        BuilderFactory.concatBuilder(currentIndex,
                                                "PLAYBACK_FAILURE logical=false reason=", errorCodeName,
                                                " index=", " size=")
                                                .append(queueSize).append(" autoSkip=").append(autoSkip).toString(),
                                        "WARN", 8);

                                if (autoSkip) {
                                    // The notice is shown for 5000 ms, with its text taken from
                                    // StringResources.pick given the language setting and the two
                                    // message variants.
                                    state.showNotice(5000L, StringResources.pick(state.settingsStore.language(),
                                            "This audio stream failed. Skipping to the next song in 5 seconds\u2026",
                                            "\u8fd9\u9996\u6b4c\u7684\u97f3\u9891\u6d41\u64ad\u653e\u5931\u8d25\uff0c5 \u79d2\u540e\u81ea\u52a8\u8df3\u5230\u4e0b\u4e00\u9996\u2026"));
                                    DiagnosticsLog.log(logger, "Player",
                                            "AUTO_SKIP countdownMs=5000 logical=false index=" + transition.logicalIndex
                                                    + " mediaId=" + p53.Z(mediaId, 120),
                                            "WARN", 8);
                                    // Any earlier countdown is cancelled before the new one is
                                    // launched, so autoSkipJob refers only to the latest
                                    // AutoSkipTask.
                                    Job autoSkipJob = state.autoSkipJob;

                                    if (autoSkipJob != null) {
                                        autoSkipJob.cancel((CancellationException) null);
                                    }

                                    state.autoSkipJob = CoroutineUtils.launch(ViewModelKt.getViewModelScope(state), null,
                                            new AutoSkipTask(state, mediaId, null, 0), 3);
                                }
                            } else {
                                ExcludedRoute excludedRoute;

                                // A route is formed only when the provider key and resolver id are
                                // both non-null and p53.L rejects neither; otherwise only the log
                                // and the source switch below run.
                                if (provider != null && !p53.L(provider) && source != null && !p53.L(source)) {
                                    excludedRoute = new ExcludedRoute(provider, source);
                                } else {
                                    excludedRoute = null;
                                }

                                if (excludedRoute != null) {
                                    String routeSource = excludedRoute.source;
                                    String routeProvider = excludedRoute.provider;
                                    // The failed route is kept under the media id in
                                    // pendingRouteMap, in a set created on the first failure for
                                    // that id.
                                    LinkedHashMap routeMap = state.pendingRouteMap;
                                    Object setD = routeMap.get(mediaId);

                                    if (setD == null) {
                                        setD = new LinkedHashSet();
                                        routeMap.put(mediaId, setD);
                                    }

                                    ((Set) setD).add(excludedRoute);
                                    state.excludedRoutes.remove(PlaybackSession.keyOf(track));

                                    LinkedHashMap healthByProvider = state.healthByProvider;
                                    String healthKey = PlayerViewModel.joinKey(routeProvider, routeSource);
                                    Object health = healthByProvider.get(healthKey);

                                    // Health is kept per provider and source, joined by joinKey.
                                    // An entry is created on first use and then gets record(0,
                                    // false).
                                    if (health == null) {
                                        health = new ProviderHealth();
                                        healthByProvider.put(healthKey, health);
                                    }

                                    ((ProviderHealth) health).record(0L, false);

                                    Map mapA = state.providerMapA;
                                    // The route is marked invalid for media3 for two minutes: a
                                    // failure at 1000000 ms stores an expiry of 1120000.
                                    String invalidKey = routeProvider + "|" + routeSource + "|media3-invalid";
                                    long expiresAt = System.currentTimeMillis() + 120000L;
                                    mapA.put(invalidKey, Long.valueOf(expiresAt));

                                    SharedPreferences prefs = importer.prefs;
                                    // The preference key uses the lower-cased source with only
                                    // letters, digits, underscore and hyphen kept, so My.Src-1
                                    // becomes mysrc-1.
                                    String lowerCase = routeSource.toLowerCase(Locale.ROOT);

                                    StringBuilder sb = new StringBuilder();
                                    int length = lowerCase.length();

                                    for (int i = 0; i < length; i++) {
                                        char c = lowerCase.charAt(i);
                                        if (Character.isLetterOrDigit(c) || c == '_' || c == '-') {
                                            sb.append(c);
                                        }
                                    }

                                    String sourceKey = sb.toString();
                                    // The validated route is dropped only when it names this same
                                    // provider, so a route validated for another provider
                                    // survives. The key and its _at companion are removed
                                    // together.
                                    if (!p53.L(sourceKey)
                                            && Intrinsics.areEqual(prefs.getString("validated_route_".concat(sourceKey), null), routeProvider)) {
                                        prefs.edit().remove("validated_route_".concat(sourceKey))
                                                .remove("validated_route_" + sourceKey + "_at").apply();
                                    }

                                    // The validated fallback for the track's source type gets the
                                    // same cleanup. It is removed only when both its provider key
                                    // and resolver id match the failed route.
                                    MusicSource metaType = PlayerViewModel.parseMetaType(track.id.source);

                                    if (metaType != null) {
                                        String name = metaType.name();
                                        String lower2 = name.toLowerCase(Locale.ROOT);

                                        StringBuilder sb2 = new StringBuilder();
                                        int length2 = lower2.length();

                                        for (int j = 0; j < length2; j++) {
                                            char c2 = lower2.charAt(j);
                                            if (Character.isLetterOrDigit(c2) || c2 == '_' || c2 == '-') {
                                                sb2.append(c2);
                                            }
                                        }

                                        String typeKey = sb2.toString();
                                        if (!p53.L(typeKey)) {
                                            ValidatedFallback fallback = importer.getValidatedFallback(name);

                                            if (fallback != null && fallback.getProviderKey().equals(routeProvider)
                                                    && fallback.getResolverId().equals(routeSource)) {
                                                importer.prefs.edit().remove("validated_fallback_".concat(typeKey))
                                                        .remove("validated_fallback_" + typeKey + "_at").apply();
                                            }
                                        }
                                    }
                                }

                                String shortId = p53.Z(mediaId, 120);
                                String route = queueSource.playbackSourceLabel;
                                DiagnosticsLog.log(logger, "Player",
                                        Html.joinToBuilder("SMART_PLAY player-error fallback mediaId=", shortId,
                                                " route=", p53.Z(route == null ? "" : route, 120), " code=")
                                                .append(errorCodeName).toString(),
                                        "WARN", 8);
                                // Every lxmeta: failure with one of the four codes ends in a
                                // source switch tagged media3: plus the error name, whether or not
                                // a route could be excluded.
                                state.switchSource(false, "media3:".concat(errorCodeName), null);
                            }
                        }
                    }
                }

                return unit;
            }

            default: {
                PlayerEvent queueEvent = (PlayerEvent) value;

                PlaybackSession session = state.playback;
                DiagnosticsLog logger3 = state.logger;
                String type = queueEvent.type;
                int queueSize = queueEvent.queueSize;
                String eventMediaId = queueEvent.mediaId;
                int logicalIndex = queueEvent.logicalIndex;

                if (type.equals("STATE")) {
                    Integer playbackState = queueEvent.state;
                    // State 4 is the one logged as ENDED; other STATE values fall through to the
                    // TRANSITION check and end up doing nothing.
                    if (playbackState != null && playbackState.intValue() == 4) {
                        String shortId = p53.Z(eventMediaId == null ? "" : eventMediaId, 120);
                        String mode = ((MediaTransition) session.state.getValue()).playOrder.name();
                        DiagnosticsLog.log(logger3, "Player",
                                BuilderFactory.concatBuilder(logicalIndex, "QUEUE_EVENT type=ENDED mediaId=", shortId,
                                        " logicalIndex=", " queueSize=")
                                        .append(queueSize).append(" mode=").append(mode).toString(),
                                null, 12);
                        PrefetchState prefetchState = state.prefetch;
                        // The next track is scheduled at once only for an explicit queue whose
                        // prefetch state belongs to the current generation. Otherwise the end of
                        // the queue is just logged.
                        if (prefetchState != null && ((MediaTransition) session.state.getValue()).explicitQueue
                                && prefetchState.generation == state.generation) {
                            state.scheduleAutoNext(0L, "media3-ended", true);
                            return unit;
                        }
                        DiagnosticsLog.log(logger3, "Player",
                                BuilderFactory.concatBuilder(logicalIndex, "QUEUE_END logical=false mediaId=",
                                        p53.Z(eventMediaId != null ? eventMediaId : empty, 120), " index=", " size=")
                                        .append(queueSize).toString(),
                                null, 12);
                        return unit;
                    }
                }

                if (queueEvent.type.equals("TRANSITION")) {
                    // Negative logical indices are never recorded as played.
                    if (logicalIndex >= 0) {
                        PrefetchState prefetchState2 = state.prefetch;
                        if (prefetchState2 != null) {
                            if (prefetchState2.generation != state.generation
                                    || !((MediaTransition) session.state.getValue()).explicitQueue) {
                                // A prefetch state from another generation, or a queue that isn't
                                // explicit, is treated as no prefetch at all.
                                prefetchState2 = null;
                            }
                            if (prefetchState2 != null) {
                                prefetchState2.playedIndices.add(Integer.valueOf(logicalIndex));
                                // Each move to another entry fetches the window ahead of it; the
                                // queue's opening (reason 3, playlist changed) fetches its own.
                                if (queueEvent.reason == null || queueEvent.reason.intValue() != 3) {
                                    state.continuePrefetch("media-transition");
                                }
                            }
                        }
                    }

                    Integer reason = queueEvent.reason;
                    // A missing reason is logged as -1.
                    int reasonCode = reason != null ? reason.intValue() : -1;
                    String shortId = p53.Z(eventMediaId != null ? eventMediaId : empty, 120);
                    PrefetchState prefetchState3 = state.prefetch;
                    // Without a prefetch state the played count is logged as 0.
                    int played = prefetchState3 != null ? prefetchState3.playedIndices.size() : 0;

                    StringBuilder builder = new StringBuilder("QUEUE_EVENT type=TRANSITION reason=");
                    builder.append(reasonCode);
                    builder.append(" mediaId=");
                    builder.append(shortId);
                    builder.append(" logicalIndex=");
                    HashUtils.appendFields(builder, logicalIndex, " queueSize=", queueSize, " played=");
                    DiagnosticsLog.log(logger3, "Player", builder.append(played).toString(), null, 12);
                }

                // Events of any other type reach here without changing state.
                return unit;
            }
        }
    }
}
