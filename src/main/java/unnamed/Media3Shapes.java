package unnamed;

import android.os.Looper;
import androidx.media3.common.util.HandlerWrapper;

/**
 * Holder of the PlayerController of the Media3 pieces (a single-type import in AudioFocusController,
 * AudioFocusListener and PendingMessage), since PlayerController is the screens' name for the view
 * model.
 */
public final class Media3Shapes {
    private Media3Shapes() {
    }

    /**
     * The shape of ExoPlayerImplInternal (package-private) as the audio focus manager and a player
     * message read it: its playback thread's handler (named commands where focus commands are
     * sent), its playback looper and whether it was released.
     */
    public static final class PlayerController {
        public HandlerWrapper handler;
        public HandlerWrapper commands;
        public Looper playbackLooper;
        public boolean released;
    }
}
