/*
 * Packs several coroutine bodies into one suspend function object: each constructor stores an
 * integer kind and its captured values in an array, and invoke switches on the kind, casts the
 * array slots back to their types and calls the matching private method. Kinds 7, 8 and 9 import
 * sources from typed text, a picked file or a Uri, write a localized message into a status state
 * and then clear a busy flag. Kinds 1 and 2 resolve a song's audio through the importer and log
 * failures. The other kinds relay channel items, run blocks under a MutatorMutex, read a network
 * fetch, repeat a block with a lifecycle, and move focus when the root route appears; the slot
 * order each constructor writes must match the casts invoke makes, or the cast fails at run time.
 */
package unnamed

import android.net.Uri
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex as InterruptingMutationLock
import androidx.compose.foundation.MutatorMutex as MutationLock
import androidx.compose.ui.focus.FocusRequester as FocusHandle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.resume
import coil3.disk.DiskCache.Snapshot as CacheSnapshot
import coil3.fetch.SourceFetchResult as FetchedSource
import coil3.network.NetworkFetcher as NetworkImageFetcher
import coil3.network.NetworkResponse
import unnamed.Language as AppLanguage
import unnamed.MusicUrlResult as LxResolvedAudio
import unnamed.StringResources as UiText
import unnamed.UploadFile as PickedFile
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameNanos
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// LxSourceImporter's and LxSource's members under the names the resolve and import bodies use.
private fun LxSourceImporter.list(): List<LxSource> = getEntries()
/**
 * resolveById calls this inside its firstOrNull lambda, so the key is computed once for each
 * listed source and compared against LxSource.id.
 */
private fun LxSourceImporter.sourceKey(sourceId: String): String = resolveAlias(sourceId)
private suspend fun LxSourceImporter.importLocalSource(name: String, bytes: ByteArray) = importFile(name, bytes)
private val LxSource.ready: Boolean get() = runtimeReady
private val LxSource.runtime: String get() = script
private val LxSource.providers: List<String> get() = declaredProviders
private fun FocusHandle.request() = requestFocus()

// The focus job's frame callback (kind 12): it only waits for the frame.
@Suppress("UNUSED_PARAMETER")
private fun FrameAction(kind: Int): (Long) -> Unit = { }

/**
 * The shape of androidx.lifecycle's private observer in repeatOnLifecycle, for
 * LxSourceImportJob kind 6: the start event launches the block (one run at a time under the
 * mutex), the cancel event cancels it, and ON_DESTROY ends the wait.
 */
private class RepeatingObserver(
    private val startWorkEvent: Lifecycle.Event?,
    private val launchedJob: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val cancelWorkEvent: Lifecycle.Event?,
    private val continuation: CancellableContinuation<Unit>,
    private val mutex: Mutex,
    private val block: suspend CoroutineScope.() -> Unit,
) : LifecycleEventObserver {
    /**
     * The start event is checked first and returns, so it never also counts as a cancel event;
     * each start launches a fresh job that replaces the one held in launchedJob, and the shared
     * mutex makes a new run wait until any earlier run has finished.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == startWorkEvent) {
            // coroutineScope keeps the mutex held until every child coroutine started by block has
            // completed, not just block's own body.
            launchedJob.element = scope.launch { mutex.withLock { coroutineScope { block() } } }
            return
        }
        if (event == cancelWorkEvent) {
            launchedJob.element?.cancel()
            launchedJob.element = null
        }
        // Resuming lets repeatWhileAtLeast leave its suspension and run its finally block, which
        // cancels the job and removes this observer.
        if (event == Lifecycle.Event.ON_DESTROY) {
            continuation.resume(Unit)
        }
    }
}

/**
 * Holds the kind that selects which body invoke runs, and the captured values for that body in the
 * positional order invoke reads them.
 */
class LxSourceImportJob private constructor(
    private val kind: Int,
    private val captured: Array<Any?>,
) : suspend (Any?) -> Any? {

    /**
     * Builds kind 7, the typed-link import: slot 1 is the text field whose trimmed value importUrl
     * hands to the importer.
     */
    constructor(
        importer: LxSourceImporter,
        linkText: MutableState<String>,
        onImported: (LxSource) -> Unit,
        language: AppLanguage,
        status: MutableState<String>,
        busy: MutableState<Boolean>,
    ) : this(7, arrayOf(importer, linkText, onImported, language, status, busy))

    /**
     * Same slot layout as the kind 7 constructor, with the kind given; invoke casts input to
     * PickedFile for kind 8 and to Uri for kind 9, so input must match the kind passed.
     */
    constructor(
        importer: LxSourceImporter,
        input: Any,
        onImported: (LxSource) -> Unit,
        language: AppLanguage,
        status: MutableState<String>,
        busy: MutableState<Boolean>,
        kind: Int,
    ) : this(kind, arrayOf(importer, input, onImported, language, status, busy))

    /**
     * Builds kind 10; in invoke, any kind outside 0 to 9 also reaches settleRootRoute, which reads
     * these five slots.
     */
    constructor(
        currentRoute: MutableState<String>,
        lastRoute: MutableState<String>,
        visibility: State<VisibilityState>,
        wasVisible: MutableState<Boolean>,
        focus: FocusHandle,
    ) : this(10, arrayOf(currentRoute, lastRoute, visibility, wasVisible, focus))

    /**
     * For kinds 3 and 4: slot 0 is the MutatorMutex and slot 1 the block run under it.
     */
    constructor(lock: Any, block: suspend () -> Any?, kind: Int) : this(kind, arrayOf(lock, block))

    /**
     * Four-slot form; kinds 0 and 6 read all four slots, e.g. kind 6 expects a Lifecycle, a
     * Lifecycle.State, a CoroutineScope and a block, in that order.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) :
        this(kind, arrayOf(first, second, third, fourth))

    /**
     * Five-slot form for kinds 1 and 2: slot 0 is read as the importer for kind 1 but as the
     * LxSource for kind 2, and slot 2 the other way round; slot 1 is the provider id, slot 3 the
     * song URL and slot 4 the song id.
     */
    constructor(owner: Any, providerId: String, other: Any, songUrl: String, songId: String, kind: Int) :
        this(kind, arrayOf(owner, providerId, other, songUrl, songId))

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(arg: Any?): Any? = when (kind) {
        0 -> relayLatest(
            arg as CoroutineScope,
            captured[0] as ReceiveChannel<Any?>,
            captured[1] as ItemHandler,
            captured[2] as MutableState<*>,
            captured[3] as MutableState<*>,
        )
        1 -> resolveById(
            captured[0] as LxSourceImporter,
            captured[1] as String,
            captured[2] as String,
            captured[3] as String,
            captured[4] as String,
        )
        2 -> resolveProvider(
            captured[0] as LxSource,
            captured[1] as String,
            captured[2] as LxSourceImporter,
            captured[3] as String,
            captured[4] as String,
        )
        3 -> runExclusive(
            arg as CoroutineScope,
            captured[0] as MutationLock,
            captured[1] as suspend () -> Any?,
        )
        4 -> runInterrupting(
            arg as CoroutineScope,
            captured[0] as InterruptingMutationLock,
            captured[1] as suspend () -> Any?,
        )
        5 -> readNetworkResult(
            arg as NetworkResponse,
            captured[0] as Ref.ObjectRef<CacheSnapshot?>,
            captured[1] as NetworkImageFetcher,
            captured[2] as Ref.ObjectRef<NetworkResponse?>,
        )
        6 -> repeatWhileAtLeast(
            captured[0] as Lifecycle,
            captured[1] as Lifecycle.State,
            captured[2] as CoroutineScope,
            captured[3] as suspend CoroutineScope.() -> Unit,
        )
        7 -> importUrl(
            captured[0] as LxSourceImporter,
            captured[1] as MutableState<String>,
            captured[2] as (LxSource) -> Unit,
            captured[3] as AppLanguage,
            captured[4] as MutableState<String>,
            captured[5] as MutableState<Boolean>,
        )
        8 -> importLocalList(
            captured[0] as LxSourceImporter,
            captured[1] as PickedFile,
            captured[2] as (LxSource) -> Unit,
            captured[3] as AppLanguage,
            captured[4] as MutableState<String>,
            captured[5] as MutableState<Boolean>,
        )
        9 -> importFromUri(
            captured[0] as LxSourceImporter,
            captured[1] as Uri,
            captured[2] as (LxSource) -> Unit,
            captured[3] as AppLanguage,
            captured[4] as MutableState<String>,
            captured[5] as MutableState<Boolean>,
        )
        else -> settleRootRoute(
            captured[0] as MutableState<String>,
            captured[1] as MutableState<String>,
            captured[2] as State<VisibilityState>,
            captured[3] as MutableState<Boolean>,
            captured[4] as FocusHandle,
        )
    }

    /**
     * Loops until the channel is closed and drained, launching one LatestItemTask per pass without
     * waiting for it, so tasks can overlap; with A and B already queued only B is launched, while
     * A, B, C give launches for B and C.
     */
    private suspend fun relayLatest(
        scope: CoroutineScope,
        channel: ReceiveChannel<Any?>,
        handler: ItemHandler,
        first: MutableState<*>,
        second: MutableState<*>,
    ) {
        for (element in channel) {
            // Skip ahead to the newest queued element, if any is waiting.
            val latest = channel.tryReceive().getOrNull() ?: element
            scope.launch(block = LatestItemTask(latest, handler, first, second, 1))
        }
    }

    /**
     * Looks the source up by the importer's key for sourceId, then checks in turn that it is
     * enabled, that its runtime is ready and non-blank, and that it declares providerId; the first
     * failing check becomes a failed Result, as does any error from resolveMusicUrl.
     */
    private suspend fun resolveById(
        importer: LxSourceImporter,
        providerId: String,
        sourceId: String,
        songUrl: String,
        songId: String,
    ): Result<LxResolvedAudio> {
        val result = runCatching {
            val source = importer.list().firstOrNull { it.id == importer.sourceKey(sourceId) }
                ?: throw IllegalStateException("LX resolver source was not found.")
            if (!source.enabled) throw IllegalArgumentException("LX resolver source is disabled.")
            if (!source.ready || source.runtime.isBlank()) {
                throw IllegalArgumentException("LX resolver runtime is not ready.")
            }
            if (providerId !in source.providers) {
                throw IllegalArgumentException("LX resolver does not expose provider '$providerId'.")
            }
            importer.resolveMusicUrl(source, providerId, songId, songUrl).getOrThrow()
        }
        // Failures are logged at ERROR with the reason cut to 500 characters, and a null message
        // logs an empty reason; the Result goes back unchanged in both cases.
        result.exceptionOrNull()?.let { e ->
            importer.logger.log(
                "Source",
                "ERROR",
                "LX_RESOLVE failed provider=$providerId reason=${(e.message ?: "").take(500)}",
            )
        }
        return result
    }

    /**
     * Runs the same runtime and provider checks as resolveById, but on a source the caller already
     * holds, with no lookup and no enabled check; failures go to the SourceHealth log at WARN,
     * with the name cut to 80 characters and the reason to 300.
     */
    private suspend fun resolveProvider(
        source: LxSource,
        providerId: String,
        importer: LxSourceImporter,
        songUrl: String,
        songId: String,
    ): Result<LxResolvedAudio> {
        val result = runCatching {
            if (!source.ready || source.runtime.isBlank()) {
                throw IllegalArgumentException("LX resolver runtime is not ready.")
            }
            if (providerId !in source.providers) {
                throw IllegalArgumentException("LX resolver does not expose provider '$providerId'.")
            }
            importer.resolveMusicUrl(source, providerId, songId, songUrl).getOrThrow()
        }
        result.exceptionOrNull()?.let { e ->
            importer.logger.log(
                "SourceHealth",
                "WARN",
                "LX_HEALTH_RESOLVE failed source=${source.name.take(80)} provider=$providerId reason=" +
                    (e.message ?: "").take(300),
            )
        }
        return result
    }

    private suspend fun runExclusive(
        scope: CoroutineScope,
        lock: MutationLock,
        block: suspend () -> Any?,
    ): Any? {
        // The body of Compose's MutatorMutex.mutate (its slot and mutex are private): the public call stands for it.
        return lock.mutate(MutatePriority.Default) { block() }
    }

    private suspend fun runInterrupting(
        scope: CoroutineScope,
        lock: InterruptingMutationLock,
        block: suspend () -> Any?,
    ): Any? {
        // The body of Compose's MutatorMutex.mutate, which interrupts the current holder: the public call stands for it.
        return lock.mutate(MutatePriority.Default) { block() }
    }

    /**
     * The safe cast yields null when fetch returns anything other than a SourceFetchResult.
     */
    private suspend fun readNetworkResult(
        response: NetworkResponse,
        snapshotRef: Ref.ObjectRef<CacheSnapshot?>,
        fetcher: NetworkImageFetcher,
        cacheResponseRef: Ref.ObjectRef<NetworkResponse?>,
    ): FetchedSource? {
        // The response step of Coil's NetworkFetcher.fetch (its disk-cache helpers are private): the public fetch stands for it.
        return fetcher.fetch() as? FetchedSource
    }

    /**
     * Returns at once if the lifecycle is already DESTROYED; otherwise it stays suspended until
     * the observer sees ON_DESTROY or the caller is cancelled, while block starts each time the
     * lifecycle rises to state and is cancelled each time it falls below it.
     */
    private suspend fun repeatWhileAtLeast(
        lifecycle: Lifecycle,
        state: Lifecycle.State,
        scope: CoroutineScope,
        block: suspend CoroutineScope.() -> Unit,
    ) {
        if (lifecycle.currentState === Lifecycle.State.DESTROYED) return
        val launchedJob = Ref.ObjectRef<Job?>()
        val observerRef = Ref.ObjectRef<LifecycleObserver?>()
        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                val startWorkEvent = Lifecycle.Event.upTo(state)
                val cancelWorkEvent = Lifecycle.Event.downFrom(state)
                val mutex = Mutex()
                val observer = RepeatingObserver(
                    startWorkEvent,
                    launchedJob,
                    scope,
                    cancelWorkEvent,
                    continuation,
                    mutex,
                    block,
                )
                // The observer is stored before addObserver so the finally block can remove it
                // even on cancellation; addObserver replays the events up to the current state, so
                // the start event can arrive during this call.
                observerRef.element = observer
                lifecycle.addObserver(observer)
            }
        } finally {
            // Runs on both resume and cancellation: the running block is stopped and the observer
            // is detached, so later events launch nothing.
            launchedJob.element?.cancel()
            observerRef.element?.let { lifecycle.removeObserver(it) }
        }
    }

    /**
     * Imports one source from the trimmed link text; on success it passes the source to onImported
     * and stores an installed message, and on failure it stores the exception message or a
     * localized fallback.
     */
    private suspend fun importUrl(
        importer: LxSourceImporter,
        linkText: MutableState<String>,
        onImported: (LxSource) -> Unit,
        language: AppLanguage,
        selected: MutableState<String>,
        busy: MutableState<Boolean>,
    ) {
        val result = importer.importFromText(linkText.value.trim())
        result.onSuccess { source ->
            onImported(source)
            // UiText.pick receives the English text and a text in the other language; language
            // decides which one is shown.
            selected.value = UiText.pick(
                language,
                "OK \u00b7 ${source.name} installed",
                "OK \u00b7 " + source.name + " \u5df2\u5b89\u88c5",
            )
        }.onFailure {
            selected.value = it.message ?: UiText.pick(language, "Import failed", "\u5bfc\u5165\u5931\u8d25")
        }
        // Cleared after success and failure alike, so a busy flag the caller set before launching
        // is reset once the import returns.
        busy.value = false
    }

    /**
     * Passes the picked file's name and bytes to the importer; one import can yield several
     * sources, each handed to onImported in order, and the message carries their count, e.g. 3
     * sources give "OK · 3 LX source(s) imported from phone".
     */
    private suspend fun importLocalList(
        importer: LxSourceImporter,
        file: PickedFile,
        onImported: (LxSource) -> Unit,
        language: AppLanguage,
        selected: MutableState<String>,
        busy: MutableState<Boolean>,
    ) {
        val result = importer.importLocalSource(file.name, file.bytes)
        result.onSuccess { sources ->
            sources.forEach(onImported)
            selected.value = UiText.pick(
                language,
                "OK \u00b7 " + sources.size + " LX source(s) imported from phone",
                "OK \u00b7 \u5df2\u4ece\u624b\u673a\u5bfc\u5165 " + sources.size + " \u4e2a LX \u97f3\u6e90",
            )
        }.onFailure {
            selected.value = it.message
                ?: UiText.pick(language, "Phone file import failed", "\u624b\u673a\u6587\u4ef6\u5bfc\u5165\u5931\u8d25")
        }
        busy.value = false
    }

    /**
     * Follows the same flow as importLocalList, but the importer reads the content from uri itself
     * and the messages name a file rather than the phone; an empty list still counts as success
     * and reports 0.
     */
    private suspend fun importFromUri(
        importer: LxSourceImporter,
        uri: Uri,
        onImported: (LxSource) -> Unit,
        language: AppLanguage,
        selected: MutableState<String>,
        busy: MutableState<Boolean>,
    ) {
        val result = importer.importFromUri(uri)
        result.onSuccess { sources ->
            sources.forEach(onImported)
            selected.value = UiText.pick(
                language,
                "OK \u00b7 " + sources.size + " LX source(s) imported from file",
                "OK \u00b7 \u5df2\u4ece\u6587\u4ef6\u5bfc\u5165 " + sources.size + " \u4e2a LX \u97f3\u6e90",
            )
        }.onFailure {
            selected.value = it.message
                ?: UiText.pick(language, "File import failed", "\u6587\u4ef6\u5bfc\u5165\u5931\u8d25")
        }
        busy.value = false
    }

    /**
     * Requests focus after one frame in two cases: the route has just changed to root from another
     * route, or it is root and visibility has dropped from visible to not visible. For example,
     * last "search" and current "root" give focus, while two calls in a row on root give focus
     * only on the first unless visibility dropped.
     */
    private suspend fun settleRootRoute(
        currentRoute: MutableState<String>,
        lastRoute: MutableState<String>,
        visibility: State<VisibilityState>,
        wasVisible: MutableState<Boolean>,
        focus: FocusHandle,
    ) {
        val enteredRoot = currentRoute.value == "root" && lastRoute.value != "root"
        val reopenedRoot = !visibility.value.visible && wasVisible.value && currentRoute.value == "root"
        if (!enteredRoot && !reopenedRoot) {
            lastRoute.value = currentRoute.value
            wasVisible.value = visibility.value.visible
            return
        }
        // Suspends until the next frame so the focus request comes after the frame in which root
        // was drawn; the callback FrameAction returns ignores the frame time.
        withFrameNanos(FrameAction(12))
        try {
            focus.request()
        } catch (e: Throwable) {
            // A failed focus request is ignored.
        }
        // Both branches record the route and visibility, so each call compares against what the
        // previous call saw.
        lastRoute.value = currentRoute.value
        wasVisible.value = visibility.value.visible
    }
}
