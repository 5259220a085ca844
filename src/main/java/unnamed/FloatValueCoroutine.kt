/*
 * Scrolls a semantics node by a float amount through its scroll-by-offset action and returns the y
 * part of what that action returns. On the first run it reads the action from the owner node's
 * config, passes the amount as the y half of an offset whose x is 0, and suspends if the action
 * does. Either the direct return or the resume at label 1 reaches the unpacking at the end.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ACCIDENTAL_OVERRIDE")

package unnamed

import androidx.compose.ui.semantics.ScrollAxisRange as ScrollAxis
import kotlin.coroutines.intrinsics.CoroutineSingletons as CoroutineState
import unnamed.AnyContinuation as Continuation
import unnamed.ErrorHelper as Errors
import unnamed.ScrollCaptureActions as SemanticActions
import unnamed.ScrollCaptureKeys as SemanticKeys
import unnamed.ScrollCaptureShape as AnimatableBase

class FloatValueCoroutine(
    val owner: AnimatableBase,
    completion: Continuation?,
) : ContinuationBase(2, completion), SuspendFunction2 {

    var label = 0
    var value = 0f

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val floatValue = (p1 as Number).toFloat()
        return (create(p2 as Continuation?, floatValue) as FloatValueCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        val coroutine = FloatValueCoroutine(owner, completion)
        coroutine.value = (value as Number).toFloat()
        return coroutine
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(outcome)
        } else {
            ResultUtils.throwOnFailure(outcome)
            val r = value
            val s = owner
            val d = s.node.config
            val e = SemanticActions.scrollByOffset
            // A missing action throws. The axis key is required too, since getOrThrow throws when
            // it is absent.
            val action = d.props.get(e) as SuspendFunction2?
                ?: throw Html.error("Required value was null.")
            val axis = s.node.config.getOrThrow(SemanticKeys.axis) as ScrollAxis
            // Packs (0, r) into one long: x in the high 32 bits, y in the low 32 bits.
            val packed = (0.0f.toRawBits().toLong() shl 32) or (r.toRawBits().toLong() and 0xffffffffL)
            val q = PlayerPosition(packed)
            this.label = 1
            outcome = action.invoke(q, this)
            val suspended = CoroutineState.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        // The low 32 bits hold y; for example, a returned offset of (0, 12.5) gives 12.5.
        val intBitsToFloat = Float.fromBits(((outcome as PlayerPosition).packed and 0xffffffffL).toInt())
        return intBitsToFloat
    }
}
