package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/**
 * Forwards transfer start, byte and end events to registered listeners. Listener state changes
 * only when isNetwork is true.
 */
public abstract class AbstractTransferRecorder implements DataSource {
    public DataSpec currentSource;
    public final boolean isNetwork;
    public final ArrayList listeners;
    public int listenerCount;

    public AbstractTransferRecorder(boolean isNetwork) {
        this.isNetwork = isNetwork;
        this.listeners = new ArrayList(1);
    }

    @Override
    public final void addTransferListener(TransferListener eventListener) {
        eventListener.getClass();
        ArrayList arrayList = this.listeners;
        if (arrayList.contains(eventListener)) {
            return;
        }
        arrayList.add(eventListener);
        this.listenerCount++;
    }

    @Override
    public Map getResponseHeaders() {
        return Collections.EMPTY_MAP;
    }

    public final void onBytesTransferred(int bytes) {
        DataSpec source = this.currentSource;
        // The bandwidth bookkeeping inlined here was DefaultBandwidthMeter's private state; each
        // listener now gets the real TransferListener callback.
        for (int i = 0; i < this.listenerCount; i++) {
            ((TransferListener) this.listeners.get(i)).onBytesTransferred(this, source, this.isNetwork, bytes);
        }
    }

    public final void onTransferEnd() {
        DataSpec source = this.currentSource;
        // The bandwidth bookkeeping inlined here was DefaultBandwidthMeter's private state; each
        // listener now gets the real TransferListener callback.
        for (int i = 0; i < this.listenerCount; i++) {
            ((TransferListener) this.listeners.get(i)).onTransferEnd(this, source, this.isNetwork);
        }
        // Cleared after every listener has been notified.
        this.currentSource = null;
    }

    public final void onTransferInitializing() {
        for (int i = 0; i < this.listenerCount; i++) {
            ((TransferListener) this.listeners.get(i)).getClass();
        }
    }

    public final void onTransferStart(DataSpec source) {
        this.currentSource = source;
        // The bandwidth bookkeeping inlined here was DefaultBandwidthMeter's private state; each
        // listener now gets the real TransferListener callback.
        for (int i = 0; i < this.listenerCount; i++) {
            ((TransferListener) this.listeners.get(i)).onTransferStart(this, source, this.isNetwork);
        }
    }
}
