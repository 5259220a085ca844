package unnamed;

/**
 * The shape of the controller AudioNoisyReceiver holds: ExoPlayer's package-private
 * AudioBecomingNoisyManager, with no member of it touched.
 */
public final class PlaybackController {
}
