/*
 * Read-only view of a media session: playback type, volume control and audio stream, owning and
 * calling packages, active state, media button receiver, tag, token, options, extras and the
 * underlying session object.
 */
package unnamed;

import android.content.ComponentName;
import android.media.session.MediaSession;
import android.os.Bundle;

public interface MediaSessionInfo {
    int getPlaybackType();

    int getVolumeControl();

    String getPackageName();

    boolean isActive();

    ComponentName getMediaButtonReceiver();

    Object getSessionObject();

    String getTag();

    int getAudioStream();

    String getCallingPackage();

    Bundle getSessionOptions();

    MediaSession.Token getSessionToken();

    Bundle getExtras();
}
