package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/**
 * Forwards transfer start, byte and end events to registered listeners. Listener state changes
 * only when isNetwork is true.
 */
public abstract class AbstractTransferRecorder implements TransferListener {
    public DataSource2 currentSource;
    public final boolean isNetwork;
    public final ArrayList listeners;
    public int listenerCount;

    public AbstractTransferRecorder(boolean isNetwork) {
        this.isNetwork = isNetwork;
        this.listeners = new ArrayList(1);
    }

    @Override
    public final void addListener(TransferEventListener eventListener) {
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
        DataSource2 source = this.currentSource;
        String str = AudioUtils.DEVICE;
        for (int i = 0; i < this.listenerCount; i++) {
            TransferEventListener listener = (TransferEventListener) this.listeners.get(i);
            boolean z = this.isNetwork;
            synchronized (listener) {
                EmptyLists2 emptyLists2 = TransferEventListener.DEFAULTS;
                if (z) {
                    int flags = source.flags;
                    listener.bytesTransferred += (long) bytes;
                }
            }
        }
    }

    public final void onTransferEnd() {
        DataSource2 source = this.currentSource;
        String str = AudioUtils.DEVICE;
        for (int i = 0; i < this.listenerCount; i++) {
            TransferEventListener listener = (TransferEventListener) this.listeners.get(i);
            boolean z = this.isNetwork;
            synchronized (listener) {
                EmptyLists2 emptyLists2 = TransferEventListener.DEFAULTS;
                if (z) {
                    int flags = source.flags;
                    Checks.checkState(listener.activeCount > 0);
                    listener.clock.getClass();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Milliseconds elapsed since the listener's clock started, cast to int.
                    int i2 = (int) (elapsedRealtime - listener.startTime);
                    listener.elapsedSinceLast += (long) i2;
                    long transferred = listener.bytesTransferred;
                    listener.totalBytes += transferred;
                    // With zero elapsed time no sample is taken, and the byte count carries over
                    // to the next transfer end.
                    if (i2 > 0) {
                        // The sample is in bits per second, weighted by the square root of the
                        // byte count: 250000 bytes in 500 ms gives 4000000 bps with weight 500.
                        listener.estimator.addSample((transferred * 8000.0f) / i2, (int) Math.sqrt(transferred));
                        // The published bitrate changes only once 2000 ms or 524288 bytes have
                        // accumulated.
                        if (listener.elapsedSinceLast >= 2000L || listener.totalBytes >= 524288L) {
                            listener.bitrate = (long) listener.estimator.estimate();
                        }
                        listener.report(i2, listener.bytesTransferred, listener.bitrate);
                        listener.startTime = elapsedRealtime;
                        listener.bytesTransferred = 0L;
                    }
                    listener.activeCount--;
                }
            }
        }
        // Cleared after every listener has been notified.
        this.currentSource = null;
    }

    public final void onTransferInitializing() {
        for (int i = 0; i < this.listenerCount; i++) {
            ((TransferEventListener) this.listeners.get(i)).getClass();
        }
    }

    public final void onTransferStart(DataSource2 source) {
        this.currentSource = source;
        for (int i = 0; i < this.listenerCount; i++) {
            TransferEventListener listener = (TransferEventListener) this.listeners.get(i);
            boolean z = this.isNetwork;
            synchronized (listener) {
                EmptyLists2 emptyLists2 = TransferEventListener.DEFAULTS;
                if (z) {
                    // Only the first of several overlapping transfers starts the clock, so
                    // concurrent transfers are timed as one span.
                    if (listener.activeCount == 0) {
                        listener.clock.getClass();
                        listener.startTime = SystemClock.elapsedRealtime();
                    }
                    listener.activeCount++;
                }
            }
        }
    }
}
