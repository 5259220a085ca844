package unnamed;

import java.util.ArrayList;

/**
 * The shape of OkHttp's internal RealConnection (obfuscated mm2) as the connection pool's leak
 * pruning (om2) reads it: the references to its calls, its route's address URL, and when it went
 * idle (its fields are private in OkHttp).
 */
public final class mm2 {
    public final ArrayList calls = new ArrayList();
    public final Route route;
    public long idleAtNs;

    public mm2(Route route) {
        this.route = route;
    }

    /** The shape of the connection's route: its address. */
    public static final class Route {
        public final Address address;

        public Route(Address address) {
            this.address = address;
        }
    }

    /** The shape of the route's address: its URL. */
    public static final class Address {
        public final Object url;

        public Address(Object url) {
            this.url = url;
        }
    }
}
