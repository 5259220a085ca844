/*
 * Holds an animation's current value in snapshot state, along with its velocity vector, frame
 * timestamps and running flag, and exposes the value as a Compose State. The converter turns
 * values into vectors and back. It gives the starting velocity and renders the velocity readably
 * in toString.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.AnimationVectorsKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public final class AnimationStateHolder implements State {
    public final TwoWayConverter spec;
    public final MutableState valueState;
    public AnimationVector velocityVector;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean isRunning;

    public AnimationStateHolder(TwoWayConverter spec, Object initialValue, AnimationVector initialVelocityVector, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
        this.spec = spec;
        // With structural equality, writing a value equal to the current one does not count as a
        // change for readers of the state.
        this.valueState = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
        AnimationVector vector;
        // A supplied velocity is copied, so later changes to this holder's vector do not reach the
        // caller's object.
        if(initialVelocityVector != null) {
            vector = AnimationVectorsKt.copy(initialVelocityVector);
        }
        else {
            // Without a velocity, the converter builds a vector shaped like the initial value, and
            // reset clears it to zero.
            vector = (AnimationVector)spec.getConvertToVector().invoke(initialValue);
            vector.reset$animation_core();
        }

        this.velocityVector = vector;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    public AnimationStateHolder(TwoWayConverter spec, Object initialValue, AnimationVector initialVelocityVector, int mask) {
        // When bit 4 of mask is set, the given velocity is dropped and a zero vector is built
        // instead. Both timestamps start at Long.MIN_VALUE and the animation starts not running.
        this(spec, initialValue, (mask & 4) != 0 ? null : initialVelocityVector, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    @Override
    public final Object getValue() {
        return this.valueState.getValue();
    }

    @Override
    public final String toString() {
        Object value = this.valueState.getValue();
        // The velocity is converted back to the value type, so it prints in the same form as the
        // value.
        Object invoke = this.spec.getConvertFromVector().invoke(this.velocityVector);
        boolean isRunning = this.isRunning;
        long lastFrameTimeNanos = this.lastFrameTimeNanos;
        long finishedTimeNanos = this.finishedTimeNanos;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AnimationState(value=");
        stringBuilder.append(value);
        stringBuilder.append(", velocity=");
        stringBuilder.append(invoke);
        stringBuilder.append(", isRunning=");
        stringBuilder.append(isRunning);
        stringBuilder.append(", lastFrameTimeNanos=");
        stringBuilder.append(lastFrameTimeNanos);
        stringBuilder.append(", finishedTimeNanos=");
        stringBuilder.append(finishedTimeNanos);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
