package unnamed;

import com.brirovik.music.tv.ServerDatabase_Impl;

import java.net.Socket;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Factory lambdas picked by index; target is the object the chosen case casts to.
 */
public final class TaskDispatcher implements Function0 {
    public final int index;
    public final Object target;

    public TaskDispatcher(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (this.index) {
            case 3: {
                // The phone pairing server's accept loop (IndexedAction case 3): it ends when
                // running turns false or accept fails; one client's errors are swallowed.
                PhonePairServer server = (PhonePairServer) this.target;
                while (server.running.get()) {
                    Socket socket;
                    try {
                        socket = server.serverSocket.accept();
                    } catch (Throwable thrown) {
                        break;
                    }
                    try {
                        server.handleClient(socket);
                    } catch (Throwable ignored) {
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // The phone search server's accept loop (IndexedAction case 4), the same way.
                PhoneSearchServer server = (PhoneSearchServer) this.target;
                while (server.running.get()) {
                    Socket socket;
                    try {
                        socket = server.serverSocket.accept();
                    } catch (Throwable thrown) {
                        break;
                    }
                    try {
                        server.handleClient(socket);
                    } catch (Throwable ignored) {
                    }
                }
                return Unit.INSTANCE;
            }
            case 13:
                // The server DAO of the database.
                return new AppConfig((ServerDatabase_Impl) this.target);
            default:
                throw new IllegalStateException("TaskDispatcher case " + this.index + " is not written");
        }
    }
}
