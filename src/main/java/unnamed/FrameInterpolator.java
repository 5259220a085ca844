package unnamed;

import android.animation.TimeInterpolator;

/**
 * The shape of appcompat's private AnimatedStateListDrawableCompat.FrameInterpolator as
 * FrameAnimation fills it: the frames' durations and their total. An animation fraction maps to
 * the frame it falls in, so each frame is shown for its own duration.
 */
public final class FrameInterpolator implements TimeInterpolator {
    public int[] durations;
    public int frameCount;
    public int totalDuration;

    @Override
    public float getInterpolation(float input) {
        int elapsed = (int) (input * totalDuration + 0.5f);
        int frame = 0;
        while (frame < frameCount && elapsed >= durations[frame]) {
            elapsed -= durations[frame];
            frame++;
        }
        float inFrame = frame < frameCount ? elapsed / (float) totalDuration : 0f;
        return frame / (float) frameCount + inFrame;
    }
}
