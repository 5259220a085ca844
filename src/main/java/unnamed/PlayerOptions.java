package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

/** The built player: the real ExoPlayer made by ExoPlayer.Builder from a PlayerBuilder's fields. */
public final class PlayerOptions {
    public final ExoPlayer player;

    public PlayerOptions(PlayerBuilder builder) {
        this.player = new ExoPlayer.Builder(builder.context)
                .setAudioAttributes(builder.attributes.attributes, builder.handleAudioFocus)
                .build();
    }
}
