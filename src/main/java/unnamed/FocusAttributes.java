package unnamed;

import androidx.media3.common.AudioAttributes;

/** The name FocusAttributes of AudioFocusListener: Media3's AudioAttributes (a final class), held, with the content type it reads. */
public class FocusAttributes {
    public final AudioAttributes real;
    public final int contentType;

    public FocusAttributes(AudioAttributes real) {
        this.real = real;
        this.contentType = real.contentType;
    }
}
