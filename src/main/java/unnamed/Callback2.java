/*
 * Receives the outcome of an HTTP call, either an I/O failure or a response.
 */
package unnamed;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Response;

public interface Callback2 {
    void onFailure(Call call, IOException e);

    void onResponse(Call call, Response response);
}
