/*
 * Runs a non-NaN input through the holder's easing, then sets dragging when the result is positive
 * and pending when it is negative; NaN input returns 0 and leaves both states unchanged.
 */
package unnamed;

public final class MappedFloatFunction implements FloatFunction {

    public final FloatValueMapper_Holder holder;

    public MappedFloatFunction(final FloatValueMapper_Holder holder) {
        this.holder = holder;
    }


    @Override
    public final float apply(final float x) {
        if (Float.isNaN(x)) {
            return 0.0f;
        }
        final FloatValueMapper_Holder holder = this.holder;
        final float n = ((Number) holder.easing.apply(x)).floatValue();
        holder.dragging.setValue(n > 0.0f);
        holder.pending.setValue(n < 0.0f);
        return n;
    }
}
