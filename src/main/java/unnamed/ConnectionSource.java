package unnamed;

import androidx.sqlite.SQLiteDriver;

/**
 * The shape of Room's internal connection pool as its connection factory sees it, for IndexedAction
 * case 2: the driver and the database file each new connection is opened on.
 */
public final class ConnectionSource {
    public final SQLiteDriver source;
    public final String key;

    public ConnectionSource(SQLiteDriver source, String key) {
        this.source = source;
        this.key = key;
    }
}
