package unnamed;

import androidx.media3.common.AudioAttributes;

/** The name PlayerAudioAttributes of AudioFocusController: Media3's AudioAttributes, held (FocusAttributes), with the flags and usage it reads. */
public final class PlayerAudioAttributes extends FocusAttributes {
    public static final PlayerAudioAttributes DEFAULT = new PlayerAudioAttributes(AudioAttributes.DEFAULT);
    public final int flags;
    public final int usage;

    public PlayerAudioAttributes(AudioAttributes real) {
        super(real);
        this.flags = real.flags;
        this.usage = real.usage;
    }

    /** The platform's attributes (getAudioAttributesV21().audioAttributes). */
    public android.media.AudioAttributes toPlatformAttributes() {
        return real.getAudioAttributesV21().audioAttributes;
    }
}
