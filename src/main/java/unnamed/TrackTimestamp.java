package unnamed;

import android.media.AudioTrack;

/** The shape of Media3's private AudioTimestampPoller.AudioTimestampWrapper: made over the track, no member touched. */
public final class TrackTimestamp {
    public final AudioTrack audioTrack;

    public TrackTimestamp(AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
    }
}
