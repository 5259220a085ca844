// NULL and AbortFlowException are internal to kotlinx.coroutines
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Locale
import kotlin.jvm.internal.Ref
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.MutableState as MutableValue
import androidx.compose.ui.geometry.Offset as PackedOffset
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.ValidatedFallback as ResolvedRoute

// The view model's members under the names the validation body reads. Its LX routing state is the
// one PlayerStateHandler keeps on a failed route (health by "resolver|provider", timed marks by
// "resolver|provider|kind", the chosen route by track); the queue entries are the session's.
private val PlayerViewModel.queue: PlaybackSession get() = playback
private val PlaybackSession.entries: List<QueueSource> get() = tracks
/**
 * The !! throws if no dispatcher is set; onMediaTransition reads this before it changes any state,
 * so such a failure leaves every map untouched.
 */
private val PlayerViewModel.settings: LxSourceImporter get() = dispatcher!!
private val PlayerViewModel.healthTrackers: MutableMap<String, ProviderHealth> get() = healthByProvider
/**
 * These three casts are unchecked: they always succeed, and a map holding other key or value types
 * would only fail later, where an element is read.
 */
@Suppress("UNCHECKED_CAST")
private val PlayerViewModel.providerAttempts: MutableMap<String, Any?> get() = providerMapA as MutableMap<String, Any?>
@Suppress("UNCHECKED_CAST")
private val PlayerViewModel.trackProviderAttempts: MutableMap<String, Any?> get() = providerMapB as MutableMap<String, Any?>
/**
 * This reads excludedRoutes; playback validation stores the route that just played under the
 * track's key here.
 */
@Suppress("UNCHECKED_CAST")
private val PlayerViewModel.preferredRoutes: MutableMap<String, Any?> get() = excludedRoutes as MutableMap<String, Any?>
/**
 * The active server id serves as the credential; a null here makes onMediaTransition skip the
 * stream with "missing-credential".
 */
private val PlayerViewModel.credential: String? get() = activeServerId
/**
 * Readable and writable, so a new details load can cancel and replace the previous job.
 */
private var PlayerViewModel.detailsJob: Job?
    get() = detailLoadJob
    set(value) { detailLoadJob = value }
// Neither the session's entries nor the player's state carry a queue item id, so entries match by media id.
private val QueueSource.queueItemId: String? get() = null
/**
 * Both queue item ids are null, so the first entry search never matches and the media-id search
 * alone picks the entry.
 */
private val MediaTransition.queueItemId: String? get() = null
private val MediaTransition.isPlaying: Boolean get() = playing
/**
 * onMediaTransition joins these two as "source:remote" and compares the result with the
 * transition's media id.
 */
private val SourceId.sourceId: String get() = source
private val SourceId.itemId: String get() = remote
// A track has no details page of its own here, so no details load starts.
private val TrackInfo.detailsUrl: String? get() = null
/** A route's health score: its successes less its failures. */
private fun ProviderHealth.score(): Int = successes - failures
/**
 * Every log call here goes through this helper at INFO level.
 */
private fun AppLogger.log(tag: String, message: String) = log(tag, "INFO", message)

/** The Now Playing details' load state; the state keeps none, so resetting it changes nothing. */
private enum class DetailsLoadState { NONE }
/**
 * It returns the same state object, so assigning it back to uiState stores an equal value.
 */
@Suppress("UNUSED_PARAMETER")
private fun LibraryUiState.copy(detailsLoadState: DetailsLoadState): LibraryUiState = this

/** Work pending for the media left behind: the countdown of an auto skip stops. */
private fun PlayerViewModel.cancelPendingWork(reason: String) {
    // The job is cancelled and then cleared, so later code sees no countdown in progress.
    autoSkipJob?.cancel(null)
    autoSkipJob = null
    logger.log("Player", "SMART_PLAY pending-work cancelled reason=$reason")
}

/**
 * The media id is cut to 120 characters so that long ids don't flood the log.
 */
private fun PlayerViewModel.markSkipped(mediaId: String, reason: String) =
    logger.log("Player", "SMART_PLAY skipped mediaId=${mediaId.take(120)} reason=$reason")

// An LX entry and a server stream were resolved when they were queued (PlaylistPlayCoroutine):
// the transition to one is logged.
private fun PlayerViewModel.playMetadataEntry(entry: QueueSource, mediaId: String) =
    logger.log("Player", "SMART_PLAY lx-entry mediaId=${mediaId.take(120)} resolver=${entry.resolverId.orEmpty().take(12)}")

/**
 * Only the server id, item id and the two positions are logged; the other arguments go unused.
 */
@Suppress("UNUSED_PARAMETER")
private fun PlayerViewModel.startStream(server: ConfigHolder, credential: String, mediaId: String, itemId: String, positionMs: Long, durationMs: Long) =
    logger.log("Player", "STREAM server=${server.id} item=${itemId.take(120)} positionMs=$positionMs durationMs=$durationMs")

/**
 * It returns at once, so a launched details job finishes immediately.
 */
@Suppress("UNUSED_PARAMETER")
private suspend fun PlayerViewModel.loadTrackDetails(server: ConfigHolder, credential: String, detailsUrl: String, mediaId: String) = Unit

/**
 * The shape of an offset Animatable as the last kind reads it (Compose's Animatable keeps its
 * mutex internal): its current value, an animation to a packed offset, a snap.
 */
private class OffsetAnimation(val real: Animatable<PackedOffset, AnimationVector2D>) {
    /**
     * Only snaps take this lock: animateTo runs without it, so it orders snaps only among
     * themselves.
     */
    val mutex = Mutex()
    fun currentValue(): Any = real.value
    /**
     * The packed Long is wrapped back into an Offset before animating.
     */
    suspend fun animateTo(packed: Long) { real.animateTo(PackedOffset(packed)) }
    suspend fun snapTo(target: PackedOffset) { real.snapTo(target) }
}

private suspend fun runLocked(mutex: Mutex, block: suspend () -> Unit) = mutex.withLock { block() }

/**
 * Flow collector whose behaviour is chosen by [kind]:
 * 0 passes on values that differ from the previous one, 1 skips the first value,
 * 2 stops the flow at the first value matching a predicate, 3 handles media transitions,
 * 4 requests the Now Playing screen and any other kind animates or snaps an offset.
 */
class PlaybackValidationAction(
    private val kind: Int,
    private val state: Any?,
    private val next: Any?,
) : FlowCollector<Any?> {

    /**
     * The source flow is not stored; previous becomes the state and downstream the next collector
     * of kind 0.
     */
    constructor(source: Flow<*>, previous: Ref.ObjectRef<Any?>, downstream: FlowCollector<Any?>) :
        this(0, previous, downstream)

    /**
     * The scope is not stored; kind 3 keeps the last media id holder as state and the view model
     * as next.
     */
    constructor(viewModel: PlayerViewModel, lastMediaId: Ref.ObjectRef<Any?>, scope: CoroutineScope) :
        this(3, lastMediaId, viewModel)

    /**
     * Kind 2 keeps the result holder as state and the predicate as next.
     */
    constructor(predicate: suspend (Any?) -> Any?, result: Ref.ObjectRef<Any?>) :
        this(2, result, predicate)

    /**
     * state and next are cast according to kind, so pairing a kind with the wrong arguments fails
     * with a ClassCastException at the first emit.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val previous = state as Ref.ObjectRef<Any?>
                val previousValue = previous.element
                // While the holder still has the NULL marker, any value passes, even null. After
                // "a", another "a" is dropped and "b" is stored and passed on; the comparison uses
                // equals, not identity.
                if (previousValue === NULL || previousValue != value) {
                    previous.element = value
                    (next as FlowCollector<Any?>).emit(value)
                }
            }
            1 -> {
                val skipped = state as Ref.IntRef
                val count = skipped.element
                // The first value only raises the count from 0 to 1 and is dropped; from the
                // second value on, each one is passed on and the count stays at 1.
                if (count >= 1) {
                    (next as FlowCollector<Any?>).emit(value)
                } else {
                    skipped.element = count + 1
                }
            }
            2 -> {
                val predicate = next as suspend (Any?) -> Any?
                if (predicate(value) as Boolean) {
                    (state as Ref.ObjectRef<Any?>).element = value
                    // The match is stored in the result holder before the throw, so it survives
                    // the end of collection; the exception names this collector as its owner.
                    throw AbortFlowException(this)
                }
            }
            3 -> onMediaTransition(value as MediaTransition)
            4 -> {
                (next as MutableValue<Any?>).value = true
                (state as AppLogger).log("Navigation", "Explicit playback intent accepted; Now Playing requested")
            }
            else -> {
                // With a current offset of (10,20), a target of (10,50) differs in the compared
                // component and starts an animation, while (30,20) snaps; an unspecified offset on
                // either side also snaps.
                val target = value as PackedOffset
                val targetBits = target.packedValue
                val animation = state as OffsetAnimation
                // 9205357640488583168 is the packed NaN/NaN pair of an unspecified offset;
                // the low 32 bits hold the vertical component
                if (((animation.currentValue() as PackedOffset).packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (targetBits and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits(((animation.currentValue() as PackedOffset).packedValue and 0xffffffffL).toInt()) !=
                    Float.fromBits((targetBits and 0xffffffffL).toInt())
                ) {
                    (next as CoroutineScope).launch { animation.animateTo(targetBits) }
                } else {
                    // The snap runs in the emitting coroutine and emit waits for it to finish,
                    // whereas the animation is launched in the scope and emit returns at once.
                    runLocked(animation.mutex) { animation.snapTo(target) }
                }
            }
        }
    }

    /**
     * One transition first validates the route that is playing, then, only for a new media id,
     * resets per-media state and picks how playback proceeds.
     */
    private fun onMediaTransition(transition: MediaTransition) {
        val lastMediaId = state as Ref.ObjectRef<Any?>
        val viewModel = next as PlayerViewModel
        // Without a media id nothing happens, and the last media id stays unchanged.
        val mediaId = transition.mediaId ?: return
        val queue = viewModel.queue
        val settings = viewModel.settings
        val healthTrackers = viewModel.healthTrackers
        val uiState = viewModel.uiState
        // Both searches run over a snapshot of the entries, not over the live list.
        val entries = queue.entries.toList()

        // Prefer the entry whose queue item id matches, then any entry with the same media id
        var entry = entries.firstOrNull { candidate ->
            val queueItemId = candidate.queueItemId
            if (queueItemId == null || queueItemId != transition.queueItemId) {
                false
            } else {
                val id = candidate.track.id
                "${id.sourceId}:${id.itemId}" == mediaId
            }
        }
        // When several entries share the media id, the first one in queue order wins.
        if (entry == null) {
            entry = entries.firstOrNull { candidate ->
                val id = candidate.track.id
                "${id.sourceId}:${id.itemId}" == mediaId
            }
        }

        // This check runs before the test for a repeated media id, so a route can still be
        // validated when the same media starts playing again.
        if (transition.isPlaying && entry != null) {
            val track = entry.track
            val providerKey = entry.providerKey
            val resolverId = entry.resolverId
            if (resolverId != null && !resolverId.isBlank() && providerKey != null && !providerKey.isBlank()) {
                val validationKey = "$mediaId|$resolverId|$providerKey"
                // add returns false for a key already in the set, so each media, resolver and
                // provider triple, such as "srv:42|res1|provA", is validated only once.
                if (viewModel.validatedRoutes.add(validationKey)) {
                    val healthKey = PlayerViewModel.healthKey(resolverId, providerKey)
                    // getOrPut creates the tracker the first time this route is validated.
                    healthTrackers.getOrPut(healthKey) { ProviderHealth() }.record(0L, true)

                    val trackKey = PlayerViewModel.trackKey(track)
                    val trackProviderAttempts = viewModel.trackProviderAttempts
                    val providerPrefix = "$resolverId|$providerKey|"
                    val providerAttempts = viewModel.providerAttempts
                    // The trailing "|" limits the match to this provider: the prefix "r|a|"
                    // removes "r|a|timeout" but leaves "r|ab|timeout".
                    val staleProviderKeys = providerAttempts.keys.filter { it.startsWith(providerPrefix) }
                    // Keys are removed while iterating a separate list, not the live key set.
                    for (key in staleProviderKeys.toList()) {
                        providerAttempts.remove(key)
                    }
                    // Marks for this track on this route are cleared in the same way.
                    val trackPrefix = "$trackKey|$resolverId|$providerKey|"
                    val staleTrackKeys = trackProviderAttempts.keys.filter { it.startsWith(trackPrefix) }
                    for (key in staleTrackKeys.toList()) {
                        trackProviderAttempts.remove(key)
                    }

                    viewModel.lastSuccessAt[healthKey] = System.currentTimeMillis()
                    viewModel.preferredRoutes[PlayerViewModel.trackKey(track)] = ResolvedRoute(resolverId, providerKey)

                    val prefs = settings.prefs
                    // Lowercasing and filtering turn "Prov.A 1" into "prova1", which then forms
                    // part of the preference key.
                    val providerSlug = providerKey.lowercase(Locale.ROOT)
                        .filter { it.isLetterOrDigit() || it == '_' || it == '-' }
                    // A provider key made only of punctuation gives a blank slug, and then no
                    // preference is written.
                    if (!resolverId.isBlank() && !providerSlug.isBlank()) {
                        prefs.edit().putString("validated_route_$providerSlug", resolverId)
                            .putLong("validated_route_${providerSlug}_at", System.currentTimeMillis()).apply()
                    }

                    // Without a known source type, no fallback route is saved for the type.
                    val sourceType = PlayerViewModel.sourceTypeOf(track.id.sourceId)
                    if (sourceType != null) {
                        val typeSlug = sourceType.name.lowercase(Locale.ROOT)
                            .filter { it.isLetterOrDigit() || it == '_' || it == '-' }
                        if (!typeSlug.isBlank() && !resolverId.isBlank() && !providerKey.isBlank()) {
                            // The fallback is stored as a JSON string holding both ids.
                            val route = JSONObject().put("resolverId", resolverId).put("providerKey", providerKey)
                                .toString()
                            prefs.edit().putString("validated_fallback_$typeSlug", route)
                                .putLong("validated_fallback_${typeSlug}_at", System.currentTimeMillis()).apply()
                        }
                    }

                    val logger = viewModel.logger
                    val shortMediaId = mediaId.take(120)
                    val shortResolverId = resolverId.take(12)
                    // The score is read after this success was recorded, so the log shows the
                    // updated value.
                    val score = healthTrackers[healthKey]?.score() ?: 0
                    logger.log(
                        "Player",
                        "SMART_PLAY playback-validated mediaId=$shortMediaId resolver=$shortResolverId" +
                            " provider=$providerKey healthScore=$score",
                    )
                }
            }
        }

        // The steps from here on run once for each new media id; a repeated transition for the
        // same media stops here.
        if (mediaId == lastMediaId.element) return
        lastMediaId.element = mediaId
        // Retry and failure counts for every other media are dropped, and only the current media's
        // count is kept.
        viewModel.retryAttempts.keys.retainAll(setOf(mediaId))
        viewModel.failedAttempts.keys.retainAll(setOf(mediaId))
        viewModel.cancelPendingWork("media-transition")
        val idle = DetailsLoadState.NONE
        // With no matching entry, the details state is reset and no stream starts.
        if (entry == null) {
            viewModel.markSkipped(mediaId, "queue-source-missing")
            uiState.value = uiState.value.copy(detailsLoadState = idle)
            return
        }
        val track = entry.track
        // Entries whose source id starts with "lxmeta:" are only logged and don't need the active
        // server.
        if (track.id.sourceId.startsWith("lxmeta:")) {
            viewModel.playMetadataEntry(entry, mediaId)
            uiState.value = uiState.value.copy(detailsLoadState = idle)
            return
        }
        val server = viewModel.activeServer
        // In this case and the next three skips, uiState is left as it is.
        if (server == null) {
            viewModel.markSkipped(mediaId, "no-active-server")
            return
        }
        val serverId = server.id
        val credential = viewModel.credential
        if (credential == null) {
            viewModel.markSkipped(mediaId, "missing-credential")
            return
        }
        // With server id "s1", the media id "s1:42" streams item "42", while "s2:42" is skipped.
        if (!mediaId.startsWith("$serverId:")) {
            viewModel.markSkipped(mediaId, "source-not-active")
            return
        }
        viewModel.startStream(
            server,
            credential,
            mediaId,
            mediaId.removePrefix("$serverId:"),
            transition.positionMs,
            transition.durationMs,
        )
        val detailsUrl = track.detailsUrl
        // A non-blank details URL starts a load and leaves uiState alone; otherwise the details
        // state is reset below.
        if (detailsUrl != null && !detailsUrl.isBlank()) {
            // The previous load is cancelled first, so at most one details job stays tracked.
            viewModel.detailsJob?.cancel(null)
            viewModel.detailsJob = viewModel.viewModelScope.launch {
                viewModel.loadTrackDetails(server, credential, detailsUrl, mediaId)
            }
            return
        }
        uiState.value = uiState.value.copy(detailsLoadState = idle)
    }
}
