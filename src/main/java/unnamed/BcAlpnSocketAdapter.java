/*
 * Adapts BouncyCastle's JSSE sockets to OkHttp's SocketAdapter contract. isSupported answers from
 * a flag computed once when the class loads, getSelectedProtocol reads the negotiated ALPN
 * protocol from the BouncyCastle socket, and configureTlsExtensions, when matchesSocket accepts
 * the socket, copies OkHttp's protocol list into the socket's BouncyCastle parameters.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;
import okio.ByteString;
import okhttp3.internal.platform.Platform;
import okhttp3.internal.platform.android.BouncyCastleSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;

public final class BcAlpnSocketAdapter implements SocketAdapter {
    /**
     * Factory taken from OkHttp's BouncyCastle adapter companion object.
     */
    public static final DeferredSocketAdapter.Factory helper = BouncyCastleSocketAdapter.Companion.getFactory();
    public static final boolean bcAvailable;

    static {
        boolean found = false;
        try {
            // Passing false loads the class without running its static initializer, since only its
            // presence matters; a missing class leaves the flag false.
            Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider", false, LambdaUtil.class.getClassLoader());
            found = true;
        } catch (ClassNotFoundException unused) {
        }
        bcAvailable = found;
    }

    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        return false;
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        // The cast throws ClassCastException for a socket that is not a BCSSLSocket.
        String applicationProtocol = ((BCSSLSocket) socket).getApplicationProtocol();
        // An empty protocol string is reported as null, the same as no protocol.
        if (applicationProtocol == null || applicationProtocol.equals("")) {
            return null;
        }
        return applicationProtocol;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket socket, String hostname, List list, ByteString socketCallback) {
        if (matchesSocket(socket)) {
            BCSSLSocket bcSocket = (BCSSLSocket) socket;
            BCSSLParameters parameters = bcSocket.getParameters();
            Platform logger = Platform.Companion.get();
            // alpnProtocolNames turns the protocol list into name strings; the edited parameters
            // object is then written back with setParameters.
            parameters.setApplicationProtocols((String[]) Platform.Companion.alpnProtocolNames(list).toArray(new String[0]));
            bcSocket.setParameters(parameters);
        }
    }

    @Override
    public final boolean isSupported() {
        return bcAvailable;
    }

}
