package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope

/**
 * The names BackgroundTaskLauncher.kt (compose-foundation's detectDownAndDragGesturesWithObserver
 * and its two detectors, over a TrackSource scope and a text drag observer) uses, imported into that
 * file alone where the tree has the name with another meaning (Action, Notifier, PlayerPosition,
 * RelativeVerticalTo, SuspendBlock, ActionHandler, ActionFunction, ComponentDefaults). Its merged
 * lambda classes are kinds not in the first commit: shapes that hold their arguments; the two
 * gesture blocks throw when run. The running detectors are PlaybackTask's (AppTaskContinuation case 4).
 */
object BackgroundTaskLauncherShapes {
    /** kotlinx's coroutineScope(block) with a first-commit suspend lambda (a Function2 of scope and continuation). */
    @Suppress("UNCHECKED_CAST")
    suspend fun runScoped(block: Function2<*, *, *>): Any? = coroutineScope {
        suspendCoroutineUninterceptedOrReturn { continuation -> (block as Function2<Any?, Any?, Any?>).invoke(this, continuation) }
    }

    /** foundation's awaitEachGesture with a first-commit suspend block (a Function2 of the AwaitPointerEventScope and continuation). */
    @Suppress("UNCHECKED_CAST")
    suspend fun awaitEach(scope: TrackSource, block: Function2<*, *, *>) {
        scope.awaitEachGesture(block as suspend AwaitPointerEventScope.() -> Unit)
    }

    /** The pre-drag detector's gesture block (awaitFirstDown, then the observer): kind 1, no body in the first commit. */
    class SuspendBlock(@JvmField val observer: PlaybackListener, @JvmField val completion: Any?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
        override fun invoke(scope: Any?, continuation: Any?): Any? =
            throw UnsupportedOperationException("detectPreDragGesturesWithObserver's gesture block has no body in the first commit")
    }

    /** detectDragGestures' gesture block over its six captured values (the drag's callbacks and settings): no body in the first commit. */
    class RelativeVerticalTo(
        @JvmField val first: Any?,
        @JvmField val second: Any?,
        @JvmField val third: Any?,
        @JvmField val fourth: Any?,
        @JvmField val fifth: Any?,
        @JvmField val sixth: Any?,
    ) : Function2<Any?, Any?, Any?> {
        override fun invoke(scope: Any?, continuation: Any?): Any? =
            throw UnsupportedOperationException("detectDragGestures' gesture block has no body in the first commit")
    }

    /** A merged lambda of one kind (11 here), one of the drag's callbacks or settings; no body in the first commit. */
    class Action(@JvmField val kind: Int)

    /** A merged lambda of a kind (2 here) over a callback, one of the drag's callbacks; no body in the first commit. */
    class Notifier(@JvmField val kind: Int, @JvmField val target: Any?)

    /** A merged lambda of a kind (15 here) over a callback, one of the drag's callbacks; no body in the first commit. */
    class PlayerPosition(@JvmField val kind: Int, @JvmField val target: Any?)

    /** A merged lambda over the observer (kinds 0 and 1 here), two of the drag's callbacks; no body in the first commit. */
    class ActionHandler(@JvmField val observer: PlaybackListener, @JvmField val kind: Int)

    /** A merged lambda over the observer (kind 16 here), one of the drag's callbacks; no body in the first commit. */
    class ActionFunction(@JvmField val kind: Int, @JvmField val observer: PlaybackListener)

    /** A default the body reads and never uses; nothing in the first commit shows what it is. */
    object ComponentDefaults {
        @JvmField
        val value: Any? = null
    }
}
