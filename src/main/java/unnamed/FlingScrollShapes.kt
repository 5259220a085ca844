@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.view.ViewConfiguration
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker1D
import androidx.compose.ui.unit.Velocity
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull

// The names FlingScrollBehavior (foundation's MouseWheelScrollingLogic, private to the library)
// uses: shapes with only the members it touches, handing on to compose and kotlinx where they
// have the thing.

/**
 * The shape of MouseWheelScrollingLogic's fields: the scroll logic, the velocity tracker, the
 * fling callback (onScrollStopped), the density, and what a wheel event that can't scroll returns.
 */
open class FlingBehaviorBase(logic: DecayAnimation, handler: ScrollHandler, density: ScreenDensity) {
    @JvmField val scrollLogic: DecayAnimation = logic
    @JvmField val velocityTracker: VelocityTrackerPair = VelocityTrackerPair()
    @JvmField val onFling: Any? = handler
    @JvmField val density: ScreenDensity = density
    @JvmField var fallbackResult: Boolean = false

    /** ScrollingLogic.scroll under user-input priority; the scroll logic is not in the first commit. */
    suspend fun runScroll(block: suspend (ScrollingScope) -> Unit) {
        throw UnsupportedOperationException("the scroll logic is not in the first commit")
    }
}

/** The shape of the fling callback (onScrollStopped) FlingBehaviorBase is given; no members used. */
interface ScrollHandler

/** The shape of ScrollingLogic's nested scroll scope: its logic dispatches a scroll from a source. */
interface ScrollingScope {
    val logic: Dispatcher

    interface Dispatcher {
        val source: Any?

        fun dispatchScroll(source: Any?, offset: Long, kind: Int): Long
    }
}

/** A mutable holder of any value (a Ref.ObjectRef). */
class ProviderHolder {
    @JvmField var value: Any? = null
}

/**
 * awaitFlingSettle as AnimateValueCoroutine calls it, the compiled way: with its continuation, and
 * the scroll logic under its other shape (FetchState); the behavior's own scroll logic is the same
 * one. Gives the result or COROUTINE_SUSPENDED.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun FlingScrollBehavior.Companion.awaitFlingSettle(
    behavior: FlingScrollBehavior,
    pending: ProviderHolder,
    remaining: FloatValue,
    logic: FetchState,
    animationState: ProviderHolder,
    timeoutMillis: Long,
    continuation: kotlin.coroutines.Continuation<*>,
): Any? = (suspend {
    FlingScrollBehavior.awaitFlingSettle(behavior, pending, remaining, behavior.scrollLogic, animationState, timeoutMillis)
}).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)

/** MouseWheelScrollingLogic's dispatch of a wheel step: scrollBy in the scope. */
fun FlingScrollBehavior.computeFlingOffset(scope: ScrollingScope, delta: Float): Float = scrollBy(scope, delta)

/** The shape of MouseWheelScrollDelta: a packed Offset, its time, and whether it applies at once. */
class ScrollDelta(@JvmField val delta: Long, @JvmField val timeMillis: Long, @JvmField val marked: Boolean) {
    /** shouldApplyImmediately, under AnimateValueCoroutine's name for it. */
    val jumpDirectly: Boolean
        get() = marked

    /** The deltas summed, the later time, either's flag. */
    fun merge(other: ScrollDelta): ScrollDelta = ScrollDelta(
        (Offset(delta) + Offset(other.delta)).packedValue,
        Math.max(timeMillis, other.timeMillis),
        marked || other.marked,
    )
}

/** The shape of MouseWheelVelocityTracker: a real differential VelocityTracker1D per axis. */
class VelocityTrackerPair {
    @JvmField val horizontal = VelocityTracker1D(true)
    @JvmField val vertical = VelocityTracker1D(true)
}

/** A packed Offset; add sums a packed one and a real one. */
class PackedOffset(@JvmField val packed: Long) {
    companion object {
        @JvmStatic
        fun add(packed: Long, offset: Offset): Long = (Offset(packed) + offset).packedValue
    }
}

/** A view of a real PointerEvent: its changes. */
class PointerEventList(@JvmField val event: PointerEvent) {
    val changes: List<PointerInputChange>
        get() = event.changes
}

/** A real kotlinx Channel of wheel deltas; push is trySend, answering SendFailure when refused. */
class EventChannel(capacity: Int) {
    @JvmField val channel: Channel<Any?> = Channel(capacity)

    fun push(value: Any?): Any = if (channel.trySend(value).isSuccess) Unit else SendFailure
}

/** What EventChannel.push answers for a refused value (a failed ChannelResult). */
object SendFailure

fun createChannel(capacity: Int): EventChannel = EventChannel(capacity)

/** Reads what an EventChannel holds without waiting (tryReceive). */
class ChannelReader(@JvmField val channel: EventChannel, @JvmField val kind: Int) {
    fun poll(): Any? = channel.channel.tryReceive().getOrNull()
}

/** The sequence-builder body drainPending iterates: yields each value queued in the reader's channel. */
@Suppress("UNUSED_PARAMETER")
fun SuspendBlock(reader: ChannelReader, completion: Any?, arity: Int): suspend SequenceScope<Any?>.() -> Unit = {
    while (true) {
        val next = reader.poll() ?: break
        yield(next)
    }
}

/** kotlin.sequences.iterator. */
fun iteratorOf(block: suspend SequenceScope<Any?>.() -> Unit): Iterator<Any?> = iterator(block)

/** kotlinx's withTimeoutOrNull. */
suspend fun runWithTimeout(timeMillis: Long, block: suspend CoroutineScope.() -> Any?): Any? =
    withTimeoutOrNull(timeMillis, block)

/** The timeout block awaitFlingSettle runs: the next delta the behavior's channel receives. */
@Suppress("UNUSED_PARAMETER")
fun ScrollTaskLambda(behavior: FlingScrollBehavior, completion: Any?, kind: Int): suspend CoroutineScope.() -> Any? = {
    behavior.events.channel.receive()
}

/**
 * The scroll block animateScroll runs (MouseWheelScrollingLogic's animation of the pending
 * delta); its body is not in the first commit: running it throws.
 */
@Suppress("UNUSED_PARAMETER")
fun ScrollAnimationLambda(
    remaining: FloatValue,
    animationState: ProviderHolder,
    pending: ProviderHolder,
    factor: Float,
    behavior: FlingScrollBehavior,
    cap: Float,
    logic: DecayAnimation,
    completion: Any?,
): suspend (ScrollingScope) -> Unit = {
    throw UnsupportedOperationException("the wheel scroll animation is not in the first commit")
}

/** Below half a pixel (or NaN) a wheel delta is not animated. */
fun isNearlyZero(value: Float): Boolean = value.isNaN() || abs(value) < 0.5f

/**
 * AnimationState(value) as the first commit holds one (AnimationStateHolder, its copy of
 * animation-core's AnimationState, which AnimateValueCoroutine reads): a Float state at rest.
 */
fun animationStateOf(value: Float): AnimationStateHolder =
    AnimationStateHolder(Float.VectorConverter, value, null, 4)

/** Velocity(x, y) packed. */
fun packVelocity(x: Float, y: Float): Long = Velocity(x, y).packedValue

/** ViewConfiguration's scaled wheel factors (API 26 and later). */
fun verticalScrollFactor(config: ViewConfiguration): Float = config.scaledVerticalScrollFactor

fun horizontalScrollFactor(config: ViewConfiguration): Float = config.scaledHorizontalScrollFactor

/** The name KeyFrameMapKey of AnimateValueCoroutine's call to Math.round (a Float to the nearest Int). */
object KeyFrameMapKey {
    @JvmStatic
    fun round(value: Float): Int = Math.round(value)
}
