package unnamed;

import java.io.IOException;

/**
 * Call contract: failure callback, cancellation, request access and finish.
 */
public interface NetworkCall {
    void onFailure(HttpCall httpCall, IOException iOException);

    void cancel();

    RequestBuilder request();

    void finish();
}
