package unnamed

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.suspendCancellableCoroutine

/** Checks that Media3 can open a stream: a throwaway ExoPlayer prepares the URL. */
object Media3Prober {
    /**
     * Must run on the main thread. Gives (true, "Media3 ready") once the player is ready, or (false,
     * the error's name and message) when it fails (PlayerEventListener kind 0); the player is
     * released either way, also when the caller's timeout cancels.
     */
    suspend fun prepare(context: Context, url: String): Pair<Boolean, String> {
        val player = ExoPlayer.Builder(context).build()
        try {
            return suspendCancellableCoroutine { continuation ->
                player.addListener(PlayerEventListener(0, continuation))
                player.setMediaItem(MediaItem.fromUri(url))
                player.prepare()
            }
        } finally {
            player.release()
        }
    }
}
