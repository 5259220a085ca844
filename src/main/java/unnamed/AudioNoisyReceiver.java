/*
 * Listens for the system broadcast that audio output is about to become noisy and responds by
 * posting a task to the dispatcher, passing this receiver so the task can reach the held
 * controller, dispatcher and listener.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class AudioNoisyReceiver extends BroadcastReceiver {
    public final PlaybackController controller;
    public final EventDispatcher dispatcher;
    public final Listener listener;

    public AudioNoisyReceiver(PlaybackController controller, EventDispatcher dispatcher, Listener listener) {
        super();
        this.controller = controller;
        this.dispatcher = dispatcher;
        this.listener = listener;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // Other actions are ignored, and the matching one is handed to the dispatcher rather than
        // handled inside onReceive.
        if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
            this.dispatcher.post(new DispatchTask(6, this));
        }
    }
}
