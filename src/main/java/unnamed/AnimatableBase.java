package unnamed;

/**
 * The shape of the unidentified animation-control base AnimationControl extends (start2/stop2
 * drive a drawable's Animatable).
 */
public abstract class AnimatableBase {
    public abstract void start2();

    public abstract void stop2();
}
