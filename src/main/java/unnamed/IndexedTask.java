package unnamed;

import java.net.Socket;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Small background tasks, picked by index.
 */
public final class IndexedTask implements Function0 {
    public final int index;
    public final Object target;

    public IndexedTask(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (this.index) {
            case 27: {
                // The log export server's accept loop: one client at a time, until the server is
                // closed. A failed accept (the socket was closed) ends the loop; a client's error
                // does not.
                LogExportServer server = (LogExportServer) this.target;
                while (server.running.get()) {
                    Socket socket;
                    try {
                        socket = server.serverSocket.accept();
                    } catch (Throwable thrown) {
                        break;
                    }
                    try {
                        server.handleConnection(socket);
                    } catch (Throwable ignored) {
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("IndexedTask " + this.index);
        }
    }
}
