package unnamed;

import androidx.media3.exoplayer.PlayerMessage;

/** The name MessageTarget of the first commit's Media3 pieces: ExoPlayer's PlayerMessage.Target. */
public interface MessageTarget extends PlayerMessage.Target {
}
