/*
 * A fling behavior queues wheel-style scroll deltas from pointer events and drains them into one
 * scroll animation, then hands a velocity to onFling. onFlingRelease scales and sums the deltas of
 * an event and pushes them into the events channel only when the state can scroll that way.
 * animateScroll merges whatever is queued, feeds each delta into the horizontal and vertical
 * velocity trackers, and runs the scroll. awaitFlingSettle and drainPending then pull later deltas
 * from the same channel. Offsets and velocities are packed Longs, with x float bits in the high 32
 * bits and y float bits in the low 32.
 */
package unnamed

import android.os.Build
import android.view.ViewConfiguration

class FlingScrollBehavior(
    logic: DecayAnimation,
    @JvmField val viewHolder: ReferenceHolder,
    handler: ScrollHandler,
    density: ScreenDensity,
) : FlingBehaviorBase(logic, handler, density) {

    /**
     * Must be assigned before it is first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var handle: TaskHandle

    /**
     * Written by onFlingRelease and read by drainPending and awaitFlingSettle; it is created with
     * capacity Int.MAX_VALUE.
     */
    @JvmField
    val events: EventChannel = createChannel(Int.MAX_VALUE)

    /**
     * Reverses the amount if the logic requires it and turns it into an axis offset. It dispatches
     * that offset through the scope's logic and returns the result reduced to a single-axis float.
     */
    fun scrollBy(scope: ScrollingScope, amount: Float): Float {
        val logic = scrollLogic as DecayAnimation
        val offset = logic.toOffset(logic.reverseIfNeeded(amount))
        val scopeLogic = scope.logic
        return logic.toFloat(logic.singleAxisOffset(scopeLogic.dispatchScroll(scopeLogic.source, offset, 1)))
    }

    suspend fun animateScroll(logic: DecayAnimation, delta: ScrollDelta, factor: Float, cap: Float) {
        val tracker = velocityTracker as VelocityTrackerPair
        val pending = ProviderHolder()
        pending.value = delta
        // Splits the packed delta: the high 32 bits hold the x float and the low 32 bits the y
        // float, each fed to its own tracker.
        tracker.horizontal.addDataPoint(delta.timeMillis, Float.fromBits((delta.delta shr 32).toInt()))
        tracker.vertical.addDataPoint(delta.timeMillis, Float.fromBits((delta.delta and 0xffffffffL).toInt()))
        // Deltas queued since this one arrived are folded in, so a single animation covers them
        // all.
        val queued = drainPending(events)
        if (queued != null) {
            tracker.horizontal.addDataPoint(queued.timeMillis, Float.fromBits((queued.delta shr 32).toInt()))
            tracker.vertical.addDataPoint(queued.timeMillis, Float.fromBits((queued.delta and 0xffffffffL).toInt()))
            pending.value = (pending.value as ScrollDelta).merge(queued)
        }
        val remaining = FloatValue()
        remaining.value = logic.toFloat(logic.singleAxisOffset((pending.value as ScrollDelta).delta))
        // A negligible distance means nothing to animate, and onFling is not called.
        if (isNearlyZero(remaining.value)) return
        val animationState = ProviderHolder()
        animationState.value = animationStateOf(0.0f)
        // The lambda shares remaining, animationState and pending with awaitFlingSettle, which
        // refills them when further deltas arrive.
        runScroll(ScrollAnimationLambda(remaining, animationState, pending, factor, this, cap, logic, null))

        var velocity = packVelocity(
            tracker.horizontal.calculateVelocity(Float.MAX_VALUE),
            tracker.vertical.calculateVelocity(Float.MAX_VALUE),
        )
        // Without tracked velocity, derive one from the distance that was left to scroll.
        if (velocity == 0L) {
            // Example: 250 left with cap 1 gives min(2.5, 1) = 1, so the speed is ±1000 depending
            // on sign and reversal.
            val limited = Math.min(Math.abs(remaining.value) / 100.0f, cap)
            val speed = logic.reverseIfNeeded(Math.signum(remaining.value)) * limited * 1000.0f
            velocity = if (speed == 0.0f) {
                0L
            } else if (logic.orientation == ScrollOrientation.Horizontal) {
                packVelocity(speed, 0.0f)
            } else {
                packVelocity(0.0f, speed)
            }
        }
        val callback = onFling as suspend (PackedVelocity) -> Unit
        callback(PackedVelocity(velocity))
    }

    /**
     * Sums the scroll deltas of the event and queues them when the content can scroll that way.
     */
    fun onFlingRelease(event: PointerEventList): Boolean {
        val screenDensity = density as ScreenDensity
        val viewConfig = viewHolder.value as ViewConfiguration
        val sdk = Build.VERSION.SDK_INT
        // At or below API O the factor is screenDensity.toPx(64.0f); at density 2 that gives 128,
        // negated to -128.
        val verticalFactor = -(if (sdk > Build.VERSION_CODES.O) verticalScrollFactor(viewConfig) else screenDensity.toPx(64.0f))
        val horizontalFactor = -(if (sdk > Build.VERSION_CODES.O) horizontalScrollFactor(viewConfig) else screenDensity.toPx(64.0f))
        val changes = event.changes
        var total = PackedOffset(0L)
        // An empty change list leaves the sum at zero, so axisValue is 0 and first() below is
        // never reached.
        for (index in 0 until changes.size) {
            total = PackedOffset(PackedOffset.add(total.packed, changes[index].scrollDelta))
        }
        val sum = total.packed
        val scaledX = Float.fromBits((sum shr 32).toInt()) * horizontalFactor
        val scaledY = Float.fromBits((sum and 0xffffffffL).toInt()) * verticalFactor
        val scaled = (scaledX.toRawBits().toLong() shl 32) or (scaledY.toRawBits().toLong() and 0xffffffffL)
        val logic = scrollLogic as DecayAnimation
        val axisValue = logic.mainAxis(logic.singleAxisOffset(scaled))
        var canScroll = false
        // Positive motion needs canScrollForward and negative motion needs canScrollBackward; zero
        // never scrolls.
        if (axisValue != 0.0f) {
            val target = logic.state
            canScroll = if (axisValue > 0.0f) target.canScrollForward() else target.canScrollBackward()
        }
        if (canScroll) {
            val delta = ScrollDelta(scaled, event.changes.first().uptimeMillis, false)
            // Returns true only when the channel accepted the delta.
            return events.push(delta) !is SendFailure
        }
        return fallbackResult
    }

    companion object {

        @JvmStatic
        suspend fun awaitFlingSettle(
            behavior: FlingScrollBehavior,
            pending: ProviderHolder,
            remaining: FloatValue,
            logic: DecayAnimation,
            animationState: ProviderHolder,
            timeoutMillis: Long,
        ): Boolean {
            // A negative timeout returns false without waiting.
            if (timeoutMillis < 0L) return false
            // A null result means no delta arrived within the timeout.
            val next = runWithTimeout(timeoutMillis, ScrollTaskLambda(behavior, null, 5)) as ScrollDelta?
            if (next == null) return false
            // The marked flag is carried over from the previous pending delta and not taken from
            // the new one.
            val marked = (pending.value as ScrollDelta).marked
            val delta = next.delta
            val time = next.timeMillis
            pending.value = ScrollDelta(delta, time, marked)
            remaining.value = logic.mainAxis(logic.singleAxisOffset(delta))
            animationState.value = animationStateOf(0.0f)
            val tracker = behavior.velocityTracker as VelocityTrackerPair
            tracker.horizontal.addDataPoint(next.timeMillis, Float.fromBits((next.delta shr 32).toInt()))
            tracker.vertical.addDataPoint(next.timeMillis, Float.fromBits((next.delta and 0xffffffffL).toInt()))
            // True only when the new delta moves a non-negligible distance along the main axis.
            return !isNearlyZero(remaining.value)
        }

        /**
         * Merges all deltas still queued in the channel into one, or returns null when none are queued.
         */
        @JvmStatic
        fun drainPending(channel: EventChannel): ScrollDelta? {
            val reader = ChannelReader(channel, 0)
            var merged: ScrollDelta? = null
            // Deltas merge in arrival order; with a, b and c queued the result is
            // a.merge(b).merge(c).
            val queued = iteratorOf(SuspendBlock(reader, null, 2))
            while (queued.hasNext()) {
                var next = queued.next() as ScrollDelta
                if (merged != null) {
                    next = merged.merge(next)
                }
                merged = next
            }
            return merged
        }
    }
}
