package unnamed;

import androidx.sqlite.SQLiteConnection;

/** The name HandlerSource of DelegatingHandler: androidx.sqlite's SQLiteConnection. */
public interface HandlerSource extends SQLiteConnection {
}
