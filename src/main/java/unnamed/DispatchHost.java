package unnamed;

import android.os.Handler;

/** A host whose dispatch runs on its own handler (IndexedAction case 10). */
public interface DispatchHost {
    Handler getDispatcher();

    void dispatch();
}
