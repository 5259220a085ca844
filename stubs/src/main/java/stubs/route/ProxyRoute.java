package stubs.route;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.Socket;
import java.net.URI;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * Part of the stand-ins (not the app): routes this JVM's HTTP and HTTPS requests through a
 * stand-in's proxy on this machine and trusts its certificate, and puts the settings it replaced
 * back. CatalogStandIn and LxStandIn route the app's fixed catalog and download hosts through it,
 * so the code's URLs stay as written. A host reached directly (in {@code http.nonProxyHosts}, such
 * as LrclibStandIn's lrclib.net) keeps the trust that was there.
 */
public final class ProxyRoute {
    private final Map<String, String> saved = new LinkedHashMap<>();
    private final SSLSocketFactory savedFactory;

    /** Points http(s).proxyHost/Port at 127.0.0.1:port and trusts factory's certificate for the hosts it carries. */
    public ProxyRoute(int port, SSLSocketFactory factory) {
        for (String scheme : new String[]{"http", "https"}) {
            saved.put(scheme + ".proxyHost", System.getProperty(scheme + ".proxyHost"));
            saved.put(scheme + ".proxyPort", System.getProperty(scheme + ".proxyPort"));
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(port));
        }
        savedFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(new Routed(factory, savedFactory));
    }

    /** Puts back the proxy settings and the socket factory that were there before. */
    public void restore() {
        for (Map.Entry<String, String> entry : saved.entrySet()) {
            if (entry.getValue() == null) {
                System.clearProperty(entry.getKey());
            } else {
                System.setProperty(entry.getKey(), entry.getValue());
            }
        }
        HttpsURLConnection.setDefaultSSLSocketFactory(savedFactory);
    }

    /**
     * TLS over the socket to a host: the stand-in's factory for a host that goes through the proxy,
     * the one that was there for a host reached directly. It makes no unconnected sockets, so
     * HttpsURLConnection connects a plain socket and hands it here with its host.
     */
    private static final class Routed extends SSLSocketFactory {
        private final SSLSocketFactory proxied;
        private final SSLSocketFactory direct;

        Routed(SSLSocketFactory proxied, SSLSocketFactory direct) {
            this.proxied = proxied;
            this.direct = direct;
        }

        private SSLSocketFactory forHost(String host) {
            return ProxySelector.getDefault().select(URI.create("https://" + host + "/")).get(0).type() == Proxy.Type.DIRECT ? direct : proxied;
        }

        @Override
        public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
            return forHost(host).createSocket(socket, host, port, autoClose);
        }

        @Override
        public Socket createSocket(String host, int port) throws IOException {
            return forHost(host).createSocket(host, port);
        }

        @Override
        public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
            return forHost(host).createSocket(host, port, localHost, localPort);
        }

        @Override
        public Socket createSocket(InetAddress host, int port) throws IOException {
            return forHost(host.getHostName()).createSocket(host, port);
        }

        @Override
        public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
            return forHost(address.getHostName()).createSocket(address, port, localAddress, localPort);
        }

        @Override
        public String[] getDefaultCipherSuites() {
            return proxied.getDefaultCipherSuites();
        }

        @Override
        public String[] getSupportedCipherSuites() {
            return proxied.getSupportedCipherSuites();
        }
    }
}
