/*
 * Forwards audio routing changes from the platform to an executor as a DispatchTask with opcode 5,
 * carrying the output and the new routing.
 */
package unnamed;

import android.media.AudioRouting;

public final class AudioRoutingListener implements AudioRouting.OnRoutingChangedListener {
    public final AudioOutput output;

    public AudioRoutingListener(AudioOutput audioOutput) {
        this.output = audioOutput;
    }

    @Override
    public final void onRoutingChanged(AudioRouting routing) {
        AudioOutput audioOutput = this.output;
        // Once the output's routingListener has been cleared, late callbacks are dropped here
        // instead of being queued.
        if ((AudioRoutingListener) audioOutput.routingListener == null) {
            return;
        }
        ModifierChain.executor().execute(new DispatchTask(5, audioOutput, routing));
    }
}
