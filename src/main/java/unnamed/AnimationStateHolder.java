package unnamed;

public final class AnimationStateHolder implements StateHolder {
    public final AnimationInput spec;
    public final StateFlow valueState;
    public VelocityVector velocityVector;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean isRunning;

    public AnimationStateHolder(AnimationInput spec, Object initialValue, VelocityVector initialVelocityVector, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
        this.spec = spec;
        this.valueState = MediaIds.mutableStateOf(initialValue);
        VelocityVector vector;
        // A supplied velocity vector is copied rather than shared.
        if(initialVelocityVector != null) {
            vector = CloseUtils.copyVector(initialVelocityVector);
        }
        else {
            // Without one, a vector is built from the initial value through the converter and then
            // reset, so the value itself is not taken as the velocity.
            vector = (VelocityVector)((AppLogger)spec.converter).invoke(initialValue);
            vector.reset();
        }

        this.velocityVector = vector;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    public AnimationStateHolder(AnimationInput spec, Object initialValue, VelocityVector initialVelocityVector, int mask) {
        // Bit 4 of the mask discards the passed vector. Both frame times start at Long.MIN_VALUE
        // and the animation starts as not running.
        this(spec, initialValue, (mask & 4) != 0 ? null : initialVelocityVector, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    @Override
    public final Object getValue() {
        return this.valueState.getValue();
    }

    @Override
    public final String toString() {
        Object value = this.valueState.getValue();
        // The velocity is converted back from vector form before printing, so it reads in the same
        // type as the value.
        Object invoke = ((AppLogger)this.spec.convertFromVector).invoke(this.velocityVector);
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
