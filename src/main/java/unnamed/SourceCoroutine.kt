/*
 * Runs many small suspending jobs through one hand-driven coroutine class, SourceCoroutine, whose
 * caseIndex picks the body and whose label picks where that body resumes. A caller invokes an
 * instance with a value and a continuation. n copies the captured inputs into a fresh instance,
 * and invokeSuspend runs the chosen body; whenever a call suspends, the body parks its locals in
 * argS to argV, sets label and returns COROUTINE_SUSPENDED. The bodies cover music-source browsing
 * and lookups, library edits against a remote server, focus requests after a frame, a
 * stateIn-style sharing launch, an infinite animation loop, mutex-guarded work, event dispatch and
 * recomposer runs. The top-level helpers let library calls run with the instance as their
 * continuation, and SourceCoroutineNames holds the small objects the bodies call through.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import unnamed.SourceCoroutineNames.HttpClient
import unnamed.SourceCoroutineNames.MetadataClient
import unnamed.SourceCoroutineNames.MainDispatchers
import unnamed.SourceCoroutineNames.FrameClocks
import unnamed.SourceCoroutineNames.Jobs
import unnamed.SourceCoroutineNames.StartModes
import unnamed.SourceCoroutineNames.NothingGuard
import unnamed.SourceCoroutineNames.Durations
import unnamed.SourceCoroutineNames.Timeouts
import unnamed.SourceCoroutineNames.AppDispatchers
import unnamed.SourceCoroutineNames.BackgroundDispatchers
import unnamed.SourceCoroutineNames.ConsumerCompat
import unnamed.SourceCoroutineNames.RectConversions
import unnamed.SourceCoroutineNames.FlowTerminals
import android.content.Context
import android.graphics.Rect
import android.view.KeyEvent
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import com.brirovik.music.tv.ServerDatabase_Impl
import org.json.JSONArray
import org.json.JSONObject
import java.io.Serializable
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import java.util.function.Consumer
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.toDelayMillis
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.MotionDurationScale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntRect
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.withTransaction
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.SharingStarted as Factory
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.emitAll
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester as FocusTarget
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.toBitmap
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import unnamed.AlbumPage as AlbumContent
import unnamed.Album as AlbumSummary
import unnamed.AlbumWithSongs as AlbumDetail
import unnamed.ArtistAlbums as ArtistDetail
import unnamed.ArtistPage as ArtistContent
import unnamed.ConfigHolder as ServerProfile
import unnamed.DetailState as DetailContent
import unnamed.PlaylistInfo as SavedCollection
import unnamed.PlaylistPage as PlaylistContent
import unnamed.PlaylistWithSongs as PlaylistDetail
import unnamed.TrackInfo as Track
import unnamed.Failure2 as Failure
import unnamed.Failure2 as RemoteError
import unnamed.LxSource as ProviderHolder
import unnamed.LxSourceImporter as LxResolver
import unnamed.MediaTransition as NowPlayingState
import unnamed.MusicSource as MetadataProvider
import unnamed.AppTaskContinuation as FeaturedCacheUpdate
import unnamed.PlayerViewModel as EventSource
import unnamed.PlaylistJsonMapper as PlaylistMapper
import unnamed.Success as RemoteSuccess
// The state stateIn fills (cases 3 and 4).
import unnamed.AnyStateFlow as MutableState3
import unnamed.AnyMutableState as MutableValue
// The upstream flow of stateIn (cases 3 and 4).
import unnamed.AnyFlow as CollectionsFactory

// The names these bodies call things by, each handing on to the real member.
// The clock's withFrameNanos driven from this state machine: its value, or COROUTINE_SUSPENDED.
private fun androidx.compose.runtime.MonotonicFrameClock.withFrameNanos(caller: SourceCoroutine, onFrame: (Long) -> Any?): Any? =
    caller.drive { withFrameNanos(onFrame) }
// The frame callbacks of the focus waits: they only mark the frame.
@Suppress("UNUSED_PARAMETER") private fun FrameCallback(kind: Int): (Long) -> Unit = { }
/**
 * Like FrameCallback, these return a callback that ignores the frame time, so suspending until the
 * next frame is their only effect; the kind argument is not read.
 */
@Suppress("UNUSED_PARAMETER") private fun FrameAction(kind: Int): (Long) -> Unit = { }
@Suppress("UNUSED_PARAMETER") private fun KeyFrameAction(kind: Int): (Long) -> Unit = { }
/**
 * Calls requestFocus on the given target; the companion receiver only supplies the name, and every
 * caller here wraps the call in a catch that drops any exception.
 */
private fun FocusTarget.Companion.request(target: FocusTarget) = target.requestFocus()
private fun <T> androidx.compose.runtime.State<T>.getValue(): T = value
private fun <T> androidx.compose.runtime.MutableState<T>.setValue(value: T) { this.value = value }
private fun <T> kotlinx.coroutines.flow.StateFlow<T>.getValue(): T = value
/**
 * expected is never compared: the new value always replaces the current one.
 */
private fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.updateState(expected: Any?, value: T) { this.value = value }

// Suspending members called the compiled way, with the caller as their continuation: their
// value, or COROUTINE_SUSPENDED when they suspended.
@Suppress("UNCHECKED_CAST")
private fun SourceCoroutine.drive(block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(this as kotlin.coroutines.Continuation<Any?>)
/**
 * Each wrapper from here to collect runs one suspending member through drive, so a suspension
 * later resumes the SourceCoroutine passed as caller at whatever label it set.
 */
private fun Job.join(caller: SourceCoroutine) = caller.drive { join() }
private fun kotlinx.coroutines.channels.ReceiveChannel<Any?>.receive(caller: SourceCoroutine) = caller.drive { receive() }
private fun EventLoop.dispatch(target: Any?, event: Any?, caller: SourceCoroutine) = caller.drive { dispatch(target, event) }
private fun ScrollCaptureHandler.captureImage(session: android.view.ScrollCaptureSession, area: IntRect, caller: SourceCoroutine) =
    caller.drive { captureImage(session, area) }
private fun <T> kotlinx.coroutines.flow.Flow<T>.collect(collector: FlowCollector<T>, caller: SourceCoroutine) = caller.drive { collect(collector) }
// stateIn's subscription count, in the call form case 4 reads it.
private fun kotlinx.coroutines.flow.MutableSharedFlow<*>.subscriptionCount() = subscriptionCount
// The main-thread cache update the browse lookup hands to CoroutineUtils.withContext, as the
// Function2 (scope, continuation) its compiled lambda was: the browse result's lists (empty for a
// failed browse) go into the caches by provider. The featured lookup's is AppTaskContinuation mode 2.
@Suppress("UNCHECKED_CAST")
private fun BrowseCacheUpdate(playlists: LinkedHashMap<*, *>, provider: Any?, result: BrowseResult?, charts: LinkedHashMap<*, *>,
                              unused: Any?): Function2 {
    val block: suspend CoroutineScope.() -> Unit = {
        (playlists as LinkedHashMap<Any?, Any?>)[provider] = result?.playlists ?: emptyList<Any?>()
        (charts as LinkedHashMap<Any?, Any?>)[provider] = result?.charts ?: emptyList<Any?>()
    }
    // At run time a suspending lambda with a receiver takes the receiver and then the
    // continuation, which is what lets withContext call it through this two-argument type.
    return block as Function2
}

// The library models' members under the names the library cases read: key is an item's SourceId,
// id and name its source and remote, collection and tracks a detail's item and songs.
private val SavedCollection.key: SourceId get() = sourceId
private val AlbumSummary.key: SourceId get() = id
private val Artist.key: SourceId get() = id
/**
 * Case 7 records a collection under these two strings, and case 6 sends the remote part to the
 * server as the playlist id.
 */
private val SourceId.id: String get() = source
private val SourceId.name: String get() = remote
private val AlbumDetail.collection: AlbumSummary get() = album
private val ArtistDetail.collection: Artist get() = artist
private val PlaylistDetail.collection: SavedCollection get() = playlist
private val AlbumDetail.tracks: List<Track> get() = songs
private val PlaylistDetail.tracks: List<Track> get() = songs

// The Subsonic client's calls under the names the library cases use, driven with the caller as continuation.
private fun NetworkClient.removeItem(account: ServerAccount, credential: String, playlistId: String, caller: SourceCoroutine) =
    caller.drive { deletePlaylist(account, credential, playlistId) }
/**
 * getPlaylists for the account and credential; case 6 uses it to reload the list after a removal.
 */
private fun NetworkClient.listItems(account: ServerAccount, credential: String, caller: SourceCoroutine) =
    caller.drive { getPlaylists(account, credential) }
/**
 * getSimilarSongs2 for one track id, asking for count results; case 8 passes 24.
 */
private fun NetworkClient.searchTracks(account: ServerAccount, credential: String, id: String, count: Int, caller: SourceCoroutine) =
    caller.drive { getSimilarSongs2(account, credential, id, count) }

// The blocks the first commit's lambdas were, for the withContext/timeout calls of cases 7, 16 and
// 27: the source refresh on the default dispatcher, the classifier's creation, the work on the
// classifier, the work item on the main dispatcher (case 27's argT and argU are not read by it).
private typealias ListController = Any?
private typealias ListModel = Any?
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
private fun RefreshTask(source: ProviderHolder, resolver: LxResolver, unused: Any?, kind: Int): Function2 {
    // The block's value is the holder refreshSource returns, which case 21 puts in place of the
    // list entry with the same id.
    val block: suspend CoroutineScope.() -> Any? = { resolver.refreshSource(source) }
    return block as Function2
}
@Suppress("UNUSED_PARAMETER")
private fun ClassifierInit(host: TextClassifierHost, unused: Any?, kind: Int): suspend CoroutineScope.() -> TextClassifier? = { host.create() }
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
private fun LambdaBlock(classifier: Any?, work: Function2, unused: Any?, kind: Int): suspend CoroutineScope.() -> Any? =
    { (work as suspend (Any?) -> Any?)(classifier) }
/**
 * Only work and scope are read: the work item runs with the scope passed in at construction, not
 * with the receiver scope withContext supplies.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
private fun MainBlock(controller: ListController, model: ListModel, scope: CoroutineScope, work: WorkItem, unused: Any?, kind: Int): Function2 {
    val block: suspend CoroutineScope.() -> Any? = { work.run(scope) }
    return block as Function2
}
// The view model's log, the catalog's featured lookup (its search) and the resolver's provider call.
private val EventSource.log: DiagnosticsLog get() = logger
/**
 * Passes the provider, query and limit straight to the catalog's search; case 9 asks for 8 results
 * and treats a Failure value as an empty list.
 */
private fun MusicSearchProvider.featured(source: MetadataProvider, query: String, limit: Int) = search(source, query, limit)
/**
 * The provider becomes the resolver's key through the first pair in standardProviders whose first
 * part equals it; Kotlin's first throws NoSuchElementException when no pair matches.
 * resolveMusicUrl's last argument is null here.
 */
private fun LxResolver.resolve(source: ProviderHolder, provider: MetadataProvider, songId: String, caller: SourceCoroutine) =
    caller.drive { resolveMusicUrl(source, SourceHealthChecker.standardProviders.first { it.first == provider }.second, songId, null) }

// The scoped blocks of cases 0 and 27, as the Function2 (scope, continuation) ListUtils.coroutineScope takes:
// the session block with its value, and the work item in its own scope.
@Suppress("UNCHECKED_CAST")
private fun LaunchBlock(value: Any?, block: Function1): Function2 {
    // Runs the saved function on the saved value inside the scope that coroutineScope creates;
    // case 0 passes its invoke argument as that value.
    val scoped: suspend CoroutineScope.() -> Any? = { block.invoke(value) }
    return scoped as Function2
}
/**
 * Unlike MainBlock, the work item here runs with the receiver scope that coroutineScope creates,
 * so any child coroutines it starts belong to that scope and are awaited before the block returns.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
private fun ScopedWork(work: WorkItem, unused: Any?, kind: Int): Function2 {
    val scoped: suspend CoroutineScope.() -> Any? = { work.run(this) }
    return scoped as Function2
}
// The anchored-drag state's animateTo (with the case's spec) and current value (case 1).
private fun androidx.compose.foundation.gestures.AnchoredDraggableState.Companion.animateTo(
    state: Selector, target: Any?, spec: ItemValue?, caller: SourceCoroutine,
) = caller.drive { state.animateTo(target, spec!!) }
/**
 * The state's settled value; case 1 reads it after the animation and hands it to the callback.
 */
private fun Selector.current(): Any? = currentValue

// The artwork load of case 10 on the IO dispatcher: Coil's singleton loader, the bitmap of a
// successful result, null on any failure.
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
private fun LaunchBlock(url: String, context: Context, unused: Any?, kind: Int): Function2 {
    // Any thrown error, a missing image or a non-success result gives null, so case 15 then sets
    // its produced state to null.
    val load: suspend CoroutineScope.() -> ImageBitmap? = {
        runCatching {
            (SingletonImageLoader.get(context).execute(ImageRequest.Builder(context).data(url).build()) as? SuccessResult)
                ?.image?.toBitmap()?.asImageBitmap()
        }.getOrNull()
    }
    return load as Function2
}

// The infinite transition's loop (case 5). The frame step: the transition advances to the frame (or
// the tooling's time) at the duration scale, which is then read again from the context. The wait
// while the scale is 0: snapshotFlow's body over the context's MotionDurationScale, built into a
// flow, and its first value above 0.
@Suppress("UNUSED_PARAMETER")
private fun FrameStep(time: MutableValue, target: FrameTarget, scale: FloatRef, scope: CoroutineScope, kind: Int): (Long) -> Unit = { frameTimeNanos ->
    @Suppress("UNCHECKED_CAST")
    target.onFrame((time.value as androidx.compose.runtime.State<Long>?)?.value ?: frameTimeNanos, scale.element)
    scale.element = scope.coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
}
/**
 * ScopeBlock reads the scope context's MotionDurationScale, or 1 when there is none; snapshotFlow
 * emits again only when snapshot state read inside that block changes.
 */
@Suppress("UNUSED_PARAMETER")
private fun ScopeBlock(kind: Int, scope: CoroutineScope): () -> Float = { scope.coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f }
/**
 * emitAll forwards every value the snapshot flow yields, so DerivedFlow is that snapshot flow
 * wrapped in a plain flow builder.
 */
@Suppress("UNUSED_PARAMETER")
private fun LaunchBlock(read: () -> Float, unused: Any?): suspend FlowCollector<Float>.() -> Unit = { emitAll(snapshotFlow(read)) }
private fun DerivedFlow(body: suspend FlowCollector<Float>.() -> Unit): kotlinx.coroutines.flow.Flow<Float> = kotlinx.coroutines.flow.flow(body)
/**
 * Case 5's wait ends at the first scale above 0; a negative scale keeps it waiting just as 0 does.
 */
@Suppress("UNUSED_PARAMETER")
private fun ScaleCondition(kind: Int, unused: Any?): suspend (Float) -> Boolean = { it > 0f }
// stateIn's lazy start waits for the first subscriber (case 4).
@Suppress("UNUSED_PARAMETER")
private fun PositiveCountPredicate(kind: Int, unused: Any?): suspend (Int) -> Boolean = { it > 0 }

// The pointer input scope of the tap detection (case 23).
private typealias GestureState = PointerInputScope
// The window recomposer's launch (case 26): the observer, its lifecycle owner and the recomposer.
private typealias LifecycleObserverImpl = LifecycleObserver
/**
 * These aliases name the parts of case 26: the observer removed at the end, the owner whose
 * lifecycle holds it, and the recomposer that runs.
 */
private typealias LifecycleHost = LifecycleOwner
private typealias RenderLoop = Recomposer
private fun LifecycleHost.lifecycle(): androidx.lifecycle.Lifecycle = lifecycle
/**
 * Suspends for as long as the recomposer runs; case 26 removes the observer once this returns or
 * throws.
 */
private fun RenderLoop.runRecomposeAndApplyChanges(caller: SourceCoroutine) = caller.drive { runRecomposeAndApplyChanges() }

// The session's job and value (case 22).
private val ActiveJob.job: Job get() = first!!
private val ActiveJob.value: Any? get() = second
// kotlin.time's toDuration and kotlinx's timeout in whole milliseconds (its internal toDelayMillis).
private fun TimeUtils.toDuration(value: Long, unit: DurationUnit) = value.toDuration(unit)

// The raw types of the compiled lambda, with the type arguments Kotlin asks for.
private typealias Continuation = kotlin.coroutines.Continuation<*>
private typealias Function1 = (Any?) -> Any?
private typealias Function2 = (Any?, Any?) -> Any?
private typealias Function3 = (Any?, Any?, Any?) -> Any?
private typealias ObservableValue = androidx.compose.runtime.State<Any?>
private typealias ProduceState = androidx.compose.runtime.ProduceStateScope<Any?>
// The shape of Compose ui's private SessionMutex.Session: the session's job and the value its block gets (case 22).
private typealias ActiveJob = Pair<Job?, Any?>
/**
 * FloatRef is the mutable box case 5 shares between its loop and the FrameStep callback, so the
 * loop sees the scale the callback wrote.
 */
private typealias FloatRef = kotlin.jvm.internal.Ref.FloatRef
private typealias Event = Any
private typealias EventTarget = Any
/**
 * Selector and ItemValue are the anchored-drag state and the float animation spec that case 1
 * animates with.
 */
private typealias Selector = androidx.compose.foundation.gestures.AnchoredDraggableState<Any?>
private typealias ItemValue = androidx.compose.animation.core.AnimationSpec<Float>

/**
 * One coroutine class with 27 bodies, caseIndex 0 to 26, chosen in invokeSuspend; label records
 * the resume point, and argS to argV hold the body's inputs and, across suspensions, its locals.
 */
class SourceCoroutine : SuspendLambda, Function2 {
    // 0 on first entry and set to the next step's number just before each suspending call; a label
    // a body does not expect ends in ErrorHelper.illegalState.
    var label: Int = 0
    // Fixed at construction; n copies it into each new instance, except that any index n does not
    // list becomes 26.
    val caseIndex: Int
    // argS, argT and argU are vars because bodies reuse them to keep locals alive across
    // suspensions and set them to null once no longer needed.
    var argU: Any? = null
    // Set once by a constructor and only read afterwards; most bodies keep their last input here.
    val argV: Any?
    var argT: Any? = null
    var argS: Any? = null

    // Builds case 4: start mode in argT, upstream flow in argU, state in argV and initial value in
    // argS, which case 4 passes to each case 3 copy for resets.
    constructor(n1: Factory, al: CollectionsFactory, r1: MutableState3, o1: Any?, a: Continuation?) : super(2, a) {
        caseIndex = 4
        argT = n1
        argU = al
        argV = r1
        argS = o1
    }

    // Calls a suspending function from this hand-driven state machine: its value, or
    // COROUTINE_SUSPENDED when it suspended (this coroutine then resumes with its value).
    @Suppress("UNCHECKED_CAST")
    private fun call(block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(this as kotlin.coroutines.Continuation<Any?>)

    // Case 25: collects Room's invalidation flow for the table names in argV and sends each set of
    // changed tables to the collector in argS; on resume after the collection ends it returns
    // Unit.
    private fun prepareSource(o: Any?): Any? {
        // The flow body of Room's invalidation tracker (its observed-table counts and refresh
        // runner are private): the public createFlow of the same tables stands for it.
        if (label != 0) {
            ResultUtils.throwOnFailure(o)
            return Unit
        }
        ResultUtils.throwOnFailure(o)
        // The table names are the string array in argV, spread into createFlow's vararg parameter.
        val flow = (argT as InvalidationTracker).createFlow(*(argV as Array<String>))
        // label is set before collect starts, so a suspended collection resumes into the label-1
        // branch above.
        label = 1
        @Suppress("UNCHECKED_CAST")
        return call { flow.collect(argS as FlowCollector<Set<String>>) }
    }

    // Case 10: fetches one provider's browse lists over HTTP, logs how long that took and how many
    // items came back, then stores the lists by provider in the caches held in argU and argV on
    // the main thread.
    private fun loadBrowseList(o: Any?): Any? {
        val t = argT as MetadataProvider?
        val s = argS as EventSource
        val r = label
        if (r != 0) {
            if (r != 1) {
                ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(o)
        } else {
            ResultUtils.throwOnFailure(o)
            // Start time for the ms figure in the log line below.
            val currentTimeMillis = System.currentTimeMillis()
            val n = s.metadata
            // Each request falls back to an empty list on failure.
            val o1: Any? = try {
                // The provider's ordinal picks one of four request sets. Any other ordinal throws
                // UnmatchedBranchException, which the outer catch turns into a Failure, so the log
                // then shows playlists=0 charts=0.
                val ordinal = t!!.ordinal
                // m is the empty header map for requests sent without a Referer; m1 is the empty
                // list every failed request falls back to.
                val m = emptyMap<String, String>()
                val m1 = emptyList<Any?>()
                when (ordinal) {
                    0 -> {
                        // Ordinal 0: a tagged playlist list sent with a Referer header, then a
                        // top-list request. Each request has its own catch, so one failing leaves
                        // the other's list in place.
                        val o2: Any? = try {
                            val map = Collections.singletonMap("Referer", "https://y.qq.com/")
                            // Missing nested keys are read with opt calls and give null; a null
                            // from mapArray falls back to m1 just as a thrown error does.
                            val data: JSONObject? = JsonUtils.parseObject(HttpClient.get("https://c.y.qq.com/splcloud/fcgi-bin/fcg_get_diss_by_tag.fcg?format=json&categoryId=10000000&sortId=5&sin=0&ein=19",
                                    map)).optJSONObject("data")
                            val array: JSONArray? = data?.optJSONArray("list")
                            JsonUtils.mapArray(array, PlaylistMapper(n, 0)) ?: m1
                        } catch (e1: Throwable) {
                            Failure(e1)
                        }
                        // A Failure means the request or parsing threw; the playlist list is then
                        // empty while the chart request below still runs.
                        val list = (if (o2 is Failure) m1 else o2) as List<*>
                        val o3: Any? = try {
                            val data: JSONObject? = JsonUtils.parseObject(HttpClient.get("https://c.y.qq.com/v8/fcg-bin/fcg_myqq_toplist.fcg?format=json",
                                    m)).optJSONObject("data")
                            JsonUtils.mapArray(data?.optJSONArray("topList"), PlaylistMapper(n, 5)) ?: m1
                        } catch (e1: Throwable) {
                            Failure(e1)
                        }
                        val list1 = (if (o3 !is Failure) o3 else m1) as List<*>
                        BrowseResult(list, list1)
                    }
                    // Ordinal 1: one playlist request. The four charts are fixed entries built
                    // locally by MetadataClient.chart from an id and a title, with no request of
                    // their own.
                    1 -> {
                        val o2: Any? = try {
                            JsonUtils.mapArray(JsonUtils.parseObject(HttpClient.get("https://music.163.com/api/playlist/list?cat=%E5%85%A8%E9%83%A8&order=hot&offset=0&total=true&limit=20",
                                    m)).optJSONArray("playlists"), PlaylistMapper(n, 4)) ?: m1
                        } catch (e1: Throwable) {
                            Failure(e1)
                        }
                        val list = (if (o2 !is Failure) o2 else m1) as List<*>
                        val list1 = listOf(MetadataClient.chart(t, "19723756", "\u98d9\u5347\u699c", null, null),
                                MetadataClient.chart(t, "3779629", "\u65b0\u6b4c\u699c", null, null),
                                MetadataClient.chart(t, "2884035", "\u539f\u521b\u699c", null, null),
                                MetadataClient.chart(t, "3778678", "\u70ed\u6b4c\u699c", null, null))
                        BrowseResult(list, list1)
                    }
                    // Ordinal 2: recommended playlists and a rank list, each read from the data
                    // object's info array with its own mapper mode.
                    2 -> {
                        val o2: Any? = try {
                            val data: JSONObject? = JsonUtils.parseObject(HttpClient.get("http://mobilecdnbj.kugou.com/api/v3/special/recommend?format=json&version=9108&plat=0&page=1&pagesize=20",
                                    m)).optJSONObject("data")
                            JsonUtils.mapArray(data?.optJSONArray("info"), PlaylistMapper(n, 2)) ?: m1
                        } catch (e1: Throwable) {
                            Failure(e1)
                        }
                        val list = (if (o2 is Failure) m1 else o2) as List<*>
                        val o3: Any? = try {
                            val data: JSONObject? = JsonUtils.parseObject(HttpClient.get("http://mobilecdnbj.kugou.com/api/v3/rank/list?format=json&version=9108&plat=0",
                                    m)).optJSONObject("data")
                            JsonUtils.mapArray(data?.optJSONArray("info"), PlaylistMapper(n, 3)) ?: m1
                        } catch (e1: Throwable) {
                            Failure(e1)
                        }
                        val list1 = (if (o3 !is Failure) o3 else m1) as List<*>
                        BrowseResult(list, list1)
                    }
                    // Ordinal 3: playlists requested with a Referer header, and a chart list read
                    // from the top-level data array of a second request.
                    3 -> {
                        val o2: Any? = try {
                            val map = Collections.singletonMap("Referer", "https://www.kuwo.cn/")
                            val data: JSONObject? = JsonUtils.parseObject(HttpClient.get("https://www.kuwo.cn/api/www/classify/playlist/getRcmPlayList?pn=1&rn=20&order=hot",
                                    map)).optJSONObject("data")
                            JsonUtils.mapArray(data?.optJSONArray("data"), PlaylistMapper(n, 6)) ?: m1
                        } catch (e1: Throwable) {
                            Failure(e1)
                        }
                        val list = (if (o2 is Failure) m1 else o2) as List<*>
                        val o3: Any? = try {
                            JsonUtils.mapArray(JsonUtils.parseObject(HttpClient.get("https://wapi.kuwo.cn/api/pc/bang/list", m))
                                    .optJSONArray("data"), PlaylistMapper(n, 1)) ?: m1
                        } catch (e1: Throwable) {
                            Failure(e1)
                        }
                        val list1 = (if (o3 !is Failure) o3 else m1) as List<*>
                        BrowseResult(list, list1)
                    }
                    else -> throw UnmatchedBranchException()
                }
            } catch (e: Throwable) {
                Failure(e)
            }
            // nk is null only when the whole browse failed; both counts then log as 0 and
            // BrowseCacheUpdate stores empty lists.
            val nk = (if (o1 is Failure) null else o1) as BrowseResult?
            val m2 = s.log
            val l = System.currentTimeMillis() - currentTimeMillis
            val i1 = if (nk != null) nk.playlists.size else 0
            val i2 = if (nk != null) nk.charts.size else 0
            DiagnosticsLog.log(m2, "Source", "LX metadata browse done provider=${t} ms=${l} playlists=${i1} charts=${i2}", null, 12)
            // Dispatchers.Main.immediate runs the cache update without a re-dispatch when the
            // caller is already on the main thread.
            val r1 = MainDispatchers.instance.immediate
            // argU holds the playlist cache and argV the chart cache, both keyed by provider.
            val s1 = BrowseCacheUpdate(argU as LinkedHashMap<*, *>, t, nk, argV as LinkedHashMap<*, *>, null)
            // With label 1, a suspended withContext resumes into the label-1 branch, which only
            // rethrows a failure and returns Unit.
            label = 1
            val o2 = CoroutineUtils.withContext(r1, s1, this)
            val l1 = CoroutineSingletons.COROUTINE_SUSPENDED
            if (o2 === l1) {
                return l1
            }
        }
        return Unit
    }

    // Case 19: the database is argT, the block is argV and the continuation to resume is argU;
    // this body's own return value is Unit.
    private fun collectInContext(o: Any?): Any? {
        // Room's transaction coroutine (its transaction element and thread-local id are private):
        // the public withTransaction runs the block in the database's transaction context, and
        // the block's result goes to the pending continuation as it is.
        @Suppress("UNCHECKED_CAST")
        val s = argU as kotlin.coroutines.Continuation<Any?>
        var result = o
        if (label == 0) {
            ResultUtils.throwOnFailure(result)
            @Suppress("UNCHECKED_CAST")
            val block = argV as suspend CoroutineScope.() -> Any?
            label = 1
            // If the transaction or the block throws, the exception leaves this body here and the
            // resumeWith below does not run.
            result = call { (argT as RoomDatabase).withTransaction { coroutineScope(block) } }
            if (result === COROUTINE_SUSPENDED) {
                return result
            }
        } else {
            ResultUtils.throwOnFailure(result)
        }
        s.resumeWith(Result.success(result))
        return Unit
    }

    // Case 20: requests focus on argV one frame later unless argT's value is "root", or is "lx"
    // while argU's value is non-null. Example: "lx" with argU holding null still waits a frame and
    // requests focus.
    private fun requestFocusAfterFrame(o: Any?): Any? {
        val t: ObservableValue = argT as MutableValue
        val s = argS as CoroutineScope
        val r = label
        val a = Unit
        if (r != 0) {
            if (r != 1) {
                ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(o)
        } else {
            ResultUtils.throwOnFailure(o)
            if (t.getValue() as String? == "root"
                    || t.getValue() as String? == "lx" && (argU as MutableValue).getValue() as String? != null) {
                return a
            }
            val iy = FrameCallback(10)
            argS = s
            label = 1
            val n = context
            // withFrameNanos suspends until the next frame of the context's clock; FrameClocks.of
            // throws IllegalStateException when the context has no clock.
            val o1 = FrameClocks.of(n).withFrameNanos(this, iy)
            val l = CoroutineSingletons.COROUTINE_SUSPENDED
            if (o1 === l) {
                return l
            }
        }
        val v = argV as FocusTarget
        // Any exception from the request is dropped, and the body still returns Unit.
        try {
            FocusTarget.request(v)
        } catch (e: Throwable) {}
        return a
    }

    // Case 21: refreshes the source holder argT on the default dispatcher, swaps the refreshed
    // holder in for the matching entries of the provider list in argV, re-sorts that list with the
    // resolver and logs the holder's readiness.
    private fun refreshItems(o: Any?): Any? {
        val v = argV as MutableValue
        val s = argS as LxResolver
        val t = argT as ProviderHolder
        val r = label
        var result = o
        if (r != 0) {
            if (r != 1) {
                ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            label = 1
            // RefreshTask's block returns refreshSource's holder, which arrives in result either
            // directly or on resume.
            result = CoroutineUtils.withContext(AppDispatchers.DEFAULT, RefreshTask(t, s, null, 5), this)
            val l = CoroutineSingletons.COROUTINE_SUSPENDED
            if (result === l) {
                return l
            }
        }
        val ll = result as ProviderHolder
        // Example: for [A, B, C] where B has argT's id, the list becomes [A, B', C] with B' the
        // refreshed holder; every other entry stays as it was, in its place.
        val value = v.getValue() as List<ProviderHolder>
        val list = ArrayList<ProviderHolder>(ListUtils2.collectionSizeOrDefault(value))
        for (item in value) {
            var ll2 = item
            if (ll2.id == t.id) {
                ll2 = ll
            }
            list.add(ll2)
        }
        // The replaced list is written first and then read back for sorting, so the state gets two
        // writes in a row.
        v.setValue(list)
        v.setValue(s.sortProviders(v.getValue() as List<*>))
        DiagnosticsLog.log(argU as DiagnosticsLog, "Source", "LX " + t.name + " refreshed ready=" + ll.runtimeReady, null, 12)
        return Unit
    }

    // Case 22: records the context's job together with the value argT computes from the scope as a
    // new session, swaps it into the atomic reference in argU, cancels and joins the session it
    // replaced, and then runs argV with the value.
    private fun replaceJob(o: Any?): Any? {
        val u = argU as AtomicReference<ActiveJob?>
        val r = label
        val l = CoroutineSingletons.COROUTINE_SUSPENDED
        var result = o
        lateinit var s: ActiveJob
        lateinit var e: Throwable
        run done@{
            run failed@{
                if (r != 0) {
                    if (r != 1) {
                        if (r == 2) {
                            s = argS as ActiveJob
                            try {
                                ResultUtils.throwOnFailure(result)
                                return@done
                            } catch (e1: Throwable) {
                                e = e1
                                return@failed
                            }
                        }
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    s = argS as ActiveJob
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val s1 = argS as CoroutineScope
                    // The job may be null when the context has none; a later session cancels this
                    // job through the reference.
                    s = ActiveJob(Jobs.currentJob(s1.coroutineContext), (argT as Function1).invoke(s1))
                    // Cancel and wait for the previously running job.
                    val andSet = u.getAndSet(s)
                    // Without an earlier session the body goes straight to argV; otherwise it
                    // waits at label 1 until the old job has finished.
                    if (andSet != null) {
                        val a = andSet.job
                        argS = s
                        label = 1
                        a.cancel(null)
                        val o1 = a.join(this)
                        if (o1 === l) {
                            return l
                        }
                    }
                }
                try {
                    val v = argV as Function2
                    val b = s.value
                    argS = s
                    label = 2
                    // argV gets the session value and this coroutine as continuation; at label 2 a
                    // failed result takes the cleanup path before it is rethrown.
                    result = v.invoke(b, this)
                } catch (e1: Throwable) {
                    e = e1
                    return@failed
                }
                if (result === l) {
                    return l
                }
                return@done
            }
            // Clears the reference only while it still holds this session: the compare-and-set is
            // retried while the value is s and stops once it is null or a newer session, which
            // stays in place. Example: if B replaced A while A ran, A's exit sees B and clears
            // nothing.
            while (!u.compareAndSet(s, null) && u.get() === s) {}
            throw e
        }
        // The same clearing on normal completion, after which argV's result is returned.
        while (!u.compareAndSet(s, null) && u.get() === s) {}
        return result
    }

    // Case 24: while the scope in argS is active, receives one event from the loop's channel and
    // dispatches it to the loop's target; activeRunner is set to null when it stops, whether
    // normally or by an exception.
    private fun runWithRetry(o: Any?): Any? {
        val v = argV as EventLoop
        val r = label
        val l = CoroutineSingletons.COROUTINE_SUSPENDED
        val s: CoroutineScope
        if (r != 0) {
            if (r != 1) {
                if (r != 2) {
                    ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                s = argS as CoroutineScope
                // A failed dispatch clears activeRunner before the exception leaves.
                try {
                    ResultUtils.throwOnFailure(o)
                } catch (e: Throwable) {
                    v.activeRunner = null
                    throw e
                }
            } else {
                // Label 1 resumes with the received event; the loop and the target saved before
                // the receive are read back and the fields cleared before dispatching.
                val u = argU as EventTarget?
                val t = argT as EventLoop
                s = argS as CoroutineScope
                try {
                    ResultUtils.throwOnFailure(o)
                    val xe = o as Event
                    argS = s
                    argT = null
                    argU = null
                    label = 2
                    if (t.dispatch(u, xe, this) === l) {
                        return l
                    }
                } catch (e: Throwable) {
                    v.activeRunner = null
                    throw e
                }
            }
        } else {
            ResultUtils.throwOnFailure(o)
            s = argS as CoroutineScope
        }
        // Receive and dispatch events while the scope is active.
        try {
            while (true) {
                // Cancelling the scope ends the loop at the top of an iteration; a receive or
                // dispatch cut short by cancellation throws instead, which also clears
                // activeRunner.
                if (!Jobs.isActive(s.coroutineContext)) {
                    break
                }
                // The target is read once per event, before the receive, so an event that was
                // waiting goes to the target as it was when the wait began.
                val b = v.target as EventTarget?
                val f = v.channel
                argS = s
                argT = v
                argU = b
                label = 1
                val o1 = f.receive(this)
                if (o1 === l) {
                    return l
                }
                val xe = o1 as Event
                argS = s
                argT = null
                argU = null
                label = 2
                if (v.dispatch(b, xe, this) === l) {
                    return l
                }
            }
        } catch (e: Throwable) {
            v.activeRunner = null
            throw e
        }
        v.activeRunner = null
        return Unit
    }

    // Starts a run: n builds a fresh instance with o as input and o1 as completion, and its first
    // step runs at once. For cases 0, 5 and 25 the caller always gets COROUTINE_SUSPENDED whatever
    // that step returned; for every other case it gets the step's value.
    override fun invoke(o: Any?, o1: Any?): Any? {
        val q = caseIndex
        val l = CoroutineSingletons.COROUTINE_SUSPENDED
        val result = (n(o1 as Continuation?, o) as SourceCoroutine).invokeSuspend(Result.success(Unit))
        return when (q) {
            0, 5, 25 -> l
            else -> result
        }
    }

    // Copies the captured inputs into a new instance with the same caseIndex and a as completion;
    // s, the value invoke passes, lands in argS only for the cases that take it.
    override fun n(a: Continuation?, s: Any?): Continuation {
        val v = argV
        return when (caseIndex) {
            0, 3, 12, 13, 14, 18, 19, 20, 22, 23, 25 -> {
                val f = SourceCoroutine(argT, argU, v, a, caseIndex)
                f.argS = s
                f
            }
            // These copy all four fields, argS included, so the invoke argument is not used.
            1, 2, 6, 7, 8, 9, 10, 11, 21 -> SourceCoroutine(argS, argT, argU, v, a, caseIndex)
            // Case 4's copy keeps argS, the initial value later handed to case 3.
            4 -> SourceCoroutine(argT as Factory, argU as CollectionsFactory, v as MutableState3, argS, a)
            5, 15 -> {
                val f = SourceCoroutine(argU, v, a, caseIndex)
                f.argS = s
                f
            }
            // Cases 16 and 17 copy only argU and argV; argS and argT start null and are filled as
            // the body runs.
            16, 17 -> SourceCoroutine(argU, v, a, caseIndex)
            24 -> {
                val f = SourceCoroutine(v as EventLoop, a)
                f.argS = s
                f
            }
            else -> SourceCoroutine(argS, argT, argU, v, a, 26)
        }
    }

    // Runs one step of the body caseIndex selects. A failed resume becomes
    // ResultUtils.createFailure's value, which each body passes through ResultUtils.throwOnFailure
    // before use, so the exception is rethrown at the resume point.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val o: Any? = result.exceptionOrNull()?.let { ResultUtils.createFailure(it) } ?: result.getOrNull()
        val q = caseIndex
        // i is the loop index of case 7's album and artist branches; only one branch runs per
        // call, so it starts at 0 there.
        var i = 0
        // This coroutine's context; cases 12 to 14 find their frame clock in it.
        val n = context
        var a: Any? = Unit
        val l = CoroutineSingletons.COROUTINE_SUSPENDED
        val v = argV
        var o1: Any? = null
        when (q) {
            // Case 0: runs the session function in argT on the invoke value inside its own scope;
            // once the scope returns, the body calls NothingGuard.fail and returns null.
            0 -> {
                val r = label
                if (r != 0) {
                    if (r != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(o)
                } else {
                    ResultUtils.throwOnFailure(o)
                    val s = argS
                    // The session block runs in a scope of its own.
                    val e = LaunchBlock(s, argT as Function1)
                    label = 1
                    if (ListUtils.coroutineScope(e, this) === l) {
                        return l
                    }
                }
                NothingGuard.fail()
                return null
            }
            // Case 1: animates the anchored-drag state argT to the target argS with the spec from
            // argU's state, then calls the callback held in argV's state, if any, with the state's
            // current value. Already at the target, it returns without animating or calling back.
            1 -> {
                val s = argS
                val t = argT as Selector
                val r = label
                if (r != 0) {
                    if (r != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(o)
                } else {
                    ResultUtils.throwOnFailure(o)
                    if (s == t.currentValue) {
                        return a
                    }
                    val u: ObservableValue = argU as MutableValue
                    val value = u.getValue() as ItemValue?
                    label = 1
                    // The spec must be non-null: the animateTo wrapper applies !! to it.
                    if (Selector.animateTo(t, s, value, this) === l) {
                        return l
                    }
                }
                val o2: ObservableValue = v as MutableValue
                // The callback is read after the animation ends, so a callback set while it ran is
                // the one called.
                val value = o2.getValue() as Function1?
                value?.invoke(t.current())
                return a
            }
            // Case 2: turns the platform Rect argU into an IntRect, captures through handler argS
            // and session argT, and passes the area captureImage returns, turned back into a Rect,
            // to the consumer in argV. Example: Rect(0, 0, 100, 200) becomes IntRect(0, 0, 100,
            // 200).
            2 -> {
                val r = label
                val o2: Any?
                if (r != 0) {
                    if (r != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(o)
                    o2 = o
                } else {
                    ResultUtils.throwOnFailure(o)
                    val s = argS as ScrollCaptureHandler
                    val t = argT as ScrollCaptureSession
                    val u = argU as Rect
                    val e = IntRect(u.left, u.top, u.right, u.bottom)
                    label = 1
                    o2 = s.captureImage(t, e, this)
                    if (o2 === l) {
                        return l
                    }
                }
                val e = o2 as IntRect
                ConsumerCompat.accept(v as Consumer<*>, RectConversions.toRect(e))
                return a
            }
            // Case 3: handles one sharing command for state argU. START (ordinal 0) collects
            // upstream argT into the state until cancelled; STOP (1) does nothing and keeps the
            // last value; STOP_AND_RESET_REPLAY_CACHE (2) restores the initial value argV.
            3 -> {
                val u = argU as MutableState3
                val r = label
                if (r != 0) {
                    if (r == 1) {
                        ResultUtils.throwOnFailure(o)
                        return a
                    }
                    ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                } else {
                    ResultUtils.throwOnFailure(o)
                    val s = argS as SharingCommand
                    val ordinal = s.ordinal
                    if (ordinal == 0) {
                        val t = argT as CollectionsFactory
                        // The command is no longer needed once the branch is chosen, so argS is
                        // cleared before the long collection.
                        argS = null
                        label = 1
                        if (t.collect(u, this) === l) {
                            a = l
                        }
                        return a
                    }
                    if (ordinal == 1) {
                        return a
                    }
                    if (ordinal == 2) {
                        // With no initial value captured, a reset throws
                        // UnsupportedOperationException instead of writing.
                        if (v === CommonUtils.NO_VALUE) {
                            throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                        }
                        u.updateState(null, v)
                        return a
                    }
                    ErrorHelper.noWhenBranch()
                }
                return null
            }
            // Case 4: starts collecting upstream argU into state argV according to start mode
            // argT. Eagerly collects at once (label 1); Lazily waits at label 2 for a subscription
            // count above 0 and then collects (label 3); any other mode follows its command flow
            // at label 4.
            4 -> {
                val u = argU as CollectionsFactory
                val r = v as MutableState3
                val r1 = label
                if (r1 != 0) {
                    if (r1 == 1) {
                        ResultUtils.throwOnFailure(o)
                        return a
                    }
                    if (r1 != 2) {
                        if (r1 != 3 && r1 != 4) {
                            ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultUtils.throwOnFailure(o)
                        return a
                    }
                    ResultUtils.throwOnFailure(o)
                } else {
                    ResultUtils.throwOnFailure(o)
                    val t = argT as Factory
                    if (t === StartModes.EAGERLY) {
                        label = 1
                        if (u.collect(r, this) === l) {
                            return l
                        }
                        return a
                    }
                    if (t !== StartModes.LAZILY) {
                        // Follow the start commands derived from the subscription count (the
                        // inlined command chain of kotlinx's launchSharing, by its public calls).
                        val al = t.command(r.subscriptionCount).distinctUntilChanged()
                        // f is a case 3 instance holding upstream, state and initial value.
                        // Calling it goes through invoke and n, so each command runs in a fresh
                        // copy with the command in argS, and collectLatest cancels the copy for an
                        // earlier command when a new one arrives.
                        val f = SourceCoroutine(u, r, argS, null, 3)
                        label = 4
                        @Suppress("UNCHECKED_CAST")
                        val o2 = call { al.collectLatest { (f as suspend (Any?) -> Any?)(it) } }
                        if (o2 === l) {
                            return l
                        }
                        return a
                    }
                    // Lazy start: wait for the first subscriber.
                    val s = r.subscriptionCount()
                    val ml = PositiveCountPredicate(2, null)
                    label = 2
                    // first suspends until the count passes the predicate once; after that the
                    // upstream keeps running whatever the count does.
                    if (FlowTerminals.first(s, ml, this) === l) {
                        return l
                    }
                }
                label = 3
                if (u.collect(r, this) !== l) {
                    return a
                }
                a = l
                return a
            }
            // Case 5: each frame, FrameStep hands the frame time to the FrameTarget in argV and
            // stores the new duration scale in the shared FloatRef; when that scale is 0, no
            // frames are taken until MotionDurationScale reports a value above 0. The loop has no
            // exit of its own.
            5 -> {
                val r = label
                val s: CoroutineScope
                val t: FloatRef
                if (r != 0) {
                    if (r != 1) {
                        if (r != 2) {
                            ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        t = argT as FloatRef
                        s = argS as CoroutineScope
                        ResultUtils.throwOnFailure(o)
                    } else {
                        t = argT as FloatRef
                        s = argS as CoroutineScope
                        ResultUtils.throwOnFailure(o)
                        // Resumed from a frame at label 1: a scale of 0 read during that frame
                        // means waiting before the next one.
                        if (t.element == 0.0f) {
                            val w = ScopeBlock(18, s)
                            val e = LaunchBlock(w, null)
                            val fk = DerivedFlow(e)
                            val xz = ScaleCondition(2, null)
                            argS = s
                            argT = t
                            label = 2
                            if (FlowTerminals.first(fk, xz, this) === l) {
                                return l
                            }
                        }
                    }
                } else {
                    ResultUtils.throwOnFailure(o)
                    s = argS as CoroutineScope
                    // The scale starts at 1, so the first frame runs at normal speed before any
                    // scale has been read.
                    t = FloatRef()
                    t.element = 1.0f
                }
                while (true) {
                    // argU's value is an optional State of a time; when it is non-null, FrameStep
                    // passes that time instead of the frame time.
                    val u = argU as MutableValue
                    val yz = v as FrameTarget
                    val l1 = FrameStep(u, yz, t, s, 2)
                    argS = s
                    argT = t
                    label = 1
                    // A context's InfiniteAnimationPolicy decides how the infinite frame runs.
                    if (call { withInfiniteAnimationFrameNanos(l1) } === l) {
                        return l
                    }
                    if (t.element == 0.0f) {
                        val w = ScopeBlock(18, s)
                        val e = LaunchBlock(w, null)
                        val fk = DerivedFlow(e)
                        val xz = ScaleCondition(2, null)
                        argS = s
                        argT = t
                        label = 2
                        if (FlowTerminals.first(fk, xz, this) === l) {
                            return l
                        }
                    }
                }
                return null
            }
            // Case 6: deletes collection argV on profile argT's server with credential argU. A
            // remote error puts its message in the UI state and stops; after a successful delete
            // the collection list is reloaded and replaces the playlists.
            6 -> {
                val a1 = (v as SavedCollection).key
                val u = argU as String
                val t = argT as ServerProfile
                val s = argS as EventSource
                val r = label
                var o2: Any? = null
                run fetched@{
                    val o3: Any?
                    if (r != 0) {
                        if (r != 1) {
                            if (r == 2) {
                                ResultUtils.throwOnFailure(o)
                                o2 = o
                                return@fetched
                            }
                            ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultUtils.throwOnFailure(o)
                        o3 = o
                    } else {
                        ResultUtils.throwOnFailure(o)
                        val d = s.repository
                        // toSession turns the profile into the account the client calls take.
                        val yw = CoroutineUtils.toSession(t)
                        val b = a1.name
                        label = 1
                        o3 = d.removeItem(yw, u, b, this)
                        if (o3 === l) {
                            return l
                        }
                    }
                    val m = o3 as RemoteResult
                    // Example: a failed delete leaves the playlists unchanged and only sets the
                    // message; nothing is reloaded.
                    if (m is RemoteError) {
                        val q1 = s.uiState
                        q1.updateState(null,
                                LibraryUiState.copy(q1.getValue() as LibraryUiState, null, null, null, null, null, null, null, false,
                                null, false, null, false, null, null, null, false, null, false, null,
                                m.message, null, false, null, null, null, false, null, null, null, null,
                                false, null, null, false, false, null, null, null, -8388609, 2047))
                        return a
                    }
                    if (m !is RemoteSuccess) {
                        ErrorHelper.noWhenBranch()
                        return null
                    }
                    val d = s.repository
                    val yw = CoroutineUtils.toSession(t)
                    label = 2
                    o2 = d.listItems(yw, u, this)
                    if (o2 === l) {
                        return l
                    }
                }
                val m = o2 as RemoteResult
                val q1 = s.uiState
                val value = q1.getValue() as LibraryUiState
                val l1: RemoteSuccess? = if (m is RemoteSuccess) m else null
                var a3 = l1?.data as List<*>?
                if (a3 == null) {
                    // Drop the removed collection locally when the list could not be reloaded.
                    val i1 = (s.uiState.value as LibraryUiState).playlists
                    val list = ArrayList<Any?>()
                    for (o3 in i1) {
                        // Every item whose key differs from the deleted one stays, in its old
                        // order.
                        if ((o3 as SavedCollection).key != a1) {
                            list.add(o3)
                        }
                    }
                    a3 = list
                }
                q1.updateState(null,
                        LibraryUiState.copy(value, null, null, null, null, a3, null, null, false, null, false, null, false,
                        null, null, null, false, null, false, null, null, null, false, null, null, null, false,
                        null, null, null, null, false, null, null, false, false, null, null, null, -14680321,
                        2047))
                return a
            }
            // Case 7: loads one detail through the function argS with the session and id argU. It
            // shows the result only when the active server still has argT's id, so a reply that
            // arrives after a server switch changes nothing.
            7 -> {
                val t = argT as ServerProfile
                val eg = v as EventSource
                val q1 = eg.uiState
                val r = label
                val o2: Any?
                if (r != 0) {
                    if (r != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(o)
                    o2 = o
                } else {
                    ResultUtils.throwOnFailure(o)
                    val s = argS as suspend (Any?, Any?) -> Any?
                    val yw = CoroutineUtils.toSession(t)
                    val u = argU as String
                    label = 1
                    o2 = call { s(yw, u) }
                    if (o2 === l) {
                        return l
                    }
                }
                val m = o2 as RemoteResult
                if (m is RemoteError) {
                    val w = eg.activeServer
                    // With no active server the comparison is against null.
                    if ((w?.id) == t.id) {
                        q1.updateState(null,
                                LibraryUiState.copy(q1.getValue() as LibraryUiState, null, null, null, null, null, null, null, false,
                                null, false, null, false, null, null, null, false, null, false, null,
                                m.message, null, false, null, null, null, false, null, null, null, null,
                                false, null, null, false, false, null, null, null, -10485761, 2047))
                    }
                    return a
                }
                if (m is RemoteSuccess) {
                    val w = eg.activeServer
                    if ((w?.id) == t.id) {
                        val a1 = m.data
                        val n1: DetailContent?
                        if (a1 is AlbumDetail) {
                            val k = a1
                            val b = k.tracks
                            val a3 = k.collection.key
                            val a4 = a3.id
                            val b1 = a3.name
                            // The artwork list has one entry per track, in track order, and is
                            // recorded under the collection's source and remote strings.
                            val list = ArrayList<Any?>(ListUtils2.collectionSizeOrDefault(b))
                            val size = b.size
                            while (i < size) {
                                val o3 = b[i]
                                i++
                                list.add((o3 as Track).artwork)
                            }
                            eg.recordCollection(a4, b1, list)
                            eg.recordTracks(b)
                            n1 = AlbumContent(k)
                        } else if (a1 is ArtistDetail) {
                            val wd1 = a1
                            val a3 = wd1.collection.key
                            val a4 = a3.id
                            val b = a3.name
                            // For an artist, artwork comes from its albums and no tracks are
                            // recorded.
                            val b1 = wd1.albums
                            val list = ArrayList<Any?>(ListUtils2.collectionSizeOrDefault(b1))
                            val size = b1.size
                            while (i < size) {
                                val o3 = b1[i]
                                i++
                                list.add((o3 as AlbumSummary).artwork)
                            }
                            eg.recordCollection(a4, b, list)
                            n1 = ArtistContent(wd1)
                        } else if (a1 is PlaylistDetail) {
                            val ph = a1
                            val b = ph.tracks
                            val a3 = ph.collection.key
                            val a4 = a3.id
                            val b1 = a3.name
                            val list = ArrayList<Any?>(ListUtils2.collectionSizeOrDefault(b))
                            val iterator = b.iterator()
                            while (iterator.hasNext()) {
                                list.add((iterator.next() as Track).artwork)
                            }
                            eg.recordCollection(a4, b1, list)
                            eg.recordTracks(b)
                            n1 = PlaylistContent(ph)
                        } else {
                            n1 = null
                        }
                        // A detail that is not one of the three types leaves n1 null, and only
                        // then is the message picked by the settings language passed.
                        q1.updateState(null,
                                LibraryUiState.copy(q1.getValue() as LibraryUiState, null, null, null, null, null, null, null, false,
                                null, false, null, false, null, null, null, false, null, false, n1,
                                if (n1 == null)
                                StringResources.pick(eg.settingsStore.language(), "Unsupported detail response.",
                                "\u4e0d\u652f\u6301\u7684\u8be6\u60c5\u54cd\u5e94\u3002") else null, null, false,
                                null, null, null, false, null, null, null, null, false, null, null, false,
                                false, null, null, null, -14680065, 2047))
                    }
                    return a
                }
                ErrorHelper.noWhenBranch()
                return null
            }
            // Case 8: fetches tracks similar to track id argV for profile argT and shows them only
            // while that server is still active; a remote error shows an empty list instead.
            8 -> {
                val t = argT as ServerProfile
                val s = argS as EventSource
                val r = label
                val o2: Any?
                if (r != 0) {
                    if (r != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(o)
                    o2 = o
                } else {
                    ResultUtils.throwOnFailure(o)
                    val d = s.repository
                    val yw = CoroutineUtils.toSession(t)
                    val u = argU as String
                    val s1 = v as String
                    label = 1
                    o2 = d.searchTracks(yw, u, s1, 24, this)
                    if (o2 === l) {
                        return l
                    }
                }
                val m = o2 as RemoteResult
                if (m is RemoteSuccess) {
                    val w = s.activeServer
                    if ((w?.id) == t.id) {
                        val q1 = s.uiState
                        val value = q1.getValue() as LibraryUiState
                        val a1 = m.data as Iterable<*>
                        // Keep the first track for each id.
                        val set = HashSet<Any?>()
                        val list = ArrayList<Any?>()
                        for (o3 in a1) {
                            if (set.add((o3 as Track).id)) {
                                list.add(o3)
                            }
                        }
                        q1.updateState(null,
                                LibraryUiState.copy(value, null, null, null, null, null, null, null, false, list.take(24),
                                false, null, false, null, null, null, false, null, false, null, null, null,
                                false, null, null, null, false, null, null, null, null, false, null, null,
                                false, false, null, null, null, -12289, 2047))
                    }
                    return a
                }
                if (m is RemoteError) {
                    val w = s.activeServer
                    if ((w?.id) == t.id) {
                        val q1 = s.uiState
                        q1.updateState(null,
                                LibraryUiState.copy(q1.getValue() as LibraryUiState, null, null, null, null, null, null, null, false,
                                emptyList<Any?>(), false, null, false, null, null, null, false, null, false, null, null,
                                null, false, null, null, null, false, null, null, null, null, false, null, null,
                                false, false, null, null, null, -12289, 2047))
                    }
                    return a
                }
                ErrorHelper.noWhenBranch()
                return null
            }
            // Case 9: looks up featured tracks for provider argT and query argU, logs the time and
            // count, and stores the list by provider in the cache argV on the main thread; a
            // failed lookup stores an empty list.
            9 -> {
                val s = argS as EventSource
                val t = argT as MetadataProvider
                val r = label
                if (r != 0) {
                    if (r == 1) {
                        ResultUtils.throwOnFailure(o)
                    } else {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    ResultUtils.throwOnFailure(o)
                    val currentTimeMillis = System.currentTimeMillis()
                    // The lookup runs on whatever thread this step runs on; no dispatcher is
                    // chosen for it here.
                    val serializable: Serializable = s.metadata.featured(t, argU as String, 8)
                    val list = (if (serializable is Failure) null else serializable) as List<*>?
                    val list1 = list ?: emptyList<Any?>()
                    val m = s.log
                    val l1 = System.currentTimeMillis() - currentTimeMillis
                    val size = list1.size
                    DiagnosticsLog.log(m, "Source",
                            "LX metadata featured done provider=" + t + " ms=" + l1 + " tracks=" + size, null,
                            12)
                    // Main.immediate writes the cache without a re-dispatch when already on the
                    // main thread; the update block's value is not used.
                    val r1 = MainDispatchers.instance.immediate
                    // The featured tracks go into the cache by provider.
                    val yd = FeaturedCacheUpdate(v as LinkedHashMap<*, *>, t, list1, null, 2)
                    label = 1
                    if (CoroutineUtils.withContext(r1, yd, this) === l) {
                        a = l
                    }
                }
                return a
            }
            10 -> return loadBrowseList(o)
            // Case 11: resolves a playable URL for song id argV through resolver argS, source
            // holder argT and provider argU; the resolver's value, or its suspension, is returned
            // unchanged.
            11 -> {
                val r = label
                if (r != 0) {
                    if (r == 1) {
                        ResultUtils.throwOnFailure(o)
                        o1 = o
                    } else {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultUtils.throwOnFailure(o)
                    val s = argS as LxResolver
                    val t = argT as ProviderHolder
                    val u = argU as MetadataProvider
                    val s1 = v as String
                    label = 1
                    o1 = s.resolve(t, u, s1, this)
                    if (o1 === l) {
                        o1 = l
                    }
                }
                return o1
            }
            // Case 12: after one frame, focuses argU when the now-playing queue in argT has items
            // and argV when it is empty; a failed request is ignored.
            12 -> {
                val s = argS as CoroutineScope
                val r = label
                if (r != 0) {
                    if (r != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(o)
                } else {
                    ResultUtils.throwOnFailure(o)
                    val sl = FrameAction(24)
                    argS = s
                    label = 1
                    if (FrameClocks.of(n).withFrameNanos(this, sl) === l) {
                        return l
                    }
                }
                val t = argT as NowPlayingState
                val u = argU as FocusTarget
                val lm = v as FocusTarget
                try {
                    if (!t.queue.isEmpty()) {
                        FocusTarget.request(u)
                    } else {
                        FocusTarget.request(lm)
                    }
                } catch (e: Throwable) {}
                return a
            }
            // Case 13: only when the now-playing state has a non-blank error message does it wait
            // one frame, focus argV and log the media id cut to 120 characters. Example: a null
            // media id logs as an empty string.
            13 -> {
                val t = argT as NowPlayingState
                val s = argS as CoroutineScope
                val r = label
                if (r != 0) {
                    if (r != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(o)
                } else {
                    ResultUtils.throwOnFailure(o)
                    val g = t.errorMessage
                    if (g == null || g.isBlank()) {
                        return a
                    }
                    val sl = FrameAction(27)
                    argS = s
                    label = 1
                    if (FrameClocks.of(n).withFrameNanos(this, sl) === l) {
                        return l
                    }
                }
                val lm = v as FocusTarget
                try {
                    FocusTarget.request(lm)
                } catch (e: Throwable) {}
                val u = argU as DiagnosticsLog
                val a1 = t.mediaId
                DiagnosticsLog.log(u, "Focus",
                        "NowPlaying error focus -> retry mediaId=" + (a1 ?: "").take(120),
                        null, 12)
                return a
            }
            // Case 14: after one frame, focuses argU for a key-down event in argT and argV for any
            // other event type, such as key-up.
            14 -> {
                val s = argS as CoroutineScope
                val r = label
                if (r != 0) {
                    if (r != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(o)
                } else {
                    ResultUtils.throwOnFailure(o)
                    val mo = KeyFrameAction(0)
                    argS = s
                    label = 1
                    if (FrameClocks.of(n).withFrameNanos(this, mo) === l) {
                        return l
                    }
                }
                val t = argT as KeyEvent
                val u = argU as FocusTarget
                val lm = v as FocusTarget
                try {
                    // Wraps the platform KeyEvent in Compose's KeyEvent to read its type.
                    if (androidx.compose.ui.input.key.KeyEvent(t).type == KeyEventType.KeyDown) {
                        FocusTarget.request(u)
                    } else {
                        FocusTarget.request(lm)
                    }
                } catch (e: Throwable) {}
                return a
            }
            // Case 15: clears the produced state, then, for a non-blank artwork URL, loads the
            // image on the IO dispatcher and sets it, or null when loading failed. Example: a
            // blank URL leaves the state null with no load.
            15 -> {
                val r = label
                val s: ProduceState
                if (r != 0) {
                    if (r != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    s = argT as ProduceState
                    ResultUtils.throwOnFailure(o)
                    o1 = o as ImageBitmap?
                } else {
                    s = argS as ProduceState
                    ResultUtils.throwOnFailure(o)
                    // Clearing first means the previous artwork is not shown while the new one
                    // loads.
                    s.setValue(null)
                    var d = (argU as NowPlayingState).artworkUrl
                    if (d != null) {
                        if (d.isBlank()) {
                            d = null
                        }
                        if (d != null) {
                            val context = v as Context
                            // Across the load the scope moves from argS to argT, where the label-1
                            // branch reads it back.
                            argS = null
                            argT = s
                            label = 1
                            val o2 = CoroutineUtils.withContext(BackgroundDispatchers.io, LaunchBlock(d, context, null, 10), this)
                            if (o2 === l) {
                                return l
                            }
                            o1 = o2 as ImageBitmap?
                        }
                    }
                }
                s.setValue(o1)
                return a
            }
            // Case 16: under the host's mutex, creates a classifier when the stored one is missing
            // or destroyed, waiting at most 300 ms, then runs the work in argV with it for at most
            // 200 ms. A creation timeout hands the work a null classifier; a work timeout makes
            // the result null.
            16 -> {
                val r = label
                val kd = DurationUnit.MILLISECONDS
                run suspended@{
                    lateinit var s: Mutex
                    var f: TextClassifier? = null
                    run classifierReady@{
                        var o2: Any? = null
                        run awaited@{
                            val t: TextClassifierHost
                            if (r != 0) {
                                if (r != 1) {
                                    if (r != 2) {
                                        if (r == 3) {
                                            ResultUtils.throwOnFailure(o)
                                            return o
                                        }
                                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                                        return o1
                                    }
                                    s = argS as Mutex
                                    // Every failure while the mutex is held unlocks it before the
                                    // exception is rethrown.
                                    try {
                                        ResultUtils.throwOnFailure(o)
                                        o2 = o
                                        return@awaited
                                    } catch (e: Throwable) {
                                        s.unlock(null)
                                        throw e
                                    }
                                }
                                t = argT as TextClassifierHost
                                s = argS as Mutex
                                ResultUtils.throwOnFailure(o)
                            } else {
                                ResultUtils.throwOnFailure(o)
                                t = argU as TextClassifierHost
                                val e1 = t.mutex
                                s = e1
                                argS = s
                                argT = t
                                label = 1
                                if (call { e1.lock() } === l) {
                                    return@suspended
                                }
                            }
                            // Create the classifier when it is missing or destroyed, waiting at most 300 ms.
                            try {
                                f = t.classifier
                                // Holds only for a non-null classifier that is not destroyed; null
                                // or destroyed goes on to creation.
                                if (f?.isDestroyed == false) {
                                    return@classifierReady
                                }
                                val l1 = TimeUtils.toDuration(300L, kd)
                                val k = ClassifierInit(t, null, 4)
                                argS = s
                                argT = null
                                label = 2
                                // withTimeoutOrNull gives null if create has not finished within
                                // 300 ms; label 2 resumes with that value.
                                o2 = Timeouts.withTimeoutOrNull(Durations.toTimeoutMillis(l1), k, this)
                                if (o2 === l) {
                                    return@suspended
                                }
                            } catch (e: Throwable) {
                                s.unlock(null)
                                throw e
                            }
                        }
                        try {
                            f = o2 as TextClassifier?
                        } catch (e: Throwable) {
                            s.unlock(null)
                            throw e
                        }
                    }
                    // The lock is released before the work runs, so the work itself is not
                    // serialized by the mutex.
                    s.unlock(null)
                    val l1 = TimeUtils.toDuration(200L, kd)
                    val h1 = LambdaBlock(f, v as Function2, null, 28)
                    argS = null
                    argT = null
                    // Label 3 resumes with the work's value, which the label-3 branch returns as
                    // is.
                    label = 3
                    o1 = Timeouts.withTimeoutOrNull(Durations.toTimeoutMillis(l1), h1, this)
                    if (o1 !== l) {
                        return o1
                    }
                }
                o1 = l
                return o1
            }
            // Case 17: holds the mutex argU while the work item argV runs in its own scope, and
            // unlocks it after that scope ends, whether normally or by an exception.
            17 -> {
                val r = label
                lateinit var s: Mutex
                run unlocked@{
                    val t: WorkItem
                    if (r != 0) {
                        if (r != 1) {
                            if (r == 2) {
                                s = argS as Mutex
                                try {
                                    ResultUtils.throwOnFailure(o)
                                    return@unlocked
                                } catch (e: Throwable) {
                                    s.unlock(null)
                                    throw e
                                }
                            }
                            ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        t = argT as WorkItem
                        s = argS as Mutex
                        ResultUtils.throwOnFailure(o)
                    } else {
                        ResultUtils.throwOnFailure(o)
                        val u = argU as Mutex
                        t = v as WorkItem
                        argS = u
                        argT = t
                        label = 1
                        // Label 1 resumes once the lock is held; argS and argT then carry the
                        // mutex and the work item.
                        if (call { u.lock() } === l) {
                            return l
                        }
                        s = u
                    }
                    try {
                        val h1 = ScopedWork(t, null, 1)
                        argS = s
                        argT = null
                        label = 2
                        if (ListUtils.coroutineScope(h1, this) === l) {
                            return l
                        }
                    } catch (e: Throwable) {
                        s.unlock(null)
                        throw e
                    }
                }
                s.unlock(null)
                return a
            }
            // Case 18: runs the work item argV on the main dispatcher through MainBlock, with the
            // scope invoke passed in argS.
            18 -> {
                val r = label
                if (r != 0) {
                    if (r == 1) {
                        ResultUtils.throwOnFailure(o)
                    } else {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    ResultUtils.throwOnFailure(o)
                    val s = argS as CoroutineScope
                    val r1 = MainDispatchers.instance.immediate
                    val hb1 = MainBlock(argT as ListController, argU as ListModel, s, v as WorkItem, null, 6)
                    label = 1
                    if (CoroutineUtils.withContext(r1, hb1, this) === l) {
                        a = l
                    }
                }
                return a
            }
            19 -> return collectInContext(o)
            20 -> return requestFocusAfterFrame(o)
            21 -> return refreshItems(o)
            22 -> return replaceJob(o)
            // Case 23: detects presses and taps in the pointer input scope argT, with argU as the
            // press handler and argV as the tap handler; detectTapGestures keeps handling gestures
            // until the pointer input is cancelled.
            23 -> {
                val t = argT as GestureState
                val r = label
                if (r != 0) {
                    if (r == 1) {
                        ResultUtils.throwOnFailure(o)
                    } else {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    ResultUtils.throwOnFailure(o)
                    val s = argS as CoroutineScope
                    // The press/tap loop of Compose foundation's detectTapGestures (its press scope is
                    // private): the public function stands for it.
                    @Suppress("UNCHECKED_CAST")
                    val onPress = argU as suspend PressGestureScope.(Offset) -> Unit
                    @Suppress("UNCHECKED_CAST")
                    val onTap = v as (Offset) -> Unit
                    label = 1
                    if (call { t.detectTapGestures(onPress = onPress, onTap = onTap) } === l) {
                        a = l
                    }
                }
                return a
            }
            24 -> return runWithRetry(o)
            25 -> return prepareSource(o)
            else -> {
                // Case 26: runs the recomposer argT and then removes the observer argV from owner
                // argU's lifecycle; if the run throws, the observer is removed before the
                // exception is rethrown.
                val qo = v as LifecycleObserverImpl
                val u = argU as LifecycleHost
                val t = argT as RenderLoop
                val r = label
                run finished@{
                    lateinit var e: Throwable
                    if (r != 0) {
                        if (r != 1) {
                            ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        try {
                            ResultUtils.throwOnFailure(o)
                            return@finished
                        } catch (e1: Throwable) {
                            e = e1
                        }
                    } else {
                        ResultUtils.throwOnFailure(o)
                        try {
                            // The lifecycle observer's launch of Compose ui's window recomposer (its
                            // pausable clock and recomposition runner are private): the recomposer's
                            // public loop stands for the render task.
                            label = 1
                            val o2 = t.runRecomposeAndApplyChanges(this)
                            if (o2 === l) {
                                return l
                            }
                            return@finished
                        } catch (e1: Throwable) {
                            e = e1
                        }
                    }
                    u.lifecycle().removeObserver(qo)
                    throw e
                }
                u.lifecycle().removeObserver(qo)
                return a
            }
        }
    }

    // Case 24's form: only the event loop is captured, and the scope arrives later through n as
    // argS.
    constructor(zen: EventLoop, a: Continuation?) : super(2, a) {
        caseIndex = 24
        argV = zen
    }

    // Two-value form, used by n for cases 5, 15, 16 and 17: it sets argU and argV, and argS and
    // argT start null.
    constructor(o1: Any?, o2: Any?, a: Continuation?, i: Int) : super(2, a) {
        caseIndex = i
        argU = o1
        argV = o2
    }

    // Three-value form, used by n for cases 0, 3, 12 to 14, 18 to 20, 22, 23 and 25, and by case 4
    // for its case 3 handler; argS is filled later.
    constructor(o1: Any?, o2: Any?, o3: Any?, a: Continuation?, i: Int) : super(2, a) {
        caseIndex = i
        argT = o1
        argU = o2
        argV = o3
    }

    // Four-value form for cases 1, 2, 6 to 11, 21 and 26, holding every input from the start.
    constructor(o1: Any?, o2: Any?, o3: Any?, o4: Any?, a: Continuation?, i: Int) : super(2, a) {
        caseIndex = i
        argS = o1
        argT = o2
        argU = o3
        argV = o4
    }
}

// The holders SourceCoroutine's first-commit bodies call (nested, so their names stay this file's own).
private object SourceCoroutineNames {
    /**
     * Passes the URL and header map to MediaCodecFactory.fetchMetadata; the browse body treats any
     * exception from it as a failed request.
     */
    object HttpClient {
        fun get(url: String, headers: Map<*, *>): String? = MediaCodecFactory.fetchMetadata(url, headers)
    }
    /**
     * Builds the fixed chart entries of case 10 through MusicSearchProvider.newTrack from
     * provider, id and title.
     */
    object MetadataClient {
        fun chart(source: MetadataProvider, id: String, title: String, subtitle: String?, artworkUrl: String?): Song =
            MusicSearchProvider.newTrack(source, id, title, subtitle, artworkUrl)
    }
    object MainDispatchers {
        val instance: kotlinx.coroutines.MainCoroutineDispatcher get() = Dispatchers.Main
    }
    /**
     * checkNotNull throws IllegalStateException with this message when the context has no frame
     * clock, before anything is awaited.
     */
    object FrameClocks {
        // The context's frame clock, as withFrameNanos finds it.
        fun of(context: CoroutineContext): androidx.compose.runtime.MonotonicFrameClock =
            checkNotNull(context[androidx.compose.runtime.MonotonicFrameClock]) { "A MonotonicFrameClock is not available in this CoroutineContext." }
    }
    /**
     * The context's Job, null outside a job, and its active flag, which kotlinx treats as true
     * when there is no Job.
     */
    object Jobs {
        fun currentJob(context: CoroutineContext): Job? = context[Job]
        fun isActive(context: CoroutineContext): Boolean = context.isActive
    }
    // kotlinx's sharing start modes, under the names case 4 compares with.
    object StartModes {
        val EAGERLY: SharingStarted = SharingStarted.Eagerly
        val LAZILY: SharingStarted = SharingStarted.Lazily
    }
    /**
     * Case 0 calls this once its scoped block has returned.
     */
    object NothingGuard {
        fun fail() = ErrorHelper.nothingValue()
    }
    /**
     * toDelayMillis turns a duration into whole milliseconds; 300 ms stays 300.
     */
    object Durations {
        fun toTimeoutMillis(duration: kotlin.time.Duration): Long = duration.toDelayMillis()
    }
    /**
     * The block's value, null on timeout, or COROUTINE_SUSPENDED while the caller waits.
     */
    object Timeouts {
        fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend CoroutineScope.() -> T, caller: SourceCoroutine) =
            caller.drive { kotlinx.coroutines.withTimeoutOrNull(timeMillis, block) }
    }
    /**
     * Case 21's source refresh runs on this dispatcher.
     */
    object AppDispatchers {
        val DEFAULT: kotlinx.coroutines.CoroutineDispatcher = Dispatchers.Default
    }
    // Case 10's artwork load runs on the IO dispatcher.
    object BackgroundDispatchers {
        val io: kotlinx.coroutines.CoroutineDispatcher = Dispatchers.IO
    }
    // The scroll-capture result handed to the platform consumer as an android Rect (case 2).
    object ConsumerCompat {
        @Suppress("UNCHECKED_CAST")
        fun accept(consumer: Consumer<*>, value: Any?) = (consumer as Consumer<Any?>).accept(value)
    }
    /**
     * toAndroidRect copies left, top, right and bottom one to one.
     */
    object RectConversions {
        fun toRect(rect: IntRect): Rect = rect.toAndroidRect()
    }
    /**
     * first suspends until an item passes the predicate and throws NoSuchElementException if the
     * flow ends first.
     */
    object FlowTerminals {
        fun <T> first(flow: kotlinx.coroutines.flow.Flow<T>, predicate: suspend (T) -> Boolean, caller: SourceCoroutine) =
            caller.drive { flow.first(predicate) }
    }
}
