/*
 * Callback set for playback lifecycle events; onSeek and onTick receive a position.
 */
package unnamed;

public interface PlaybackListener {
    public void onStart();

    public void onPause();

    public void onResume();

    public void onSeek(long position);

    public void onTick(long position, Throwers source);

    public void onCancel();
}
