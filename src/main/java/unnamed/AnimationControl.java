/*
 * Starts or stops a wrapped Animatable through the start2/stop2 overrides, choosing by kind how
 * the call is made. Kind 0 calls the Animatable interface directly. Any other kind casts the same
 * object to AnimatedDrawable and calls that type's own start or stop.
 */
package unnamed;

import android.graphics.drawable.Animatable;

public final class AnimationControl extends AnimatableBase {
    public final int kind;
    public final Animatable animatable;

    public AnimationControl(Animatable animatable, int kind) {
        this.kind = kind;
        this.animatable = animatable;
    }

    @Override
    public final void start2() {
        switch (this.kind) {
            case 0:
                this.animatable.start();
                return;
            default:
                // A non-zero kind requires the stored object to be an AnimatedDrawable, or this
                // cast throws ClassCastException.
                AnimatedDrawable drawable = (AnimatedDrawable) this.animatable;
                drawable.start();
                return;
        }
    }

    @Override
    public final void stop2() {
        switch (this.kind) {
            case 0:
                this.animatable.stop();
                return;
            default:
                AnimatedDrawable drawable = (AnimatedDrawable) this.animatable;
                drawable.stop();
                return;
        }
    }
}
