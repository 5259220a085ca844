package unnamed;

import java.util.List;

import okhttp3.Dns;

// OkHttp 5.5's public okhttp3.Dns: DEFAULT is Dns.SYSTEM, findByName its lookup, resolve its newCall.
public interface CollectionRepository {
    /**
     * Implicitly static and final, so every user shares this instance.
     */
    Dns DEFAULT = Dns.SYSTEM;

    List findByName(String name);

    Dns.Call resolve(Dns.Request request);
}
