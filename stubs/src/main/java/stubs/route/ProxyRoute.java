package stubs.route;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * Part of the stand-ins (not the app): routes this JVM's HTTP and HTTPS requests through a
 * stand-in's proxy on this machine and trusts its certificate, and puts the settings it replaced
 * back. CatalogStandIn and LxStandIn route the app's fixed catalog and download hosts through it,
 * so the code's URLs stay as written.
 */
public final class ProxyRoute {
    private final Map<String, String> saved = new LinkedHashMap<>();
    private final SSLSocketFactory savedFactory;

    /** Points http(s).proxyHost/Port at 127.0.0.1:port and trusts factory's certificate. */
    public ProxyRoute(int port, SSLSocketFactory factory) {
        for (String scheme : new String[]{"http", "https"}) {
            saved.put(scheme + ".proxyHost", System.getProperty(scheme + ".proxyHost"));
            saved.put(scheme + ".proxyPort", System.getProperty(scheme + ".proxyPort"));
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(port));
        }
        savedFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(factory);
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
}
