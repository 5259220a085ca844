package unnamed

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** Checks that Media3 can open a stream: a throwaway ExoPlayer prepares the URL. */
object Media3Prober {
    /**
     * Must run on the main thread. Gives (true, "") once the player is ready, or (false, the error)
     * when it fails; the player is released either way, also when the caller's timeout cancels.
     */
    suspend fun prepare(context: Context, url: String): Pair<Boolean, String> {
        val player = ExoPlayer.Builder(context).build()
        try {
            return suspendCancellableCoroutine { continuation ->
                player.addListener(object : Player.Listener {
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        if (playbackState == Player.STATE_READY && continuation.isActive) continuation.resume(true to "")
                    }

                    override fun onPlayerError(error: PlaybackException) {
                        if (continuation.isActive) continuation.resume(false to "Media3 ${error.errorCodeName}: ${error.message.orEmpty()}")
                    }
                })
                player.setMediaItem(MediaItem.fromUri(url))
                player.prepare()
            }
        } finally {
            player.release()
        }
    }
}
