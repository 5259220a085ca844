package unnamed;

import androidx.media3.common.Format;
import androidx.media3.decoder.CryptoInfo;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.upstream.Allocation;
import java.io.IOException;
import java.util.List;

/**
 * The names SampleStreamImpl (a copy of an earlier ExoPlayer's media period sample stream, with
 * SampleQueue's read and skip inlined) uses, imported there on demand. It reads the private state
 * of SampleQueue, SampleDataQueue, Loader and the period, and an older DecoderInputBuffer with
 * public flags: each is a shape with only the fields and methods it touches. The shapes' methods
 * are the library's private ones, whose bodies are not in the first commit: they throw. Nothing in
 * the tree builds a SampleStreamImpl.
 */
public final class SampleQueueShapes {
    private SampleQueueShapes() {
    }

    private static UnsupportedOperationException privateToMedia3(String what) {
        return new UnsupportedOperationException("the shape of Media3's private " + what);
    }

    /** Media3's SampleStream as the copy implements it, with the stream's flags. */
    public interface SampleStream {
        int getFlags();

        void maybeThrowError();

        int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags);

        int skipData(long positionUs);

        boolean isReady();
    }

    /** The shape of the media period the stream reads a track of. */
    public static final class MediaPeriodHolder {
        public SampleQueue[] sampleQueues;
        public LoaderHolder loaderHolder;
        public ChunkSource chunkSource;
        public long positionUs;
        public boolean loadingFinished;

        public boolean isPendingReset() {
            throw privateToMedia3("period isPendingReset");
        }

        public void ensureTrackEnabled(int track) {
            throw privateToMedia3("period maybeNotifyDownstreamFormat");
        }

        public void reportNoData(int track) {
            throw privateToMedia3("period maybeStartDeferredRetry");
        }
    }

    /** The shape of the period's chunk source as the copy asks it for its preferred queue size. */
    public static final class ChunkSource {
        public int getPreferredQueueSize(long positionUs) {
            throw privateToMedia3("chunk source");
        }
    }

    /** The shape of Media3's Loader: its fatal error and current task. */
    public static final class LoaderHolder {
        public Object fatalError;
        public Object loadTask;
    }

    /** The shape of Loader's LoadTask: its retry limit, last error and error count. */
    public static final class LoadTask {
        public int minRetryCount;
        public IOException loadError;
        public int errorCount;
    }

    /** The shape of SampleQueue's private state. */
    public static final class SampleQueue {
        public DrmSession drmSession;
        public final CryptoInfo cryptoInfo = new CryptoInfo();
        public int offset;
        public int readIndex;
        public int endIndex = -1;
        public int writeIndex;
        public int readLimitIndex = -1;
        public List samples;
        public Format downstreamFormat;
        public Format pendingFormat;
        public int[] flags;
        public long[] timesUs;
        public byte[][] cryptoKeys;
        public byte[][] cryptoIvs;
        public int[] cryptoModes;
        public boolean hasUpstreamFormat;
        public long largestQueuedTimeUs;
        public SampleDataQueue sampleDataQueue;

        public int getRelativeIndex(int index) {
            throw privateToMedia3("SampleQueue.getRelativeIndex");
        }

        public boolean isAvailable(int relativeIndex) {
            throw privateToMedia3("SampleQueue.mayReadSample");
        }

        public void setFormat(Format format, FormatHolder formatHolder) {
            throw privateToMedia3("SampleQueue.onFormatResult");
        }

        public int searchIndex(int relativeIndex, int length, long positionUs, boolean allowTimeBeyondBuffer) {
            throw privateToMedia3("SampleQueue.findSampleBefore");
        }

        public void skip(int count) {
            throw privateToMedia3("SampleQueue.skip over its private state");
        }

        public boolean isReady(boolean loadingFinished) {
            throw privateToMedia3("SampleQueue.isReady over its private state");
        }
    }

    /** The shape of SampleQueue's per-sample format entry. */
    public static final class SampleHolder {
        public Format format;
    }

    /** The shape of SampleDataQueue: the allocation being read and the read offset. */
    public static final class SampleDataQueue {
        public Allocation allocation;
        public long readOffset;

        public static Allocation readToBuffer(Allocation allocation, DecoderInputBuffer buffer, CryptoInfo cryptoInfo, long readOffset) {
            throw privateToMedia3("SampleDataQueue.readToBuffer");
        }
    }

    /** The shape of the track's DRM session: its state and error. */
    public static final class DrmSession {
        public int state;
        public DrmException error;

        public int getState() {
            return state;
        }

        public DrmException getError() {
            return error;
        }
    }

    /** The shape of the DRM session's error (DrmSession.DrmSessionException). */
    public static final class DrmException extends IOException {
        public DrmException(Throwable cause) {
            super(cause);
        }
    }

    /** The shape of an earlier DecoderInputBuffer with public flags, as the copy fills it. */
    public static final class DecoderInputBuffer {
        public boolean formatRequired;
        public int flags;
        public long timeUs;

        public void addFlag(int flag) {
            this.flags |= flag;
        }

        public boolean isFlagSet(int flag) {
            return (this.flags & flag) == flag;
        }
    }
}
