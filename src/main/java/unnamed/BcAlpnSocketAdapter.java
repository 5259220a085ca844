package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

/**
 * Adapter for sockets from the Bouncy Castle JSSE provider; it reports itself available only when
 * that provider's class can be found.
 */
public final class BcAlpnSocketAdapter implements AlpnSocketAdapter {
    public static final SocketProtocolNegotiator helper = new SocketProtocolNegotiator();
    public static final boolean bcAvailable;

    static {
        // Class.forName with initialize set to false only checks that the class loads, without
        // running its static initializer.
        boolean found = false;
        try {
            Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider", false, LambdaUtil.class.getClassLoader());
            found = true;
        } catch (ClassNotFoundException unused) {
        }
        bcAvailable = found;
    }

    @Override
    public final boolean isProtocolNegotiationSupported(SSLSocket socket) {
        return false;
    }

    @Override
    public final String getApplicationProtocol2(SSLSocket socket) {
        String applicationProtocol = ((BCSSLSocket) socket).getApplicationProtocol();
        // An empty protocol string is reported as null, so callers see one value for "nothing
        // negotiated".
        if (applicationProtocol == null || applicationProtocol.equals("")) {
            return null;
        }
        return applicationProtocol;
    }

    @Override
    public final void configureApplicationProtocols(SSLSocket socket, String hostname, List list, SocketCallback socketCallback) {
        if (isProtocolNegotiationSupported(socket)) {
            BCSSLSocket bcSocket = (BCSSLSocket) socket;
            BCSSLParameters parameters = bcSocket.getParameters();
            Logger4 logger = Logger4.instance;
            parameters.setApplicationProtocols((String[]) CollectionUtils2.protocolNames(list).toArray(new String[0]));
            bcSocket.setParameters(parameters);
        }
    }

    @Override
    public final boolean isAvailable() {
        return bcAvailable;
    }
}
