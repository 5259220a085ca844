package unnamed;

import com.quickjs.JSArray;
import com.quickjs.JavaCallback;

/**
 * The runtime's native functions for scripts: mode 0 is http(url, optionsJson), which returns
 * the response JSON; mode 1 is log(message).
 */
public final class NativeBridge implements JavaCallback {
    public final LxScriptRuntime runtime;
    public final int mode;

    public NativeBridge(LxScriptRuntime runtime, int mode) {
        this.runtime = runtime;
        this.mode = mode;
    }

    @Override
    public Object runCryptoFunction(JSArray args) {
        if (mode == 0) {
            try {
                return runtime.httpRequest(args.getString(0), args.getString(1));
            } catch (java.io.IOException | org.json.JSONException e) {
                // A malformed URL or options reach the script as an error with the same message.
                throw new IllegalStateException(e.getMessage(), e);
            }
        }
        // Script log lines are cut to 500 characters.
        String message = args.getString(0);
        runtime.logger.log("script " + StringUtils.truncate(message == null ? "" : message, 500));
        return null;
    }
}
