/*
 * Moves an animated float state toward target.value and keeps going while a ResolveRequest flag
 * ends up true. Each pass measures the gap between target and the state's present value. A gap of
 * at least maxStep, unless config's jumpDirectly is set, is covered by jumping maxStep and then
 * springing the rest. A smaller gap goes to computeFlingOffset in one call. After each step the
 * body waits in FlingScrollBehavior.awaitFlingSettle, and the Boolean it returns decides whether
 * another pass runs. The fields event, savedRequest, pendingRequest and stepDuration carry the
 * loop's locals across suspensions, and label says where to resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.intrinsics.CoroutineSingletons as CoroutineState
import unnamed.AnyContinuation as Continuation
import unnamed.ProviderHolder as ObjectValue
import unnamed.ScrollDelta as FlingConfig
import unnamed.ScrollingScope as FloatEvent

/**
 * Two-argument suspend function: p1 is the scrolling scope and p2 the caller's continuation. The
 * constructor values are copied into every fresh instance that create makes.
 */
class AnimateValueCoroutine(
    val target: FloatValue,
    val animationState: ObjectValue,
    val config: ObjectValue,
    val maxStep: Float,
    val behavior: FlingScrollBehavior,
    val speed: Float,
    val fetchState: FetchState,
    completion: Continuation?,
) : ContinuationBase(2, completion), SuspendFunction2 {

    /**
     * The loop's flag object, kept across a suspension so the resumed pass keeps testing the same
     * instance.
     */
    var savedRequest: ResolveRequest? = null
    /**
     * Set to that same flag while waiting in awaitFlingSettle (labels 1 and 3), so the Boolean it
     * resumes with is written back into it. It is null while the spring runs (label 2).
     */
    var pendingRequest: ResolveRequest? = null
    /**
     * Duration of the current spring step, subtracted from the settle budget of 50 after label 2
     * resumes.
     */
    var stepDuration = 0
    /**
     * 0 means not started, 1 means after a whole-gap settle wait, 2 means after the spring, and 3
     * means after the settle wait that follows a spring.
     */
    var label = 0
    var event: Any? = null

    /**
     * Makes a fresh instance bound to the given scope and runs it at once with a Unit result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val floatEvent = p1 as FloatEvent
        return (create(p2 as Continuation?, floatEvent) as AnimateValueCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        val coroutine = AnimateValueCoroutine(
            target, animationState, config, maxStep, behavior, speed, fetchState, completion,
        )
        coroutine.event = value
        return coroutine
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val event: FloatEvent
        var request: ResolveRequest
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    if (label != 3) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Labels 3 and 1 resume the same way: the settle wait's Boolean becomes the
                    // flag, and the loop tests it next.
                    val pending = this.pendingRequest!!
                    val saved = this.savedRequest!!
                    event = this.event as FloatEvent
                    ResultUtils.throwOnFailure(result)
                    pending.value = result as Boolean
                    request = saved
                } else {
                    // Back from the spring. If the flag is still false, the body waits for
                    // settling with what is left of the 50 budget; for example, a duration of 30
                    // leaves 20. If the flag is already true, the loop simply runs again.
                    val duration = this.stepDuration
                    request = this.savedRequest!!
                    event = this.event as FloatEvent
                    ResultUtils.throwOnFailure(result)
                    if (!request.value) {
                        this.event = event
                        this.savedRequest = request
                        this.pendingRequest = request
                        this.label = 3
                        val settled = FlingScrollBehavior.awaitFlingSettle(
                            behavior, config, target, fetchState, animationState, 50L - duration, this,
                        )
                        if (settled === suspended) {
                            return suspended
                        }
                        request.value = settled as Boolean
                    }
                }
            } else {
                val pending = this.pendingRequest!!
                val saved = this.savedRequest!!
                event = this.event as FloatEvent
                ResultUtils.throwOnFailure(result)
                pending.value = result as Boolean
                request = saved
            }
        } else {
            ResultUtils.throwOnFailure(result)
            event = this.event as FloatEvent
            // First entry: a new flag that starts true guarantees at least one pass.
            request = ResolveRequest()
            request.value = true
        }

        while (true) {
            val unit = UnitValue.INSTANCE
            if (!request.value) {
                return unit
            }
            // Cleared before each step, so the loop stops unless something sets it true again
            // before the next test.
            request.value = false
            // The gap still to cover is target minus the state's present value. Its sign picks the
            // direction of the jump.
            val remaining = target.value -
                ((animationState.value as AnimationStateHolder).valueState.value as Number).toFloat()
            val jumpDirectly = (config.value as FlingConfig).jumpDirectly
            if (!jumpDirectly) {
                val abs = Math.abs(remaining)
                if (!(abs < maxStep)) {
                    // Move by at most maxStep, then animate towards the target.
                    val delta = Math.signum(remaining) * maxStep
                    behavior.computeFlingOffset(event, delta)
                    val current = animationState.value as AnimationStateHolder
                    val moved = AnimationStates.copyWithValue(
                        current, (current.valueState.value as Number).toFloat() + delta,
                    )
                    animationState.value = moved
                    // Time for the spring to cover the rest at speed, capped at 100. With maxStep
                    // 10, a gap of 25 and speed 0.5, the jump leaves 15, and round(15 / 0.5) gives
                    // 30.
                    var duration = KeyFrameMapKey.round(
                        Math.abs(target.value - (moved.valueState.value as Number).toFloat()) / speed,
                    )
                    if (duration > 100) {
                        duration = 100
                    }
                    val holder = animationState.value as AnimationStateHolder
                    val targetValue = target.value
                    val callback = SettleCallback(behavior, config, target, fetchState, request, 5)
                    this.event = event
                    this.savedRequest = request
                    this.pendingRequest = null
                    this.stepDuration = duration
                    this.label = 2
                    val start = FloatValue()
                    start.value = (holder.valueState.value as Number).toFloat()
                    val spec = ComposeUtils.spring(duration, SpringSpecs.bouncySpec, 2)
                    val update = AnimationUpdate(start, behavior, event, callback, 7)
                    var animated = OpsUtils.animate(holder, targetValue, spec, true, update, this)
                    // A non-suspended animate result is only taken as "finished", and the label-2
                    // follow-up then runs inline.
                    if (animated !== suspended) {
                        animated = unit
                    }
                    if (animated === suspended) {
                        break
                    }
                    if (!request.value) {
                        this.event = event
                        this.savedRequest = request
                        this.pendingRequest = request
                        this.label = 3
                        val settled = FlingScrollBehavior.awaitFlingSettle(
                            behavior, config, target, fetchState, animationState, 50L - duration, this,
                        )
                        if (settled === suspended) {
                            break
                        }
                        request.value = settled as Boolean
                    }
                    continue
                }
            }
            // For a small gap or when jumpDirectly is set, the whole gap is handed over at once,
            // followed by a wait with the full budget of 50.
            behavior.computeFlingOffset(event, remaining)
            this.event = event
            this.savedRequest = request
            this.pendingRequest = request
            this.label = 1
            val settled = FlingScrollBehavior.awaitFlingSettle(
                behavior, config, target, fetchState, animationState, 50L, this,
            )
            if (settled === suspended) {
                break
            }
            request.value = settled as Boolean
        }
        // Reached only through a break, after a call suspended. The state saved just before that
        // call lets invokeSuspend pick up at the stored label.
        return suspended
    }
}
