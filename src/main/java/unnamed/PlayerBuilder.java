package unnamed;

import android.content.Context;

/**
 * Media3's ExoPlayer.Builder as its fields: the caller sets them and PlayerOptions builds the real
 * player from them.
 */
public final class PlayerBuilder {
    public final Context context;
    public boolean built;
    // ExoPlayer.Builder's defaults: AudioAttributes.DEFAULT (unknown content, media usage) and no
    // audio focus handling.
    public AudioSpec attributes = new AudioSpec(0, 0, 1, 1, 0, false, true);
    public boolean handleAudioFocus;

    public PlayerBuilder(Context context) {
        this.context = context;
    }
}
