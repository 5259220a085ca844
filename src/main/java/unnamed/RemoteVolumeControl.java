/*
 * Forwards volume requests from VolumeProvider callbacks to the host's volume target. Neither
 * callback acts directly: each wraps its value in a VolumeCommand and posts it through
 * MusicPlaybackService.post on the host's handler, so the target runs on that handler's thread.
 */
package unnamed;

import android.media.VolumeProvider;
import android.os.Handler;

public final class RemoteVolumeControl extends VolumeProvider {
   public final MediaSessionHost host;

   public RemoteVolumeControl(MediaSessionHost host, int volumeControl, int maxVolume, int currentVolume) {
      super(volumeControl, maxVolume, currentVolume);
      this.host = host;
   }

   @Override
   public final void onSetVolumeTo(int volume) {
      MediaSessionHost host = this.host;
      Handler handler = host.handler;
      VolumeCallbackTarget target = host.volumeTarget;
      // The last argument, 0 here and 1 in onAdjustVolume, is what tells an absolute volume apart
      // from an adjustment direction.
      MusicPlaybackService.post(handler, new VolumeCommand(target, volume, 0));
   }

   @Override
   public final void onAdjustVolume(int direction) {
      MediaSessionHost host = this.host;
      Handler handler = host.handler;
      VolumeCallbackTarget target = host.volumeTarget;
      MusicPlaybackService.post(handler, new VolumeCommand(target, direction, 1));
   }
}
