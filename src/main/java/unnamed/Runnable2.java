package unnamed;

/** An easing: maps a fraction to a fraction. */
public interface Runnable2 {
    float scaleValue(float value);
}
