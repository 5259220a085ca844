/*
 * Contract for a network call: failure callback, cancel, request lookup, finish.
 */
package unnamed;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Route;

public interface NetworkCall {
    void onFailure(Call httpCall, IOException iOException);

    void cancel();

    Route request();

    void finish();
}
