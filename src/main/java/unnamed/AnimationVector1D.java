/*
 * Holds one mutable float and exposes it through bc's indexed interface, where index 0 is the only
 * live slot: reads of any other index return 0 and writes to them are ignored.
 */
package unnamed;

public final class AnimationVector1D extends bc {
    public float value;

    public AnimationVector1D(float value) {
        this.value = value;
    }

    @Override // unnamed.bc
    public final float a(int i) {
        return i == 0 ? this.value : 0.0f;
    }

    @Override // unnamed.bc
    public final int b() {
        return 1;
    }

    @Override // unnamed.bc
    public final bc c() {
        // Returns a fresh zeroed instance rather than a copy, so the result holds 0.0f whatever
        // this one holds.
        return new AnimationVector1D(0.0f);
    }

    @Override // unnamed.bc
    public final void d() {
        this.value = 0.0f;
    }

    @Override // unnamed.bc
    public final void e(float value, int i) {
        if (i == 0) {
            this.value = value;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof AnimationVector1D) && ((AnimationVector1D) obj).value == this.value;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.value);
    }

    @Override
    public final String toString() {
        return "AnimationVector1D: value = " + this.value;
    }
}
