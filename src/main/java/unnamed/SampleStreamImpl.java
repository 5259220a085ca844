/*
 * Exposes one track of a media period as a sample stream; each call finds that track's SampleQueue
 * in the period's sampleQueues array by trackIndex. readData and skipData return early while a
 * reset is pending, otherwise enable the track, work on queue state under the queue's lock, and
 * report a track that yielded nothing through reportNoData. maybeThrowError raises DRM errors,
 * fatal loader errors and load errors that have used up their retries. isReady asks the queue
 * whether it can supply data.
 */
package unnamed;

import java.io.IOException;
import androidx.media3.common.Format;
import androidx.media3.decoder.CryptoInfo;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.upstream.Allocation;
import unnamed.SampleQueueShapes.*;

public final class SampleStreamImpl implements SampleStream {

    public final MediaPeriodHolder mediaPeriod;
    /**
     * When true, getFlags reports bit 4.
     */
    public final boolean requireFormat;
    public final int trackIndex;

    public SampleStreamImpl(MediaPeriodHolder mediaPeriodHolder, int trackIndex, boolean requireFormat) {
        this.mediaPeriod = mediaPeriodHolder;
        this.trackIndex = trackIndex;
        this.requireFormat = requireFormat;
    }

    @Override // unnamed.SampleStream
    public final int getFlags() {
        return this.requireFormat ? 4 : 0;
    }

    @Override // unnamed.SampleStream
    public final void maybeThrowError() {
        try {
            MediaPeriodHolder mediaPeriodHolder = this.mediaPeriod;
            int trackIndex = this.trackIndex;
            SampleQueue sampleQueue = mediaPeriodHolder.sampleQueues[trackIndex];
            DrmSession drmSession = sampleQueue.drmSession;
            // Only a DRM session in state 1 raises its own error; with no session, or in any other
            // state, the loader errors are checked instead.
            if (drmSession == null || drmSession.getState() != 1) {
                LoaderHolder loaderHolder = mediaPeriodHolder.loaderHolder;
                int preferredQueueSize = mediaPeriodHolder.chunkSource.getPreferredQueueSize(mediaPeriodHolder.positionUs);
                // A fatal loader error is thrown before any per-task error is looked at.
                IOException iOException = (IOException) loaderHolder.fatalError;
                if (iOException != null) {
                    throw iOException;
                }
                LoadTask loadTask = (LoadTask) loaderHolder.loadTask;
                if (loadTask != null) {
                    // The retry limit is the chunk source's preferred value, or the task's
                    // minRetryCount when that value is Integer.MIN_VALUE; with a limit of 3, the
                    // stored error is thrown only from the fourth error on.
                    int i = preferredQueueSize == Integer.MIN_VALUE ? loadTask.minRetryCount : preferredQueueSize;
                    IOException iOException2 = loadTask.loadError;
                    if (iOException2 != null && loadTask.errorCount > i) {
                        throw iOException2;
                    }
                    return;
                }
                return;
            }
            DrmException drmException = sampleQueue.drmSession.getError();
            drmException.getClass();
            throw drmException;
        } catch (Throwable thrown) {
            // Rethrows checked exceptions such as IOException unchanged, without wrapping or
            // declaring them.
            throw sneakyThrow(thrown);
        }
    }

    // Result codes: -5 format read, -4 buffer read, -3 nothing read.
    @Override // unnamed.SampleStream
    public final int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        MediaPeriodHolder mediaPeriodHolder = this.mediaPeriod;
        int trackIndex = this.trackIndex;
        if (mediaPeriodHolder.isPendingReset()) {
            return -3;
        }
        mediaPeriodHolder.ensureTrackEnabled(trackIndex);
        SampleQueue sampleQueue = mediaPeriodHolder.sampleQueues[trackIndex];
        boolean loadingFinished = mediaPeriodHolder.loadingFinished;
        sampleQueue.getClass();
        // readFlags bits: 1 peeks without consuming, 2 forces the current format to be emitted,
        // and 4 skips copying sample data.
        boolean formatRequested = (readFlags & 2) != 0;
        CryptoInfo cryptoInfo = sampleQueue.cryptoInfo;
        int result;
        synchronized (sampleQueue) {
            read:
            {
                buffer.formatRequired = false;
                int offset = sampleQueue.offset;
                int readIndex = sampleQueue.readIndex;
                int absoluteIndex = offset + readIndex;
                int endIndex = sampleQueue.endIndex;
                // Indices are absolute (offset plus readIndex); an endIndex of −1 means no end was
                // set, and readLimitIndex applies only in that case.
                boolean pastEnd = endIndex != -1 && absoluteIndex >= endIndex;
                if (readIndex != sampleQueue.writeIndex) {
                    int readLimitIndex = sampleQueue.readLimitIndex;
                    boolean pastLimit = endIndex == -1 && readLimitIndex != -1 && absoluteIndex >= readLimitIndex;
                    if (!pastLimit && !pastEnd) {
                        Format format = ((SampleHolder) sampleQueue.samples.get(absoluteIndex)).format;
                        // A sample whose format has already gone downstream is read as a buffer; a
                        // new or requested format is emitted first with −5, and the sample stays
                        // unread.
                        if (!formatRequested && format == sampleQueue.downstreamFormat) {
                            int relativeIndex = sampleQueue.getRelativeIndex(sampleQueue.readIndex);
                            // The slot exists but its data is not yet available, so the caller is
                            // told a format is required and nothing is read.
                            if (!sampleQueue.isAvailable(relativeIndex)) {
                                buffer.formatRequired = true;
                                result = -3;
                                break read;
                            }
                            buffer.flags = sampleQueue.flags[relativeIndex];
                            // On the last queued sample, once loading has finished or
                            // hasUpstreamFormat is set, flag 536870912 is added to the buffer.
                            if (sampleQueue.readIndex == sampleQueue.writeIndex - 1
                                    && (loadingFinished || sampleQueue.hasUpstreamFormat)) {
                                buffer.addFlag(536870912);
                            }
                            buffer.timeUs = sampleQueue.timesUs[relativeIndex];
                            // The crypto fields go into the queue's shared cryptoInfo, which the
                            // data copy after the lock uses.
                            cryptoInfo.key = sampleQueue.cryptoKeys[relativeIndex];
                            cryptoInfo.iv = sampleQueue.cryptoIvs[relativeIndex];
                            cryptoInfo.mode = sampleQueue.cryptoModes[relativeIndex];
                            result = -4;
                            break read;
                        }
                        sampleQueue.setFormat(format, formatHolder);
                        result = -5;
                        break read;
                    }
                }
                // With nothing left to read, an end-of-stream buffer (flag 4, timeUs
                // Long.MIN_VALUE) is returned, which also skips the data copy after the lock.
                if (loadingFinished || sampleQueue.hasUpstreamFormat || pastEnd) {
                    buffer.flags = 4;
                    buffer.timeUs = Long.MIN_VALUE;
                    result = -4;
                    break read;
                }
                Format pendingFormat = sampleQueue.pendingFormat;
                // With no sample to read, a pending format is still delivered unless it is already
                // the downstream format and none was requested.
                if (pendingFormat == null || (!formatRequested && pendingFormat == sampleQueue.downstreamFormat)) {
                    result = -3;
                    break read;
                }
                sampleQueue.setFormat(pendingFormat, formatHolder);
                result = -5;
            }
        }
        if (result == -4 && !buffer.isFlagSet(4)) {
            boolean peek = (readFlags & 1) != 0;
            // Data is copied outside the lock. A peek leaves the queue's allocation and readIndex
            // unchanged, so the next read returns the same sample.
            if ((readFlags & 4) == 0) {
                SampleDataQueue sampleDataQueue = sampleQueue.sampleDataQueue;
                Allocation allocation = sampleDataQueue.allocation;
                if (peek) {
                    SampleDataQueue.readToBuffer(allocation, buffer, cryptoInfo, sampleDataQueue.readOffset);
                } else {
                    sampleDataQueue.allocation = SampleDataQueue.readToBuffer(allocation, buffer, cryptoInfo, sampleDataQueue.readOffset);
                }
            }
            if (!peek) {
                sampleQueue.readIndex++;
            }
        }
        // A read that produced nothing is reported to the period for this track.
        if (result == -3) {
            mediaPeriodHolder.reportNoData(trackIndex);
        }
        return result;
    }

    @Override // unnamed.SampleStream
    public final int skipData(long positionUs) {
        MediaPeriodHolder mediaPeriodHolder = this.mediaPeriod;
        int trackIndex = this.trackIndex;
        int skipCount = 0;
        if (mediaPeriodHolder.isPendingReset()) {
            return 0;
        }
        mediaPeriodHolder.ensureTrackEnabled(trackIndex);
        SampleQueue sampleQueue = mediaPeriodHolder.sampleQueues[trackIndex];
        boolean loadingFinished = mediaPeriodHolder.loadingFinished;
        synchronized (sampleQueue) {
            int relativeIndex = sampleQueue.getRelativeIndex(sampleQueue.readIndex);
            int readIndex = sampleQueue.readIndex;
            int writeIndex = sampleQueue.writeIndex;
            // Skipping happens only when a sample is queued and its time is not after positionUs.
            if (readIndex != writeIndex && positionUs >= sampleQueue.timesUs[relativeIndex]) {
                // Past the last queued time with loading finished, everything left is skipped:
                // readIndex 2 and writeIndex 7 give 5.
                if (positionUs > sampleQueue.largestQueuedTimeUs && loadingFinished) {
                    skipCount = writeIndex - readIndex;
                } else {
                    // Otherwise searchIndex counts the samples up to positionUs; a result of −1
                    // leaves the count at 0.
                    int index = sampleQueue.searchIndex(relativeIndex, writeIndex - readIndex, positionUs, true);
                    if (index != -1) {
                        skipCount = index;
                    }
                }
            }
        }
        // The count is computed inside the lock, but the skip is applied after leaving it.
        sampleQueue.skip(skipCount);
        if (skipCount == 0) {
            mediaPeriodHolder.reportNoData(trackIndex);
        }
        return skipCount;
    }

    @Override // unnamed.SampleStream
    public final boolean isReady() {
        MediaPeriodHolder mediaPeriodHolder = this.mediaPeriod;
        // A pending reset makes the track not ready, whatever data is buffered.
        return !mediaPeriodHolder.isPendingReset() && mediaPeriodHolder.sampleQueues[this.trackIndex].isReady(mediaPeriodHolder.loadingFinished);
    }

    /**
     * The unchecked cast to T lets Java's type checking accept throwing any Throwable from a
     * method that declares none; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
