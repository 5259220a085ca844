/*
 * Delivers a load-started event to one listener. The dispatcher, load info, load data and flags
 * are fixed when the object is built, so one instance can be applied to each registered listener
 * in turn. accept casts its argument to MediaSourceEventListener and calls onLoadStarted with the
 * dispatcher's window index and media period id plus the stored values.
 */
package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class ActionConsumer implements Consumer {
    public final MediaSourceEventListener.EventDispatcher holder;
    public final LoadEventInfo callback;
    public final MediaLoadData factory;
    public final int flags;

    public ActionConsumer(MediaSourceEventListener.EventDispatcher holder, LoadEventInfo dataRequest, MediaLoadData requestFactory, int flags) {
        this.holder = holder;
        this.callback = dataRequest;
        this.factory = requestFactory;
        this.flags = flags;
    }

    @Override
    public final void accept(Object obj) {
        MediaSourceEventListener downloadListener = (MediaSourceEventListener) obj;
        MediaSourceEventListener.EventDispatcher holder2 = this.holder;
        downloadListener.onLoadStarted(holder2.windowIndex, holder2.mediaPeriodId, this.callback, this.factory, this.flags);
    }
}
