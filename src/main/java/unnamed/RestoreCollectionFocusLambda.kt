/*
 * Restores focus to a remembered card in a library collection grid, as a suspendable state machine
 * that resumes on frame ticks. It first checks the player and detail signals. With no usable
 * target it may wait one frame and focus the category handle instead. With a target it stores the
 * pending index and tries the item's focus handle on each of three frames. If none took, it
 * scrolls the grid to the target index plus the offset and tries three more frames. The label
 * field picks the resume point, and the other private fields carry loop state across suspensions.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.foundation.MutatePriority as ScrollPriority
import androidx.compose.ui.focus.FocusRequester as FocusHandle
import unnamed.DiagnosticsLog as Logger3
import unnamed.ResultUtils as ResultUtils2
import unnamed.CollectionState as LibraryCollection
import unnamed.RestoreCollectionFocusFrames as AnimatableBase
import unnamed.RestoreCollectionFocusErrors as Config
import unnamed.RestoreCollectionFocusRequests as Casts

/**
 * Holds the inputs captured when the coroutine is created; Function2 lets callers invoke it with a
 * receiver scope and a completion continuation.
 */
class RestoreCollectionFocusLambda(
    private val playerSignal: Int,
    private val detailEpoch: Int,
    private val libraryState: LibraryUiState,
    private val targetIndex: Int?,
    private val key: String?,
    private val focusRegistry: CollectionFocusRegistry,
    private val logger: Logger3?,
    private val collection: LibraryCollection,
    private val gridState: GridState,
    private val categoryFocus: FocusHandle,
    private val indexOffset: Int,
    completion: Continuation<Unit>?
) : ContinuationBase(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * keyFocus through attempt are written just before each suspension and read back on resume,
     * because a return of COROUTINE_SUSPENDED discards the locals of invokeSuspend.
     */
    private var keyFocus: FocusHandle? = null
    private var directResult: BoolHolder? = null
    private var fallbackResult: BoolHolder? = null
    private var hasSignal: Int = 0
    private var attemptCount: Int = 0
    private var attempt: Int = 0
    /**
     * label picks where invokeSuspend resumes: 0 is the start, 1 is inside the direct-focus loop,
     * 2 is after the scroll, 3 is inside the fallback loop, and 4 is after the single frame before
     * category focus; any other value throws.
     */
    private var label: Int = 0
    /**
     * Set by create from the receiver; it is only read at the start of invokeSuspend and stored
     * again before the direct-focus frame wait.
     */
    private var scope: Any? = null

    /**
     * Builds a fresh instance bound to the given completion and scope and runs it up to its first
     * suspension, so each invoke starts at label 0.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val scope = receiver as CoroutineScope?
        return (create(completion as Continuation<Unit>, scope) as RestoreCollectionFocusLambda).invokeSuspend(Unit)
    }

    /**
     * Copies every captured input into a new instance; the value argument becomes that instance's
     * scope.
     */
    override fun create(completion: Continuation<*>, value: Any?): Continuation<Unit> {
        val focus = categoryFocus
        return RestoreCollectionFocusLambda(
            playerSignal, detailEpoch, libraryState, targetIndex, key, focusRegistry, logger, collection, gridState,
            focus, indexOffset, completion as Continuation<Unit>
        ).apply { this.scope = value }
    }

    /**
     * result is the outcome of the last suspension (Unit on the first run); the return is Unit
     * when finished or COROUTINE_SUSPENDED while a frame wait or the scroll is pending.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val scope = this.scope as CoroutineScope?
        val label = this.label
        val context = this.context
        val keyFocus: FocusHandle
        val hasSignal: Int
        val fallbackResult: BoolHolder
        var fallbackAttempt: Int
        val fallbackAttempts: Int

        // Label 3 resumes the fallback loop: it restores the counters, makes the request that
        // belongs to the frame that just arrived, then falls through to the while loop below.
        if (label == 3) {
            fallbackAttempt = this.attempt
            fallbackAttempts = this.attemptCount
            hasSignal = this.hasSignal
            fallbackResult = this.fallbackResult!!
            keyFocus = this.keyFocus!!
            // An exception from the frame wait is rethrown here and ends the coroutine.
            ResultUtils2.throwOnFailure(result)
            if (!fallbackResult.value) {
                fallbackResult.value = Casts.requestFocus(keyFocus)
            }
            fallbackAttempt++
        } else {
            val scrollOutcome: Result<Unit>
            when (label) {
                0, 1 -> {
                    val directResult: BoolHolder
                    var attempt: Int
                    val attemptCount: Int
                    if (label == 0) {
                        ResultUtils2.throwOnFailure(result)
                        // hasSignal is 1 when either input is positive; for example playerSignal=0
                        // and detailEpoch=2 give 1, while both zero or negative give 0.
                        hasSignal = if (playerSignal <= 0 && detailEpoch <= 0) 0 else 1
                        // Restoring the item needs a signal, no open detail, and both a target
                        // index and a key; any miss goes to the category check below.
                        if (hasSignal == 0 || libraryState.openDetail != null || targetIndex == null || key == null) {
                            // A positive detail epoch with no open detail and no target index
                            // falls back to the category after one frame; any other miss ends
                            // without requesting focus.
                            if (detailEpoch > 0 && libraryState.openDetail == null && targetIndex == null) {
                                val waiter = FrameWaiter(4)
                                this.scope = null
                                this.hasSignal = hasSignal
                                this.label = 4
                                // If the frame is available at once the wait does not suspend and
                                // the category focus runs inline; otherwise the resume lands in
                                // label 4.
                                if (AnimatableBase.frameClock(context).awaitFrame(this, waiter) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                return restoreCategoryFocus()
                            }
                            return Unit
                        }
                        // Stores the target index on the registry before any focus attempt.
                        focusRegistry.pendingIndex = targetIndex
                        if (logger != null) {
                            Logger3.log(
                                logger, "UserAction",
                                "RESTORE collection target " + focusRegistry.describe(collection) + " targetIndex=" + targetIndex
                                    + " playerSignal=" + playerSignal + " detailEpoch=" + detailEpoch,
                                null, 12
                            )
                        }
                        // Both the direct and the fallback attempts reuse this one handle for the
                        // key.
                        keyFocus = focusRegistry.focusFor(key)
                        // The holder keeps success across suspensions; once it is true, later
                        // frames skip further requests.
                        directResult = BoolHolder()
                        attempt = 0
                        // attempt takes the values 0, 1 and 2, so there are at most three
                        // requestFocus calls before the scroll fallback.
                        attemptCount = 3
                    } else {
                        // Label 1 resumes after a frame wait. It restores the counters, makes the
                        // request for that frame and counts the attempt, matching what the loop
                        // body does when the wait does not suspend.
                        attempt = this.attempt
                        attemptCount = this.attemptCount
                        hasSignal = this.hasSignal
                        directResult = this.directResult!!
                        keyFocus = this.keyFocus!!
                        ResultUtils2.throwOnFailure(result)
                        if (!directResult.value) {
                            directResult.value = Casts.requestFocus(keyFocus)
                        }
                        attempt++
                    }

                    // Try focusing the remembered item once per frame.
                    while (attempt < attemptCount) {
                        // Every local the loop needs is saved to fields before the wait, since a
                        // later resume enters at label 1 and reads them back.
                        val waiter = FrameWaiter(2)
                        this.scope = scope
                        this.keyFocus = keyFocus
                        this.directResult = directResult
                        this.hasSignal = hasSignal
                        this.attemptCount = attemptCount
                        this.attempt = attempt
                        this.label = 1
                        if (AnimatableBase.frameClock(context).awaitFrame(this, waiter) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        // Focus is requested only until one request succeeds, but the loop has no
                        // break, so it still waits out all three frames.
                        if (!directResult.value) {
                            directResult.value = Casts.requestFocus(keyFocus)
                        }
                        attempt++
                    }

                    // Success on any of the three frames ends here, logging the grid's first
                    // visible index and offset.
                    if (directResult.value) {
                        if (logger != null) {
                            val gridIndex = gridState.firstVisibleIndex()
                            val gridOffset = gridState.firstVisibleOffset()
                            Logger3.log(
                                logger, "Focus",
                                "Library persistent restore success collection=$collection key=$key gridIndex=$gridIndex gridOffset=$gridOffset",
                                null, 12
                            )
                        }
                        return Unit
                    }
                    if (logger != null) {
                        Logger3.log(
                            logger, "Focus",
                            "Library persistent restore direct-focus result=false collection=$collection key=$key; fallback materialize index=$targetIndex",
                            "WARN", 8
                        )
                    }

                    // Scroll the item into the grid so it can be focused.
                    scrollOutcome = try {
                        // The target index is shifted by indexOffset to get the grid position; for
                        // example targetIndex 5 with indexOffset 2 scrolls to grid item 7.
                        val index = targetIndex!! + indexOffset
                        this.scope = null
                        this.keyFocus = keyFocus
                        // directResult is cleared and attemptCount zeroed because the resume at
                        // label 2 reads only keyFocus and hasSignal.
                        this.directResult = null
                        this.fallbackResult = null
                        this.hasSignal = hasSignal
                        this.attemptCount = 0
                        this.label = 2
                        // Scrolling brings the target item into composition so its handle can take
                        // focus; a suspended scroll resumes at label 2 with its outcome in result.
                        val scrolled = gridState.scroll(ScrollPriority.Default, ScrollToItemAction(gridState, index, null), this)
                        if (scrolled === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        Result.success(Unit)
                    } catch (e: Throwable) {
                        // A scroll failure is caught and kept rather than rethrown, so the
                        // fallback focus attempts still run.
                        Result.failure<Unit>(e)
                    }
                }
                // Label 2 resumes after the scroll; a failure carried in result becomes a failed
                // Result, just as a synchronous throw does.
                2 -> {
                    hasSignal = this.hasSignal
                    keyFocus = this.keyFocus!!
                    scrollOutcome = try {
                        ResultUtils2.throwOnFailure(result)
                        Result.success(Unit)
                    } catch (e: Throwable) {
                        Result.failure<Unit>(e)
                    }
                }
                // Label 4 resumes after the single frame before category focus.
                4 -> {
                    ResultUtils2.throwOnFailure(result)
                    return restoreCategoryFocus()
                }
                else -> {
                    // Any other label means resume was called on an instance that was never
                    // started or had already finished.
                    Config.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }

            // A failed scroll is only logged, with the exception's class name; the fallback
            // continues either way.
            val failure = scrollOutcome.exceptionOrNull()
            if (failure != null && logger != null) {
                val simpleName = failure.javaClass.simpleName
                Logger3.log(
                    logger, "Focus",
                    "Library persistent restore scroll failed collection=$collection index=$targetIndex reason=$simpleName",
                    "WARN", 8
                )
            }
            // Fresh fallback state: three more frames with the same handle.
            fallbackResult = BoolHolder()
            fallbackAttempt = 0
            fallbackAttempts = 3
        }

        // The fallback loop waits a frame and requests focus unless it was already gained; after
        // the third frame it logs success at INFO or failure at WARN and finishes.
        while (true) {
            if (fallbackAttempt >= fallbackAttempts) {
                if (logger != null) {
                    val message: String
                    if (fallbackResult.value) {
                        val gridIndex = gridState.firstVisibleIndex()
                        val gridOffset = gridState.firstVisibleOffset()
                        message = "Library persistent restore fallback success collection=$collection key=$key" +
                            " index=$targetIndex gridIndex=$gridIndex gridOffset=$gridOffset"
                    } else {
                        val gridIndex = gridState.firstVisibleIndex()
                        val gridOffset = gridState.firstVisibleOffset()
                        message = "Library persistent restore failed collection=$collection key=$key" +
                            " result=false gridIndex=$gridIndex gridOffset=$gridOffset"
                    }
                    Logger3.log(logger, "Focus", message, if (fallbackResult.value) "INFO" else "WARN", 8)
                }
                return Unit
            }
            // State is saved as in the direct loop, with label 3 as the resume point.
            val waiter = FrameWaiter(3)
            this.scope = null
            this.keyFocus = keyFocus
            this.directResult = null
            this.fallbackResult = fallbackResult
            this.hasSignal = hasSignal
            this.attemptCount = fallbackAttempts
            this.attempt = fallbackAttempt
            this.label = 3
            if (AnimatableBase.frameClock(context).awaitFrame(this, waiter) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            if (!fallbackResult.value) {
                fallbackResult.value = Casts.requestFocus(keyFocus)
            }
            fallbackAttempt++
        }
    }

    private fun restoreCategoryFocus(): Any {
        val focused = Casts.requestFocus(categoryFocus)
        if (logger != null) {
            val keyText = key ?: "<none>"
            Logger3.log(
                logger, "Focus",
                "Library collection restore fallback=category collection=$collection detailEpoch=$detailEpoch key=$keyText result=$focused",
                "WARN", 8
            )
        }
        return Unit
    }
}

// The names this body calls things by, each handing on to the real member: the focus handles
// are FocusRequesters, the grid's scroll is LazyGridState.scroll to the target item, a frame wait
// is the frame clock's withFrameNanos, all run the compiled way with this coroutine as their
// continuation.

@Suppress("UNCHECKED_CAST")
private fun RestoreCollectionFocusLambda.drive(block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(this as kotlin.coroutines.Continuation<Any?>)

/**
 * checkNotNull throws IllegalStateException when the coroutine's context carries no
 * MonotonicFrameClock.
 */
private object RestoreCollectionFocusFrames {
    fun frameClock(context: CoroutineContext): MonotonicFrameClock =
        checkNotNull(context[MonotonicFrameClock]) { "A MonotonicFrameClock is not available in this CoroutineContext." }
}

/**
 * Starts withFrameNanos with the caller as its continuation, so it returns COROUTINE_SUSPENDED
 * until the next frame and the caller is resumed then.
 */
private fun MonotonicFrameClock.awaitFrame(caller: RestoreCollectionFocusLambda, onFrame: (Long) -> Unit) = caller.drive { withFrameNanos(onFrame) }

/** A frame wait's callback: it only marks the frame. */
@Suppress("UNUSED_PARAMETER")
private fun FrameWaiter(kind: Int): (Long) -> Unit = { }

private object RestoreCollectionFocusErrors {
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
}

/**
 * Returns the Boolean from FocusRequester.requestFocus, which the loops store in their holder.
 */
private object RestoreCollectionFocusRequests {
    fun requestFocus(handle: FocusHandle) = handle.requestFocus()
}

/** Whether a focus request took, across the attempts. */
private class BoolHolder {
    /**
     * Starts false, so an attempt sequence counts as failed until a request succeeds.
     */
    var value = false
}

/**
 * A non-null detail means a detail view is open, and the item restore is skipped.
 */
private val LibraryUiState.openDetail: DetailState? get() = detail

/** The grid's scroll to the target item (its first line then composed, so the card can take the focus). */
@Suppress("UNUSED_PARAMETER")
private fun ScrollToItemAction(grid: GridState, index: Int, unused: Any?): suspend ScrollScope.() -> Unit = { grid.real.requestScrollToItem(index) }

/**
 * Runs the grid's scroll with the caller as continuation, so a suspension returns
 * COROUTINE_SUSPENDED to invokeSuspend.
 */
private fun GridState.scroll(priority: ScrollPriority, block: suspend ScrollScope.() -> Unit, caller: RestoreCollectionFocusLambda) =
    caller.drive { real.scroll(priority, block) }
