package unnamed;

import android.graphics.drawable.Animatable;

/** The shape of the unidentified animated drawable AnimationControl's other kind starts and stops. */
public interface AnimatedDrawable extends Animatable {
}
