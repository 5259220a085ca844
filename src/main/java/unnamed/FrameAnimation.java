/*
 * Steps an AnimationDrawable through its frames with an ObjectAnimator on the "currentIndex"
 * property, either from frame 0 to the last or from the last down to 0. The constructor copies
 * each frame's duration into a FrameInterpolator in playback order, so the interpolator can map
 * elapsed time onto frames of unequal length, and the animator runs for their sum. play, reverse
 * and stop pass straight to the animator; reversed is only stored and reported by isReversed.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;

public final class FrameAnimation extends Token {
    public final ObjectAnimator animator;
    public final boolean reversed;

    @Override
    public boolean isReversed() {
        return this.reversed;
    }

    public FrameAnimation(AnimationDrawable d, boolean startFromTarget, boolean reversed) {
        int lastFrame;
        int firstFrame;
        int edgeFrame = d.getNumberOfFrames();
        // startFromTarget flips the range; with 4 frames it animates index 3 to 0, otherwise 0 to
        // 3.
        if (startFromTarget) {
            firstFrame = edgeFrame - 1;
        } else {
            firstFrame = 0;
        }
        if (startFromTarget) {
            lastFrame = 0;
        } else {
            lastFrame = edgeFrame - 1;
        }
        FrameInterpolator frameInterpolator = new FrameInterpolator();
        int frames = d.getNumberOfFrames();
        frameInterpolator.frameCount = frames;
        int[] durations = frameInterpolator.durations;
        // An existing array is kept when it already has room for every frame; only the first
        // frames slots are written below.
        if (durations == null || durations.length < frames) {
            durations = new int[frames];
            frameInterpolator.durations = durations;
        }
        int mElapsedFrameDuration = 0;
        int i = 0;
        while (i < frames) {
            // Slot i holds the duration of the i-th frame played, so when starting from the target
            // slot 0 of 4 holds frame 3's duration.
            int frameDuration = d.getDuration(startFromTarget ? frames - i - 1 : i);
            durations[i] = frameDuration;
            mElapsedFrameDuration += frameDuration;
            ++i;
        }
        frameInterpolator.totalDuration = mElapsedFrameDuration;
        ObjectAnimator animator = ObjectAnimator.ofInt(d, "currentIndex", firstFrame, lastFrame);
        // Starting this animator cancels any other ObjectAnimator running on the same drawable and
        // property.
        animator.setAutoCancel(true);
        mElapsedFrameDuration = frameInterpolator.totalDuration;
        animator.setDuration(mElapsedFrameDuration);
        animator.setInterpolator(frameInterpolator);
        this.reversed = reversed;
        this.animator = animator;
    }

    @Override
    public void reverse() {
        this.animator.reverse();
    }

    @Override
    public void play() {
        this.animator.start();
    }

    @Override
    public void stop() {
        this.animator.cancel();
    }
}
