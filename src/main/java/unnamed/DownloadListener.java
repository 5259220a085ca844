/*
 * Callbacks for a Media3 load's start, progress, success, error and cancel. Each callback receives
 * an int and a MediaPeriodId, and all except onCancel also receive the LoadEventInfo.
 */
package unnamed;

import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;

import java.io.IOException;

public interface DownloadListener {

   void onCancel(int i, MediaSource.MediaPeriodId connection, MediaLoadData transfer);

   /**
    * Also receives the IOException raised and a boolean flag.
    */
   void onError(int i, MediaSource.MediaPeriodId connection, LoadEventInfo dataRequest, MediaLoadData transfer, IOException iOException, boolean z);

   void onProgress(int i, MediaSource.MediaPeriodId connection, LoadEventInfo dataRequest, MediaLoadData transfer, int i2);

   void onStart(int i, MediaSource.MediaPeriodId connection, LoadEventInfo dataRequest, MediaLoadData transfer);

   void onSuccess(int i, MediaSource.MediaPeriodId connection, LoadEventInfo dataRequest, MediaLoadData transfer);
}
