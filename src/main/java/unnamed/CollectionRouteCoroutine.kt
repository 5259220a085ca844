/*
 * Backs two coroutines of a collection screen with one class, plus small helpers that adapt
 * library calls to its hand-written state machine. In the focus body, control runs from a grid
 * scroll to item 0, through one frame wait, to a focus request whose result is logged. In the
 * album body, fetchPage is called again and again with a growing offset, and each page is appended
 * to one list. That list, or the error, is then written to the view model's uiState. Every
 * suspending helper runs through drive, so a call that suspends later resumes invokeSuspend with
 * its result. Before each suspension the live locals are written to the shared fields so the
 * resume can restore them.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.foundation.MutatePriority as FocusPriority
import androidx.compose.foundation.lazy.grid.LazyGridState as Dispatcher
import androidx.compose.ui.focus.FocusRequester as MutableState
import unnamed.AnyContinuation as Continuation
import unnamed.ConfigHolder as MediaLibrary
import unnamed.Failure2 as FetchFailure
import unnamed.PlayerViewModel as LibraryViewModel
import unnamed.RemoteResult as FetchResult
import unnamed.ServerAccount as ServerConnection
import unnamed.Success as FetchSuccess

/**
 * Two coroutine bodies share this class, selected by [kind]. Kind 0 runs a block through
 * [focusRequester], waits for a frame and then requests focus on the filter. Kind 1 loads the
 * albums of a library page by page and stores them in the view model's state.
 *
 * The slots below are shared: kind 1 keeps its offset in [label], its connection in [scope],
 * its album list in [settingsState] and its own state-machine label in [fromIndex].
 */
class CollectionRouteCoroutine : ContinuationBase, SuspendFunction2 {
    var label = 0
    var scope: Any? = null
    /**
     * Fixed by the constructor used. create and invokeSuspend branch on it, and any value other
     * than 0 takes the album path.
     */
    val kind: Int
    val lastFocusRecord: Any?
    val collectionState: Any?
    val focusRequester: Any?
    var settingsState: Any? = null
    var fromIndex = 0

    /**
     * Focus body: the FocusRequester is kept in settingsState and the grid state in
     * focusRequester. fromIndex only feeds the log line.
     */
    constructor(
        settingsState: MutableState?,
        lastFocusRecord: DiagnosticsLog?,
        collectionState: CollectionState?,
        fromIndex: Int,
        focusRequester: Dispatcher?,
        completion: Continuation?,
    ) : super(2, completion) {
        kind = 0
        this.settingsState = settingsState
        this.lastFocusRecord = lastFocusRecord
        this.collectionState = collectionState
        this.fromIndex = fromIndex
        this.focusRequester = focusRequester
    }

    /**
     * Album body: library, view model and query go into slots the focus body uses for other types.
     * fromIndex starts at 0, the first state.
     */
    constructor(
        library: MediaLibrary?,
        viewModel: LibraryViewModel?,
        query: String?,
        completion: Continuation?,
    ) : super(2, completion) {
        kind = 1
        this.lastFocusRecord = library
        this.collectionState = viewModel
        this.focusRequester = query
    }

    /**
     * Starts a fresh copy with Unit as its first result. Only kind 0 stores the scope argument,
     * and it clears it before suspending.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val coroutineScope = p1 as CoroutineScope
        val completion = p2 as Continuation?
        return (create(completion, coroutineScope) as CollectionRouteCoroutine).invokeSuspend(unit)
    }

    /**
     * Copies the captured values into a new instance for each run, so the label and the working
     * fields start from their initial values.
     */
    override fun create(completion: Continuation?, value: Any?): Continuation {
        return when (kind) {
            0 -> {
                val coroutine = CollectionRouteCoroutine(
                    settingsState as MutableState?, lastFocusRecord as DiagnosticsLog?,
                    collectionState as CollectionState?, fromIndex,
                    focusRequester as Dispatcher?, completion,
                )
                coroutine.scope = value
                coroutine
            }
            else -> CollectionRouteCoroutine(
                lastFocusRecord as MediaLibrary?, collectionState as LibraryViewModel?,
                focusRequester as String?, completion,
            )
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                // 0 means start, 1 means after the scroll, and 2 means after the frame.
                val label = this.label
                // The do-while(false) only gives break a target: resuming at label 2 skips
                // straight to the focus request.
                afterFrame@ do {
                    if (label != 0) {
                        if (label != 1) {
                            if (label == 2) {
                                ResultUtils.throwOnFailure(result)
                                break@afterFrame
                            }
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        try {
                            ResultUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            // A failed block is ignored; focus is still requested below.
                        }
                    } else {
                        ResultUtils.throwOnFailure(result)
                        val dispatcher = focusRequester as Dispatcher
                        try {
                            // scope is cleared before suspending, leaving only the fields the
                            // resume needs.
                            this.scope = null
                            this.label = 1
                            val block = DispatchBlock(dispatcher, 0, null)
                            val outcome = dispatcher.dispatch(FocusPriority.Default, block, this)
                            if (outcome === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            // A failed block is ignored; focus is still requested below.
                        }
                    }
                    // A frame wait between the scroll and the focus request. Its callback and its
                    // result are not used.
                    val action = FrameAction(5)
                    this.scope = null
                    this.label = 2
                    if (FrameClocks.of(this.context).awaitFrame(this, action) === suspended) {
                        return suspended
                    }
                } while (false)

                // Its result picks the log level: INFO when true, WARN otherwise.
                val matched = FocusController.requestFocus(settingsState as MutableState)
                // A null log skips only the record; the focus request above has already run.
                val record = lastFocusRecord as DiagnosticsLog?
                if (record != null) {
                    val collection = collectionState as CollectionState?
                    val index = this.fromIndex
                    DiagnosticsLog.log(
                        record,
                        "Focus",
                        "COLLECTION_GRID_ROUTE_RESULT collection=" + collection + " direction=UP fromIndex=" + index +
                            " target=filter result=" + matched,
                        if (matched) "INFO" else "WARN",
                        8,
                    )
                }
                return unit
            }
            else -> {
                val library = lastFocusRecord as MediaLibrary
                val viewModel = collectionState as LibraryViewModel
                val uiState = viewModel.uiState
                // fromIndex is the state here: 0 to start, 1 after a page fetch.
                val step = this.fromIndex
                var albums: MutableList<Any?>
                var error: String?
                failed@ do {
                    done@ do {
                        var offset: Int
                        var connection: ServerConnection
                        var page: Any?
                        if (step != 0) {
                            if (step != 1) {
                                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            // Resume after a fetch: offset, list and connection come back from
                            // label, settingsState and scope.
                            offset = this.label
                            @Suppress("UNCHECKED_CAST")
                            albums = this.settingsState as MutableList<Any?>
                            connection = this.scope as ServerConnection
                            ResultUtils.throwOnFailure(result)
                            page = result
                        } else {
                            ResultUtils.throwOnFailure(result)
                            // One connection, built from the library's id, base URL and username,
                            // is reused for every page.
                            connection = Connections.forLibrary(library)
                            val list = ArrayList<Any?>()
                            offset = 0
                            albums = list
                            // Same 10000 cap as in the loop. At the start offset is 0, so the
                            // first page is always fetched.
                            if (offset >= 10000) {
                                break@done
                            }
                            // Live values are saved before the call so that the resume branch
                            // above can restore them.
                            this.scope = connection
                            this.settingsState = albums
                            this.label = offset
                            this.fromIndex = 1
                            // Asks for pages of 500 sorted alphabeticalByName, starting at offset.
                            // Here focusRequester holds the query.
                            page = viewModel.repository.fetchPage(
                                connection, focusRequester as String?, "alphabeticalByName", 500, offset, this,
                            )
                            if (page === suspended) {
                                return suspended
                            }
                        }
                        do {
                            val fetched = page as FetchResult
                            // A failed page stops loading at once and keeps any albums from
                            // earlier pages.
                            if (fetched is FetchFailure) {
                                error = fetched.message
                                break@failed
                            }
                            // FetchSuccess and FetchFailure are the only accepted results;
                            // anything else throws.
                            if (fetched !is FetchSuccess) {
                                Errors.unreachable()
                                return null
                            }
                            val items = fetched.items
                            CollectionUtils.addAll(albums, items as Iterable<*>)
                            val list = items as List<*>
                            // A short page is the last one.
                            if (list.size < 500) {
                                break@done
                            }
                            // Paging example: pages of 500, 500 and 120 are fetched at offsets 0,
                            // 500 and 1000, giving 1120 albums. Twenty full pages reach offset
                            // 10000 and stop.
                            offset += list.size
                            if (offset >= 10000) {
                                break@done
                            }
                            this.scope = connection
                            this.settingsState = albums
                            this.label = offset
                            this.fromIndex = 1
                            page = viewModel.repository.fetchPage(
                                connection, focusRequester as String?, "alphabeticalByName", 500, offset, this,
                            )
                        } while (page !== suspended)
                        return suspended
                    } while (false)
                    error = null
                } while (false)

                // Results apply only if the active server still has this library's id and the
                // state's collection is still ALBUMS; otherwise the load is dropped. areEqual uses
                // ==, so two nulls count as equal.
                val current = viewModel.selectedLibrary
                if (Equality.areEqual(current?.id, library.id) &&
                    (uiState.value as LibraryUiState).collection == CollectionState.ALBUMS
                ) {
                    val value = uiState.value as LibraryUiState
                    // An empty result keeps the albums already in the state and shows the error,
                    // if any. A non-empty result replaces them and hides the error, so a failure
                    // after some pages still shows those pages.
                    val list = if (!albums.isEmpty()) albums else (uiState.value as LibraryUiState).albums
                    uiState.updateState(
                        null,
                        LibraryUiState.copy(
                            value, null, null, null, null, null, null, null, false, null, false, null, false,
                            null, null, null, false, null, false, null, null, null, false,
                            if (albums.isEmpty()) error else null,
                            list, null, false, null, null, null, null, false, null, null, false, false, null, null,
                            null, -234881025, 2047,
                        ),
                    )
                }
                return unit
            }
        }
    }
}

// The names these bodies call things by, each handing on to the real member. Kind 0's focus
// requester is the filter's, its dispatcher the collection grid's state; kind 1's library is the
// active server, its connection the server's account and its query the server's credential.

/** Suspending members called the compiled way, with the caller as their continuation: their value, or COROUTINE_SUSPENDED. */
@Suppress("UNCHECKED_CAST")
private fun CollectionRouteCoroutine.drive(block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(this as kotlin.coroutines.Continuation<Any?>)

/**
 * Gives this file's bodies the library's suspension marker under the name CoroutineState. The
 * bodies compare against it with ===.
 */
private object CoroutineState {
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

/** Kotlin's errors as the first commit's bodies raise them (this coroutine's, CallbackTask's). */
object Errors {
    /**
     * Each member returns Nothing, so a call always throws and code after it never runs.
     */
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)
    /**
     * Raised when a fetch result is neither FetchSuccess nor FetchFailure.
     */
    fun unreachable(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun noSuchElement(message: String): Nothing = throw NoSuchElementException(message)
}

private object Equality {
    fun areEqual(first: Any?, second: Any?) = first == second
}

/** The grid's scroll with the given block (LazyGridState.scroll), run on the caller. */
private fun Dispatcher.dispatch(priority: MutatePriority, block: suspend ScrollScope.() -> Unit, caller: CollectionRouteCoroutine) =
    caller.drive { scroll(priority, block) }

/** The route's scroll: back to the grid's first item, the header that holds the filter. */
@Suppress("UNUSED_PARAMETER")
private fun DispatchBlock(grid: Dispatcher, kind: Int, unused: Any?): suspend ScrollScope.() -> Unit = { grid.requestScrollToItem(0) }

/** The frame wait's callback: it only marks the frame. */
@Suppress("UNUSED_PARAMETER")
private fun FrameAction(kind: Int): (Long) -> Unit = { }

private object FrameClocks {
    // The context's frame clock, as withFrameNanos finds it.
    fun of(context: CoroutineContext): MonotonicFrameClock =
        checkNotNull(context[MonotonicFrameClock]) { "A MonotonicFrameClock is not available in this CoroutineContext." }
}

/**
 * withFrameNanos calls onFrame with the frame time. Through drive, the outcome reaches
 * invokeSuspend at label 2.
 */
private fun MonotonicFrameClock.awaitFrame(caller: CollectionRouteCoroutine, onFrame: (Long) -> Unit) = caller.drive { withFrameNanos(onFrame) }

private object FocusController {
    /**
     * Called once per focus run, after the frame wait. Its result picks the log level.
     */
    fun requestFocus(requester: MutableState) = requester.requestFocus()
}

private object Connections {
    fun forLibrary(library: MediaLibrary) = ServerConnection(library.id, library.baseUrl, library.username)
}

/**
 * The active server stands for the selected library. When there is none, the id compared is null.
 */
private val LibraryViewModel.selectedLibrary: MediaLibrary? get() = activeServer

/** One page of the library's albums (getAlbumList2: the list type, size items from offset), run on the caller. */
private fun NetworkClient.fetchPage(connection: ServerConnection, credential: String?, type: String, size: Int, offset: Int, caller: CollectionRouteCoroutine) =
    caller.drive { getAlbumList2(connection, credential!!, type, offset, size) }

/**
 * A success's data, which the album body casts to a list and appends.
 */
private val FetchSuccess.items: Any? get() = data

private fun MutableStateFlow<LibraryUiState>.updateState(expected: Any?, value: LibraryUiState) {
    this.value = value
}
