package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The disposal of the log export screen's effect (SwitchLambda case 20, kind 10): when the screen
 * leaves the composition the LAN log server is closed.
 */
public final class LogHandler implements DisposableEffectResult {
    public final int kind;
    public final LogExportServer server;

    public LogHandler(int kind, LogExportServer server) {
        this.kind = kind;
        this.server = server;
    }

    @Override
    public void dispose() {
        server.close();
    }
}
