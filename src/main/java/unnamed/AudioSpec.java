package unnamed;

import androidx.media3.common.AudioAttributes;

/** Media3's AudioAttributes, built by its real Builder from the values the caller gives. */
public final class AudioSpec {
    public final AudioAttributes attributes;

    /**
     * The last value is the haptic-channels-muted flag of later Media3 versions; Media3 1.8 has no
     * such attribute, so it is not passed on.
     */
    public AudioSpec(int contentType, int flags, int usage, int allowedCapturePolicy,
            int spatializationBehavior, boolean isContentSpatialized, boolean hapticChannelsMuted) {
        this.attributes = new AudioAttributes.Builder()
                .setContentType(contentType)
                .setFlags(flags)
                .setUsage(usage)
                .setAllowedCapturePolicy(allowedCapturePolicy)
                .setSpatializationBehavior(spatializationBehavior)
                .setIsContentSpatialized(isContentSpatialized)
                .build();
    }
}
