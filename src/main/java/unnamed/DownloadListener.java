package unnamed;

import java.io.IOException;

/**
 * Lifecycle callbacks for a transfer. Every callback receives the same leading int, connection and
 * transfer. onError also gets the IOException and a boolean.
 */
public interface DownloadListener {

   void onCancel(int i, Connection connection, Transfer transfer);

   void onError(int i, Connection connection, DataRequest dataRequest, Transfer transfer, IOException iOException, boolean z);

   void onProgress(int i, Connection connection, DataRequest dataRequest, Transfer transfer, int i2);

   void onStart(int i, Connection connection, DataRequest dataRequest, Transfer transfer);

   void onSuccess(int i, Connection connection, DataRequest dataRequest, Transfer transfer);
}
