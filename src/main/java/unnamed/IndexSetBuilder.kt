/*
 * Serves two roles, chosen by the constructor. The no-argument form collects int indices in a
 * SparseBooleanArray until build freezes it and wraps it in an IndexSet, after which add and build
 * fail. Given a FetchState, bits is that state and frozen acts as an on switch for the
 * nested-scroll hooks. In that role positionAt dispatches its delta to the state's scrollable and
 * computeAt hands velocity to fling, while preScroll and preFling return zero.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.util.SparseBooleanArray
import kotlin.coroutines.intrinsics.CoroutineSingletons as CoroutineState
import unnamed.NestedScrollSlot as FlowSlot

class IndexSetBuilder : FlowSlot {
    /** A [SparseBooleanArray] for the no-argument constructor, otherwise the value passed in. */
    val bits: Any
    /**
     * For a builder, this is set once it is built. For the FetchState form, it enables the hooks
     * below.
     */
    var frozen = false

    constructor() {
        bits = SparseBooleanArray()
    }

    constructor(bits: String, frozen: Boolean) {
        this.frozen = frozen
        this.bits = bits
    }

    constructor(bits: FetchState, frozen: Boolean) {
        this.bits = bits
        this.frozen = frozen
    }

    override fun positionAt(chunkSize: Int, step: Long, targetTimestamp: Long): Long {
        if (frozen) {
            val fetchState = bits as FetchState
            // Works only while the scrollable is idle. The delta is mapped to its axis,
            // direction-adjusted, dispatched, and the dispatch's return is mapped back the same
            // way. Otherwise 0 is returned.
            if (!fetchState.scrollable.isInProgress()) {
                return fetchState.toOffset(
                    fetchState.reverseIfNeeded(
                        fetchState.scrollable.dispatchDelta(
                            fetchState.reverseIfNeeded(fetchState.toAxis(targetTimestamp)),
                        ),
                    ),
                )
            }
        }
        return 0L
    }

    override fun preFling(available: Long, completion: Continuation?): Any? {
        return EntryHeight(0L)
    }

    /**
     * Adds [index] to the set.
     */
    fun add(index: Int) {
        // Fails after build. Appending an index that is already present leaves one entry, so
        // duplicates collapse.
        MathUtils.require(!frozen)
        (bits as SparseBooleanArray).append(index, true)
    }

    /**
     * Adds all indices in [indices] to the set.
     */
    fun addAll(indices: IndexSet) {
        // Reads indices by position, from 0 until the size of its flags, and passes each through
        // add.
        for (i in 0 until indices.flags.size()) {
            add(indices.get(i))
        }
    }

    override fun preScroll(source: Int, available: Long): Long {
        return 0L
    }

    /**
     * Adds all [indices] to the set.
     */
    fun addIndices(vararg indices: Int) {
        for (index in indices) {
            add(index)
        }
    }

    /**
     * Builds a new [IndexSet] from the collected indices.
     * After calling this method, no more indices can be added.
     */
    /** build() under its obfuscated name (MessageDispatcher). */
    fun d(): pk0 = build()

    fun build(): IndexSet {
        MathUtils.require(!frozen)
        // Freezing first makes a second build, or any later add, fail the require. The IndexSet is
        // given this builder's array.
        frozen = true
        return IndexSet(bits as SparseBooleanArray)
    }

    override fun computeAt(boundary: Long, position: Long, step: ContinuationFrame): Any? {
        // Reuse the caller's frame when it is being resumed, otherwise start a new one.
        val frame: ComputeAtContinuation
        // A resumed frame carries the sign bit in activeMask. Clearing it leaves the state: 0 for
        // first entry, 1 after fling.
        if (step is ComputeAtContinuation && (step.activeMask and Int.MIN_VALUE) != 0) {
            step.activeMask = step.activeMask - Int.MIN_VALUE
            frame = step
        } else {
            frame = ComputeAtContinuation(this, step)
        }
        var outcome = frame.result
        var available = position
        var velocity: Long
        if (frame.activeMask != 0) {
            if (frame.activeMask != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Resume: the answer is the saved available minus what fling returned.
            available = frame.savedPosition
            ResultUtils.throwOnFailure(outcome)
            velocity = (outcome as EntryHeight).startTime
            velocity = EntryHeight.subtract(available, velocity)
        } else {
            ResultUtils.throwOnFailure(outcome)
            velocity = 0L
            // When disabled, the result is zero. While the state is already flinging, nothing is
            // handed on and the whole of available is returned.
            if (frozen) {
                val fetchState = bits as FetchState
                if (!fetchState.flinging) {
                    // available is saved in the frame, because the frame, not this call, survives
                    // the suspension.
                    frame.savedPosition = available
                    frame.activeMask = 1
                    outcome = fetchState.fling(available, frame)
                    val suspended = CoroutineState.COROUTINE_SUSPENDED
                    if (outcome === suspended) {
                        return suspended
                    }
                    velocity = (outcome as EntryHeight).startTime
                }
                velocity = EntryHeight.subtract(available, velocity)
            }
        }
        return EntryHeight(velocity)
    }
}
